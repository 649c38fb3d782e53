/*
 * Holds background drawables indexed as 50, 100, 150 and 200. They are filled either all at once
 * or with only the 100 variant.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.getTheme;

import android.graphics.drawable.Drawable;

public class IndexVolumeTheme {
    private Drawable bgr_50;
    private Drawable bgr_100;
    private Drawable bgr_150;
    private Drawable bgr_200;

    public IndexVolumeTheme(Drawable bgr_50, Drawable bgr_100, Drawable bgr_150, Drawable bgr_200) {
        this.bgr_50 = bgr_50;
        this.bgr_100 = bgr_100;
        this.bgr_150 = bgr_150;
        this.bgr_200 = bgr_200;
    }

    /**
     * Only bgr_100 is set. getBgr_50, getBgr_150 and getBgr_200 then return null, so callers using
     * this constructor must handle null drawables.
     */
    public IndexVolumeTheme(Drawable bgr_100) {
        this.bgr_100 = bgr_100;
    }

    public Drawable getBgr_50() {
        return bgr_50;
    }

    public Drawable getBgr_100() {
        return bgr_100;
    }

    public Drawable getBgr_150() {
        return bgr_150;
    }

    public Drawable getBgr_200() {
        return bgr_200;
    }
}
