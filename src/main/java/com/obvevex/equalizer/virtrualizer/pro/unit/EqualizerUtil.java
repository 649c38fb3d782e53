/*
 * Probes the device's audio equalizer once, when the class is first loaded, and publishes what it
 * finds in static fields that callers read afterwards. A MediaPlayer that is never played supplies
 * an audio session. An Equalizer attached to it is queried for band count, presets, center
 * frequencies and level range. Both objects are released in the finally block whatever happens.
 * The fields are written only after every query has returned, so if a query fails, all of them
 * keep their defaults.
 */
package com.obvevex.equalizer.virtrualizer.pro.unit;

import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;

import com.h6ah4i.android.media.audiofx.IEqualizer;
import com.h6ah4i.android.media.utils.AudioEffectSettingsConverter;

public class EqualizerUtil {
    /**
     * One preset as read back from the device: its index, its name and the full settings captured
     * after applying it.
     */
    public static final class PresetInfo {
        public short index;
        public String name;
        public IEqualizer.Settings settings;
    }

    /**
     * These stay 0 or null when probing fails, so readers should check PRESETS or CENTER_FREQUENCY
     * for null before indexing them.
     */
    public static int NUMBER_OF_BANDS;
    public static short BAND_LEVEL_MIN;
    public static short BAND_LEVEL_MAX;
    public static int NUMBER_OF_PRESETS;
    public static int[] CENTER_FREQUENCY;
    public static PresetInfo[] PRESETS;

    static {
        MediaPlayer player = null;
        Equalizer equalizer = null;

        try {
            player = new MediaPlayer();

            try {
                // Opens the equalizer on the player's own session at the highest priority, so the
                // probing below changes no other sound. If this fails, equalizer stays null and the
                // next call throws into the outer catch.
                equalizer = new Equalizer(Integer.MAX_VALUE, player.getAudioSessionId());
            } catch (Throwable ignored) {
            }

            short numberOfBands = equalizer.getNumberOfBands();
            short numberOfPresets = equalizer.getNumberOfPresets();
            PresetInfo[] presets = new PresetInfo[numberOfPresets];

            for (short i = 0; i < numberOfPresets; i++) {
                PresetInfo info = new PresetInfo();

                // getProperties reports the current state, so preset i must be applied first for
                // the captured settings to match it.
                equalizer.usePreset(i);

                info.index = i;
                info.name = equalizer.getPresetName(info.index);
                info.settings = AudioEffectSettingsConverter.convert(equalizer.getProperties());

                presets[i] = info;
            }

            int[] centerFrequencies = new int[numberOfBands];

            for (short i = 0; i < numberOfBands; i++) {
                centerFrequencies[i] = equalizer.getCenterFreq(i);
            }

            short[] bandLevelRange = equalizer.getBandLevelRange();

            NUMBER_OF_BANDS = numberOfBands;
            NUMBER_OF_PRESETS = numberOfPresets;
            PRESETS = presets;
            CENTER_FREQUENCY = centerFrequencies;
            BAND_LEVEL_MIN = bandLevelRange[0];
            BAND_LEVEL_MAX = bandLevelRange[1];
        } catch (Throwable ignored) {
            // the values stay unset when the equalizer can't be queried
        } finally {
            if (equalizer != null) {
                try {
                    equalizer.release();
                } catch (Exception ignored) {
                }
            }

            if (player != null) {
                try {
                    player.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private EqualizerUtil() {
    }
}
