/*
 * Callback that receives a clicked View.
 */
package com.obvevex.equalizer.virtrualizer.pro.inter;

import android.view.View;

public interface OnClick {
    void onCLickView(View v);
}
