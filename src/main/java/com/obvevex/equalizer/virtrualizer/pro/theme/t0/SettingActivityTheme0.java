/*
 * Theme 0 settings activity: adds no styling of its own and only forwards the context to
 * BaseSettingActivity.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.t0;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obvevex.equalizer.virtrualizer.pro.theme.basesettings.BaseSettingActivity;

public class SettingActivityTheme0 extends BaseSettingActivity {
    public SettingActivityTheme0(@NonNull Context context) {
        super(context);
    }
}
