/*
 * Theme 0 look for the bass-boost panel: after the base constructor runs, init sets two fixed
 * colours from hex strings, one for the analog text and white for the test position.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.t0;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.bassboost.BaseBassBoost;

public class BaseBassBoostTheme0 extends BaseBassBoost {
    public BaseBassBoostTheme0(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        setTextAnalogColor(Color.parseColor("#7B61FF"));
        setColorTestPos(Color.parseColor("#ffffff"));
    }
}
