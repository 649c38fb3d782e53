/*
 * Holds the colours for a save dialog: title, title action and background, plus optional hint and
 * divider colours. The three-argument constructor leaves the optional colours at Java's int
 * default of 0. The five-argument constructor fills every field.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.getTheme;

public class DialogSaveTheme {
    private int colorTitle;
    private int color_tittleAction;
    private int colorBgr;
    private int hintColor;

    /**
     * hintColor and dividerColor stay 0 here, so getHintColor and getDividerColor return 0 for
     * such objects.
     */
    public DialogSaveTheme(int colorTitle, int color_tittleAction, int colorBgr) {
        this.colorTitle = colorTitle;
        this.color_tittleAction = color_tittleAction;
        this.colorBgr = colorBgr;
    }

    public DialogSaveTheme(int colorTitle, int color_tittleAction, int colorBgr, int hintColor, int dividerColor) {
        this.colorTitle = colorTitle;
        this.color_tittleAction = color_tittleAction;
        this.colorBgr = colorBgr;
        this.hintColor = hintColor;
        this.dividerColor = dividerColor;
    }

    /**
     * Its declaration comes after the constructors, but it is still an ordinary instance field
     * that the five-argument constructor assigns.
     */
    private int dividerColor;

    public int getColorTitle() {
        return colorTitle;
    }

    public int getColor_tittleAction() {
        return color_tittleAction;
    }

    public int getColorBgr() {
        return colorBgr;
    }

    public int getHintColor() {
        return hintColor;
    }

    public int getDividerColor() {
        return dividerColor;
    }
}
