package com.obvevex.equalizer.virtrualizer.pro.DTO;

/**
 * A 5-band preset: its name and one level per band in millibels.
 */
public class Equalizer5BandDTO {
    private String id;
    private int[] values;

    public Equalizer5BandDTO() {
    }

    public Equalizer5BandDTO(String id, int[] values) {
        this.id = id;
        this.values = values;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int[] getValues() {
        return values;
    }

    public void setValues(int[] values) {
        this.values = values;
    }
}
