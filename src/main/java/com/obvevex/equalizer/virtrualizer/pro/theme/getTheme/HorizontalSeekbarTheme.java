/*
 * Holds the look of a horizontal seek bar: a thumb drawable, a progress colour, a gradient array,
 * a background colour and a width. The three constructors fill different subsets. A field a
 * constructor skips keeps its default: 0 for the background colour and 10 for the width.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.getTheme;

import android.graphics.drawable.Drawable;

public class HorizontalSeekbarTheme {
    private Drawable drawableThumb;
    private int colorProgress;
    private int[] colorProgressLinear;

    /**
     * sizeWith is not a parameter here, so it keeps the initializer value of 10.
     */
    public HorizontalSeekbarTheme(Drawable drawableThumb, int colorProgress, int colobgr, int[] colorProgressLinear) {
        this.drawableThumb = drawableThumb;
        this.colorProgress = colorProgress;
        this.colobgr = colobgr;
        this.colorProgressLinear = colorProgressLinear;
    }

    /**
     * Leaves colobgr at 0 and sizeWith at 10. For example, new HorizontalSeekbarTheme(d, c, arr)
     * gives getColobgr() == 0 and getSizeWith() == 10.0f.
     */
    public HorizontalSeekbarTheme(Drawable drawableThumb, int colorProgress, int[] colorProgressLinear) {
        this.drawableThumb = drawableThumb;
        this.colorProgress = colorProgress;
        this.colorProgressLinear = colorProgressLinear;
    }

    private  int colobgr;
    public HorizontalSeekbarTheme(Drawable drawableThumb, int colorProgress, int colobgr, int[] colorProgressLinear, float sizeWith) {
        this.drawableThumb = drawableThumb;
        this.colorProgress = colorProgress;
        this.colobgr = colobgr;
        this.colorProgressLinear = colorProgressLinear;
        this.sizeWith = sizeWith;
    }

    /**
     * The initializer runs before any constructor body, so the five-argument constructor replaces
     * this 10 and the other two keep it.
     */
    private float sizeWith=10;
    public Drawable getDrawableThumb() {
        return drawableThumb;
    }

    public int getColorProgress() {
        return colorProgress;
    }

    public int[] getColorProgressLinear() {
        return colorProgressLinear;
    }

    public int getColobgr() {
        return colobgr;
    }

    public float getSizeWith() {
        return sizeWith;
    }
}
