/*
 * Theme 0 look for the equalizer panel. The two gradient colours and the corner radius are
 * instance fields, so they are filled in after the base constructor returns and before init runs.
 * init then gives the spinner its background, white text and an icon from the Theme0 asset folder,
 * and gives the save button a gradient background and white text.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.t0;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer.BaseEqualizer;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyUtils;

public class BaseEqualizerTheme0 extends BaseEqualizer {
    private final int[] COLORS = {
            getResources().getColor(R.color.color_C24B02),
            getResources().getColor(R.color.color_FF8B16)};
    /**
     * The integer division happens before the multiply, so the result steps in multiples of 6. For
     * example, a 1080-pixel-wide screen gives 1080 / 100 = 10, then 10 * 6 = 60 (not 64.8).
     */
    private final int radius = getResources().getDisplayMetrics().widthPixels / 100 * 6;

    public BaseEqualizerTheme0(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        onSetupBgSpinner(MyUtils.drawablethemSpiner(getContext()));
        onSetupTextIconSpinner(Color.parseColor("#ffffff"), MyUtils.setBmFromAssets(getContext(),"Theme0", "polygon"));
        onSetupBgSave(MyUtils.bgLayoutColors(getContext(), COLORS, 0, radius));
        onSetupTextSave(Color.parseColor("#ffffff"));
    }
}
