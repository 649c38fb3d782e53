/*
 * A SwitchButton subclass that adds only a context constructor and no other behavior.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.t0.switchbutton;

import android.content.Context;

import com.kyleduo.switchbutton.SwitchButton;

public class SwitchButtonTheme0 extends SwitchButton {

    public SwitchButtonTheme0(Context context) {
        super(context);
    }

}
