package com.h6ah4i.android.media.utils;

import android.media.audiofx.Equalizer;

import com.h6ah4i.android.media.audiofx.IEqualizer;

/**
 * Stand-in for the settings converter of the OpenSL media player library (com.h6ah4i, served by
 * no registry). It hands back an empty settings object.
 */
public class AudioEffectSettingsConverter {
    public static IEqualizer.Settings convert(Equalizer.Settings settings) {
        return new IEqualizer.Settings();
    }
}
