package presets;

import utils.ApiLevelCheck;

/**
 * Stands in for the preset manager of another version, which is not in the first commit: the ten-
 * and five-band preset lists, their names, and the band levels, which it hands on to the program's
 * equalizer.EqualizerManager (ten bands in dB, five in millibels).
 */
public class EqualizerManager {
    private static EqualizerManager instance;

    public final PresetRepository presets = new PresetRepository();
    public final FiveBandRepository fiveBandPresets = new FiveBandRepository();

    public static EqualizerManager getInstance() {
        if (instance == null) {
            instance = new EqualizerManager();
        }
        return instance;
    }

    public String getPresetName(int position) {
        if (ApiLevelCheck.isNewApi()) {
            presets.load();
            return presets.presetList.get(position).getId();
        }
        fiveBandPresets.load();
        return fiveBandPresets.presetList.get(position).getId();
    }

    public void setBandLevel(int band, int level) {
        if (ApiLevelCheck.isNewApi()) {
            equalizer.EqualizerManager.getInstance().setBandLevel10(band, level);
        } else {
            equalizer.EqualizerManager.getInstance().setBandLevel5(band, level);
        }
    }
}
