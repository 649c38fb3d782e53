/*
 * Holds four colours for a warning dialog: title, content, action and divider. They are set
 * together by the single constructor and read through getters.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.getTheme;

public class DialogWarningTheme {
    private int colorTitle;
    private int colorContent;
    private int colorAction;

    public DialogWarningTheme(int colorTitle, int colorContent, int colorAction, int colorDivider) {
        this.colorTitle = colorTitle;
        this.colorContent = colorContent;
        this.colorAction = colorAction;
        this.colorDivider = colorDivider;
    }

    /**
     * Its declaration comes after the constructor, but the constructor still assigns it.
     */
    private int colorDivider;

    public int getColorTitle() {
        return colorTitle;
    }

    public int getColorContent() {
        return colorContent;
    }

    public int getColorAction() {
        return colorAction;
    }

    public int getColorDivider() {
        return colorDivider;
    }
}
