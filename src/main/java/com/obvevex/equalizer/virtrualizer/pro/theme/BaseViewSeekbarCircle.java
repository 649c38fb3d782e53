/*
 * Builds a control from two circular dials stacked in the same centred square, each half the
 * screen width on a side: a CircularSeekBar drawn first, and an interactive SeekbarCircle laid
 * over it. Every size is scaled from the screen width, so the widget looks the same across
 * screens. The SeekbarCircle's events are passed to the OnChangeListenerAnalog: progress goes out
 * as OnChangeValue, touch start as onAnalogTouch(0) and touch release as onAnalogTouch(1). The
 * listener has to be set before the dial is touched, because the forwarding callbacks call it
 * directly.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.obvevex.equalizer.virtrualizer.pro.lib.seekbarcircle.OnSeekbarCircleChangeListener;
import com.obvevex.equalizer.virtrualizer.pro.lib.seekbarcircle.SeekbarCircle;
import com.obvevex.equalizer.virtrualizer.pro.theme.testtheme.CircularSeekBar;

public class BaseViewSeekbarCircle extends RelativeLayout {
    /**
     * Styled in init, with no listener attached here; callers reach it through getCircularSeekBar.
     */
    CircularSeekBar circularSeekBar;
    private OnChangeListenerAnalog onChangeListenerAnalog;
    private SeekbarCircle mSeekbarCircle;

    public void setOnChangeListenerAnalog(OnChangeListenerAnalog onChangeListenerAnalog) {
        this.onChangeListenerAnalog = onChangeListenerAnalog;
    }

    public BaseViewSeekbarCircle(Context context) {
        super(context);
        init();
    }

    public CircularSeekBar getCircularSeekBar() {
        return circularSeekBar;
    }

    /**
     * Sizes below scale from the screen width: at 1080px, circleSize is 10, indicatorWidth is
     * (int)5.4 = 5, and the main and back radii are 140.4 and 194.4.
     */
    private void init() {
        int widthScr = getResources().getDisplayMetrics().widthPixels;
        int circleSize = widthScr / 100;

        int indicatorWidth = (int) (widthScr * 0.5f / 100f);

        mSeekbarCircle = new SeekbarCircle(getContext());
        circularSeekBar=new CircularSeekBar(getContext());

        circularSeekBar.setSweepAngleViewStyle2(410);
        circularSeekBar.setMaxViewStyle2(36);

        circularSeekBar.setBackCircleColor(Color.parseColor("#232628"));
        circularSeekBar.setMainCircleColor(Color.parseColor("#313439"));

        circularSeekBar.setMainCircleRadius(13 * widthScr / 100f);
        circularSeekBar.setBackCircleRadius(18 * widthScr / 100f);

        circularSeekBar.setClockwise(true);
        circularSeekBar.setColorListCicle(new int[]{
                Color.parseColor("#21C3E1"),
                Color.parseColor("#1886AD"),
                Color.parseColor("#1D40BF")
        });
        circularSeekBar.setIndicatorWidth(widthScr/150f);
        // Both arguments cancel the width out, giving about 1.5 and 2.8 on any screen.
        circularSeekBar.IndexIndicator(widthScr/(widthScr/1.5f), widthScr/(widthScr/2.8f));

        circularSeekBar.setIndicatorColor(Color.parseColor("#27E1FB"));
        circularSeekBar.setSizePaint_Text(widthScr*6/100f);
        circularSeekBar.setProgressPrimaryStrokeWidth(widthScr/150f);

        circularSeekBar.setLabel("");
        // A half-width square, 540 by 540 at 1080px, centred horizontally.
        RelativeLayout.LayoutParams circularSeekBarParams = new LayoutParams(widthScr * 50 / 100, widthScr  * 50 / 100);
        circularSeekBarParams.addRule(CENTER_HORIZONTAL);

        addView(circularSeekBar, circularSeekBarParams);
        mSeekbarCircle.setOnSeekbarCircleChangeListener(new OnSeekbarCircleChangeListener() {
            @Override
            public void onProgressChanged(SeekbarCircle seekBar, int progress) {
                // The SeekbarCircle itself is passed as the View argument.
                onChangeListenerAnalog.OnChangeValue(progress, seekBar);


            }

            @Override
            public void onStartTrackingTouch(SeekbarCircle seekBar) {
                onChangeListenerAnalog.onAnalogTouch(0);
            }

            @Override
            public void onStopTrackingTouch(SeekbarCircle seekBar) {
                onChangeListenerAnalog.onAnalogTouch(1);
            }
        });
        mSeekbarCircle.setEnabled(true);
        mSeekbarCircle.setMainCircleColor(Color.parseColor("#544799"));
        mSeekbarCircle.setBackCircleColor(Color.parseColor("#FFFFFF"));

        mSeekbarCircle.setProgressPrimaryColor(Color.parseColor("#544799"));
        mSeekbarCircle.setProgressPrimaryCircleSize(circleSize);

        mSeekbarCircle.setStartOffset(1);
        mSeekbarCircle.setIndicatorWidth(indicatorWidth);
        mSeekbarCircle.setIsContinuous(false);
        mSeekbarCircle.setLabelColor(Color.TRANSPARENT);
        mSeekbarCircle.setIndicatorColor(Color.parseColor("#FFFFFF"));
        // Copying the params gives this dial the same size and centring rule, so the two dials
        // overlap exactly; added last, it draws on top and gets touches first.
        addView(mSeekbarCircle, new LayoutParams(circularSeekBarParams));
    }

    public SeekbarCircle getSeekbarCircle() {
        return mSeekbarCircle;
    }

    /**
     * Only the interactive dial's maximum changes; the CircularSeekBar keeps the 36 set in init.
     */
    public void setCircleMax(int max) {
        mSeekbarCircle.setMax(max);
    }

    public void onChangeThemeAnalog(int theme) {
    }

    public interface OnChangeListenerAnalog {
        void OnChangeValue(int p, View view);

        void onAnalogProgress(View view, int i);

        void onAnalogTouch(int i);

    }
}
