package com.obvevex.equalizer.virtrualizer.pro.theme.testtheme;

import android.content.Context;
import android.view.View;

/**
 * The view that OnSeekbarCircleChangeListener reports on.
 */
public class Circletest extends View {
    public Circletest(Context context) {
        super(context);
    }
}
