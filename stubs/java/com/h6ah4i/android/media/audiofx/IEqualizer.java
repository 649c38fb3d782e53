package com.h6ah4i.android.media.audiofx;

/**
 * Stand-in for the equalizer interface of the OpenSL media player library (com.h6ah4i, served by
 * no registry). Only the nested settings type is named by the app; it carries nothing, because
 * nothing reads it.
 */
public interface IEqualizer {
    class Settings {
    }
}
