/*
 * Theme 0 look for the settings panel: init loads every image from the Theme0 asset folder by file
 * name through MyUtils.setBmFromAssets and hands them to the base class. Two images go to the
 * switch rows, five to the plain image rows and two to the icon views. The bitmaps are read once,
 * in the constructor.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.t0;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.setting.BaseSetting;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyUtils;

public class BaseSettingTheme0 extends BaseSetting {
    public BaseSettingTheme0(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // The argument order must match the base setters' parameter order, because every argument
        // is the same Bitmap type and a swap would still compile.
        setSwitchView(MyUtils.setBmFromAssets(getContext(), "Theme0",  "vibration_white"),
                MyUtils.setBmFromAssets(getContext(), "Theme0", "eq_10_white"));
        setImgView(MyUtils.setBmFromAssets(getContext(), "Theme0", "edge_light_white"),
                MyUtils.setBmFromAssets(getContext(), "Theme0", "theme_white"),
                MyUtils.setBmFromAssets(getContext(), "Theme0", "rate_app_white"),
                MyUtils.setBmFromAssets(getContext(), "Theme0", "feed_back_white"),
                MyUtils.setBmFromAssets(getContext(), "Theme0", "privacy_white"));
        setIconView(MyUtils.setBmFromAssets(getContext(), "Theme0", "icon_edge_3"),
                MyUtils.setBmFromAssets(getContext(), "Theme0", "right_white"));
    }
}
