package com.obvevex.equalizer.virtrualizer.pro.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.SwitchTheme;
import com.obvevex.equalizer.virtrualizer.pro.theme.t0.switchbutton.SwitchButtonTheme0;

/**
 * Holds one themed switch. The back shows the theme's on image while checked and its off image
 * otherwise; callers refresh it with OnCheckSW or onCheckSwitch.
 */
public class BaseSwitchButton extends LinearLayout {
    private final SwitchButton switchBtn;

    public BaseSwitchButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        switchBtn = new SwitchButtonTheme0(context);
        addView(switchBtn, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public SwitchButton getSwitchBtn() {
        return switchBtn;
    }

    public void setupTheme() {
        switchBtn.setThumbColor(ColorStateList.valueOf(GetTheme.getInstance(getContext()).getSwitchTheme().getColor_Thumb()));
        OnCheckSW();
    }

    public void OnCheckSW() {
        onCheckSwitch(!switchBtn.isChecked());
    }

    /**
     * True shows the off look, false the on look.
     */
    public void onCheckSwitch(boolean off) {
        SwitchTheme switchTheme = GetTheme.getInstance(getContext()).getSwitchTheme();
        Drawable back = off ? switchTheme.getDraw_offbgr() : switchTheme.getDraw_back();
        // Each switch gets its own copy, because the theme's drawable is shared by every switch.
        switchBtn.setBackDrawable(back.getConstantState().newDrawable(getResources()));
    }
}
