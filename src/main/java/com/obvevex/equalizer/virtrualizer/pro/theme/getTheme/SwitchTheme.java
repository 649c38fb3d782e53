/*
 * Holds a switch's thumb and background colours, plus up to two drawables. Constructors with fewer
 * arguments leave the drawables they skip as null.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.getTheme;

import android.graphics.drawable.Drawable;

public class SwitchTheme {
    private Drawable draw_back;
    private int color_Thumb;

    /**
     * Leaves draw_back and draw_offbgr null.
     */
    public SwitchTheme(int color_Thumb, int color_bgr) {
        this.color_Thumb = color_Thumb;
        this.color_bgr = color_bgr;
    }

    /**
     * Leaves draw_offbgr null, so getDraw_offbgr returns null.
     */
    public SwitchTheme(int color_Thumb, int color_bgr, Drawable draw_back) {
        this.color_Thumb = color_Thumb;
        this.color_bgr = color_bgr;
        this.draw_back = draw_back;
    }

    public SwitchTheme(int color_Thumb, int color_bgr, Drawable draw_back, Drawable draw_offbgr) {
        this.color_Thumb = color_Thumb;
        this.color_bgr = color_bgr;
        this.draw_back = draw_back;
        this.draw_offbgr = draw_offbgr;
    }

    /**
     * These fields are declared after the constructors, but all three constructors assign
     * color_bgr.
     */
    private int color_bgr;
    private Drawable draw_offbgr;

    public Drawable getDraw_back() {
        return draw_back;
    }

    public  int getColor_Thumb() {
        return color_Thumb;
    }

    public  int getColor_bgr() {
        return color_bgr;
    }

    public Drawable getDraw_offbgr() {
        return draw_offbgr;
    }
}
