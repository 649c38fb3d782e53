/*
 * Theme 0 look for the volume panel. init passes the same four colour resources twice: the
 * variants with the _50 suffix go to the big views and the plain ones go to the small views. All
 * text is set to white.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.t0;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.volume.BaseVolume;

public class BaseVolumeTheme0 extends BaseVolume {
    public BaseVolumeTheme0(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // getResources().getColor(int) without a theme argument reads the colour as stored in the
        // resources; the order of the four arguments pairs each big view with the small view at
        // the same index.
        setColorViewBig(getResources().getColor(R.color.color_038300_50), getResources().getColor(R.color.color_C99D00_50),
                getResources().getColor(R.color.color_BB7000_50), getResources().getColor(R.color.color_A80101_50));
        setColorViewSmall(getResources().getColor(R.color.color_038300), getResources().getColor(R.color.color_C99D00),
                getResources().getColor(R.color.color_BB7000), getResources().getColor(R.color.color_A80101));
        setColorTv(Color.parseColor("#ffffff"));
    }
}
