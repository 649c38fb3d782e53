/*
 * An empty RelativeLayout subclass that adds nothing beyond its context constructor.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme;

import android.content.Context;
import android.widget.RelativeLayout;

public class ItemViewColor extends RelativeLayout {
    public ItemViewColor(Context context) {
        super(context);
    }
}
