/*
 * Plain data holder for a named set of exactly five band values, with public fields and matching
 * getters and setters that do no checking or conversion.
 */
package com.obvevex.equalizer.virtrualizer.pro.unit;

public class MyEqualizer {
    public String nameEqualizer;
    public int numberBand0,numberBand1,numberBand2,numberBand3, numberBand4;

    /**
     * Leaves nameEqualizer null and all five bands at 0 until setters or direct field writes fill
     * them.
     */
    public MyEqualizer() {
    }

    /**
     * Arguments map in order to bands 0 through 4; there is no room for a sixth, whatever band
     * count the device reports.
     */
    public MyEqualizer(String nameEqualizer, int numberBand0, int numberBand1, int numberBand2, int numberBand3, int numberBand4) {
        this.nameEqualizer = nameEqualizer;
        this.numberBand0 = numberBand0;
        this.numberBand1 = numberBand1;
        this.numberBand2 = numberBand2;
        this.numberBand3 = numberBand3;
        this.numberBand4 = numberBand4;
    }

    public String getNameEqualizer() {
        return nameEqualizer;
    }

    public void setNameEqualizer(String nameEqualizer) {
        this.nameEqualizer = nameEqualizer;
    }

    public int getNumberBand0() {
        return numberBand0;
    }

    public void setNumberBand0(int numberBand0) {
        this.numberBand0 = numberBand0;
    }

    public int getNumberBand1() {
        return numberBand1;
    }

    public void setNumberBand1(int numberBand1) {
        this.numberBand1 = numberBand1;
    }

    public int getNumberBand2() {
        return numberBand2;
    }

    public void setNumberBand2(int numberBand2) {
        this.numberBand2 = numberBand2;
    }

    public int getNumberBand3() {
        return numberBand3;
    }

    public void setNumberBand3(int numberBand3) {
        this.numberBand3 = numberBand3;
    }

    public int getNumberBand4() {
        return numberBand4;
    }

    public void setNumberBand4(int numberBand4) {
        this.numberBand4 = numberBand4;
    }
}
