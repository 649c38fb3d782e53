/*
 * Holds the text colours for several screen parts. Its three constructors each fill a different
 * subset of fields. Any int field a constructor does not assign keeps Java's default of 0, so a
 * getter can return 0 when the object came from a constructor that skips that field.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.getTheme;

public class ColorText {
   private int colorText;
   private int colorEdit;
    private int colorText_bass;
    private int colorText_vir;

    /**
     * Only the seven-argument constructor assigns color_control; objects built any other way
     * return 0 here.
     */
    public int getColor_control() {
        return color_control;
    }

    private int color_control;
    private int colorText_volume;
    private int txt_wheelSpiner;
    private int txt_color_hz;
    private int txt_color_posEQ;

    /**
     * Leaves txt_wheelSpiner, txt_color_hz, txt_color_posEQ and color_control at 0.
     */
    public ColorText(int colorText, int colorEdit, int colorText_bass, int colorText_vir, int colorText_volume) {
        this.colorText = colorText;
        this.colorEdit = colorEdit;
        this.colorText_bass = colorText_bass;
        this.colorText_vir = colorText_vir;
        this.colorText_volume = colorText_volume;
    }

    /**
     * Sets only the first three colours; every other getter on an object built this way returns 0.
     */
    public ColorText(int colorText, int colorEdit, int colorText_bass) {
        this.colorText = colorText;
        this.colorEdit = colorEdit;
        this.colorText_bass = colorText_bass;
    }

    /**
     * Does not set colorText_vir or colorText_volume, so getColorText_vir and getColorText_volume
     * return 0 for objects built here.
     */
    public ColorText(int colorText, int colorEdit, int colorText_bass, int txt_wheelSpiner, int txt_color_hz, int txt_color_posEQ, int color_control) {
        this.colorText = colorText;
        this.colorEdit = colorEdit;
        this.colorText_bass = colorText_bass;
        this.txt_wheelSpiner = txt_wheelSpiner;
        this.txt_color_hz = txt_color_hz;
        this.txt_color_posEQ = txt_color_posEQ;
        this.color_control = color_control;
    }

    public int getTxt_wheelSpiner() {
        return txt_wheelSpiner;
    }

    public int getTxt_color_hz() {
        return txt_color_hz;
    }

    public int getTxt_color_posEQ() {
        return txt_color_posEQ;
    }

    public int getColorText() {
        return colorText;
    }

    public int getColorEdit() {
        return colorEdit;
    }

    public int getColorText_bass() {
        return colorText_bass;
    }

    public int getColorText_vir() {
        return colorText_vir;
    }

    public int getColorText_volume() {
        return colorText_volume;
    }
}
