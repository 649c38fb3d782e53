/*
 * Holds the look of a circular seek bar: a flag plus an array of colours and three single colours,
 * all set once by the constructor and read back through getters, with no setters.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.getTheme;

public class CircleSeekbarTheme {
    private boolean isVip;
    private int[] linearColor;
    private int colorShadow;
    private int colorCircleInside;
    private int colorCircleOutside;

    public CircleSeekbarTheme(boolean isVip, int[] linearColor, int colorShadow, int colorCircleInside, int colorCircleOutside) {
        this.isVip = isVip;
        // The array reference is stored as passed, not copied, so later changes to the caller's
        // array, or to the one returned by getLinearColor, show up in this theme.
        this.linearColor = linearColor;
        this.colorShadow = colorShadow;
        this.colorCircleInside = colorCircleInside;
        this.colorCircleOutside = colorCircleOutside;
    }

    public boolean isVip() {
        return isVip;
    }

    public int[] getLinearColor() {
        return linearColor;
    }

    public int getColorShadow() {
        return colorShadow;
    }

    public int getColorCircleInside() {
        return colorCircleInside;
    }

    public int getColorCircleOutside() {
        return colorCircleOutside;
    }
}
