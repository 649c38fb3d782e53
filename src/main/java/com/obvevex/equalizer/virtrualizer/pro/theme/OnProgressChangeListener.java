/*
 * Callback contract for progress changes and for the start and end of touch tracking on a view.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme;

import android.view.View;

public interface OnProgressChangeListener {

    void onProgressChange(View view, int progress, int fromUser);

    void onStartTrackingTouch();

    void onStopTrackingTouch();

}
