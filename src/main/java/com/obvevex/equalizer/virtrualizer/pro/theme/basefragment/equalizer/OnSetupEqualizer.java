/*
 * Styling hooks for the equalizer top bar: the spinner background, the spinner text colour and
 * icon, and the save button background and text colour.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface OnSetupEqualizer {
    void  onSetupBgSpinner(Drawable drawable);
    void onSetupTextIconSpinner(int color, Bitmap bitmap);
     void onSetupBgSave(Drawable drawable);
     void onSetupTextSave(int color);
}
