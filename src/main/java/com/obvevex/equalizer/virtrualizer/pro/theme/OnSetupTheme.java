package com.obvevex.equalizer.virtrualizer.pro.theme;

import android.graphics.Bitmap;

/**
 * Lets a theme push its colors and images into the player UI.
 */
public interface OnSetupTheme {

    void setBgColor(int color, int colorDefault);

    void setIconColor(int color, int colorTo);

    void setPreNext(Bitmap imgDefault, Bitmap imgTouch, Bitmap next, Bitmap nextTouch);

    void setPlayMusic(boolean isPlay);

    /**
     * Four default/touched bitmap pairs, each default image followed by its touched image.
     */
    void setIconTabLayout(Bitmap img_equalizer_default, Bitmap img_equalizer_touch,
                          Bitmap img_virtualizer_default, Bitmap img_virtualizer_touch,
                          Bitmap img_bass_boost_default, Bitmap img_bass_boost_touch,
                          Bitmap img_setting_default, Bitmap img_setting_touch);

    void setInfoText(String namePlayer, String nameSong);

    void setInfoSong(int color, int colorDefault);

    void setInfoSinger(int color, int colorDefault);
}
