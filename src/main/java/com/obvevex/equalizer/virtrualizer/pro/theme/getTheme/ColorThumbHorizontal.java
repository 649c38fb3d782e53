/*
 * Holds two thumb colours and a gradient colour array for a horizontal control. Unlike most theme
 * holders here, it has setters, and its fields have package access, so code in the same package
 * can change them after construction.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.getTheme;

public class ColorThumbHorizontal {
    int color_thumb1;
    int color_thumb2;
    int[] gradientColor;

    public int getColor_thumb1() {
        return color_thumb1;
    }

    public ColorThumbHorizontal(int color_thumb1, int color_thumb2, int[] gradientColor) {
        this.color_thumb1 = color_thumb1;
        this.color_thumb2 = color_thumb2;
        this.gradientColor = gradientColor;
    }

    public void setColor_thumb1(int color_thumb1) {
        this.color_thumb1 = color_thumb1;
    }

    public int getColor_thumb2() {
        return color_thumb2;
    }

    public void setColor_thumb2(int color_thumb2) {
        this.color_thumb2 = color_thumb2;
    }

    public int[] getGradientColor() {
        return gradientColor;
    }

    /**
     * Stores the array reference itself, so the caller and this object share one array.
     */
    public void setGradientColor(int[] gradientColor) {
        this.gradientColor = gradientColor;
    }
}
