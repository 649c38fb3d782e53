/*
 * Receives a theme's settings: background and icon colors, the previous, play, pause and next
 * bitmaps, the play state, the eight tab icons as default and touched pairs, and the song and
 * singer text with their colors and sizes.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme;

import android.graphics.Bitmap;

public interface OnSetupTheme {

    void setBgColor(int color, int colorDefault);

    void setIconColor(int color, int colorTo);

    void setPreNext(Bitmap pre, Bitmap play, Bitmap pause, Bitmap next);

    void setPlayMusic(boolean isPlay);

    void setIconTabLayout(Bitmap img_equalizer_default, Bitmap img_equalizer_touch,
                          Bitmap img_bass_boost_default, Bitmap img_bass_boost_touch,
                          Bitmap img_volume_default, Bitmap img_volume_touch,
                          Bitmap img_setting_default, Bitmap img_setting_touch);

    void setInfoText(String nameSong, String singer);

    void setInfoSong(int color, int size);

    void setInfoSinger(int color, int size);
}
