package com.obvevex.equalizer.virtrualizer.pro.DTO;

/**
 * A 10-band preset: its name and one level per band in dB.
 */
public class EqualizerDTO {
    private String id;
    private int[] values;

    public EqualizerDTO(String id, int[] values) {
        this.id = id;
        this.values = values;
    }

    public String getId() {
        return id;
    }

    public int[] getValues() {
        return values;
    }

    public void setValues(int[] values) {
        this.values = values;
    }
}
