/*
 * Holds a tab's default and filter colours, plus an optional background and gradient line
 * drawable. The shorter constructors leave the missing drawables null.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.getTheme;

import android.graphics.drawable.Drawable;

public class LayoutTab {
    private int ColorDefault;
    private int ColorFilter;
    private Drawable bgr;

    /**
     * Both bgr and gradientLine stay null here. The capitalised fields need no this prefix because
     * the parameter names differ in case.
     */
    public LayoutTab(int colorDefault, int colorFilter) {
        ColorDefault = colorDefault;
        ColorFilter = colorFilter;
    }
    /**
     * gradientLine stays null, so getGradientLine returns null for tabs built this way.
     */
    public LayoutTab(int colorDefault, int colorFilter, Drawable bgr) {
        ColorDefault = colorDefault;
        ColorFilter = colorFilter;
        this.bgr = bgr;
    }

    public LayoutTab(int colorDefault, int colorFilter, Drawable bgr, Drawable gradientLine) {
        ColorDefault = colorDefault;
        ColorFilter = colorFilter;
        this.bgr = bgr;
        this.gradientLine = gradientLine;
    }

    private Drawable gradientLine;

    public Drawable getGradientLine() {
        return gradientLine;
    }

    public int getColorDefault() {
        return ColorDefault;
    }
    public int getColorFilter() {
        return ColorFilter;
    }

    public Drawable getBgr() {
        return bgr;
    }
}
