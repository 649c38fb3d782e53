/*
 * Builds a horizontal row of two equal-width ViewController panels, titled "Bass Boost" and "3D
 * Sound", with text sizes and padding taken as percentages of the screen width. When a panel's
 * switch changes, the handler reports the new checked state to the registered
 * OnCheckEnableBassBoost. It then updates the switch's own look and refreshes the panel's label
 * from the level saved in shared preferences. Set the listener with setOnCheckEnableBassBoost
 * before either switch can change, because both switch handlers call it directly.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.bassboost;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

public class BaseBassBoost extends LinearLayout {

    /**
     * Receives every switch change; both switch handlers call it, so it must be set before the
     * first change.
     */
    private OnCheckEnableBassBoost onCheckEnableBassBoost;
    private final ViewController mBassControl;
    private final ViewController mVirtualizerControler;

    public void setOnCheckEnableBassBoost(OnCheckEnableBassBoost onCheckEnableBassBoost) {
        this.onCheckEnableBassBoost = onCheckEnableBassBoost;
    }

    private GetTheme getTheme;
    private Sharepre_Ulti sharepre_ulti;


    /**
     * Screen width in pixels; every size here derives from it, e.g. on a 1080 px screen tvSize is
     * 43 px (1080*4/100, truncated) and the top padding is 162 px.
     */
    private int w;

    public BaseBassBoost(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        getTheme = GetTheme.getInstance(context);
        w = getResources().getDisplayMetrics().widthPixels;
        int tvSize = w * 4 / 100;
        int margin = w * 15 / 100;
        setPadding(0, margin, 0, 0);
        sharepre_ulti = Sharepre_Ulti.getInstance(context);

        mBassControl = new ViewController(context);
        mBassControl.getViewAnalogController().getTv().setText("Bass Boost");
        mBassControl.getViewAnalogController().getTv().setTypeface(null, Typeface.BOLD);
        mBassControl.getViewAnalogController().getTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize);
        // Width 0 with weight 1.0, used for both panels, splits the row into two equal halves.
        addView(mBassControl, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        mBassControl.getViewSwitchBass().getBaseSwitchButton().getSwitchBtn().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The listener is told first, before the panel updates its own switch and label.
                onCheckEnableBassBoost.onEnableBassBoost(isChecked);
                mBassControl.getViewSwitchBass().getBaseSwitchButton().onCheckSwitch(!isChecked);
                // Label shows the stored POS_BASSBO0ST level, or On/Off when the theme index is
                // not 0 (see textWith_theme).
                mBassControl.getViewSwitchBass().textWith_theme("" + getBassSaved(), isChecked);
            }
        });

        mVirtualizerControler = new ViewController(context);
        mVirtualizerControler.getViewAnalogController().getTv().setText("3D Sound");
        mVirtualizerControler.getViewAnalogController().getTv().setTypeface(null, Typeface.BOLD);
        mVirtualizerControler.getViewAnalogController().getTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize);
        addView(mVirtualizerControler, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        mVirtualizerControler.getViewSwitchBass().getBaseSwitchButton().getSwitchBtn().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                onCheckEnableBassBoost.onEnableVirtualizer(isChecked);
                mVirtualizerControler.getViewSwitchBass().getBaseSwitchButton().onCheckSwitch(!isChecked);
                // Uses the stored POS_3DSOUND level the same way the bass panel uses its own key.
                mVirtualizerControler.getViewSwitchBass().textWith_theme("" + get3DsoundSaved(), isChecked);
            }
        });

        // Gives both panel titles the theme's bass text colour at construction.
        setTextAnalogColor(getTheme.getColorText().getColorText_bass());


    }

    /**
     * Returns the stored bass level, or 0 when nothing has been saved under that key.
     */
    public int getBassSaved() {
        return sharepre_ulti.readSharedPrefsInt("POS_BASSBO0ST", 0);
    }

    public int get3DsoundSaved() {
        return sharepre_ulti.readSharedPrefsInt("POS_3DSOUND", 0);
    }

    
    
    /**
     * Called once per switch change with the switch's new checked state.
     */
    public interface OnCheckEnableBassBoost {
        void onEnableBassBoost(boolean enable);

        void onEnableVirtualizer(boolean enable);
    }

    public void setTextAnalogColor(int color) {
        mBassControl.setTextAnalogControl(color);
        mVirtualizerControler.setTextAnalogControl(color);
    }

    /**
     * Recolours the level or On/Off label next to each switch in both panels.
     */
    public void setColorTestPos(int color) {
        mBassControl.getViewSwitchBass().getTvPos().setTextColor(color);
        mVirtualizerControler.getViewSwitchBass().getTvPos().setTextColor(color);
    }

    /**
     * Empty here; it takes no action for any value of which.
     */
    public void onChangeControl(int which) {
    }

    public ViewController getBassControl() {
        return mBassControl;
    }

    public ViewController getVirtualizerControler() {
        return mVirtualizerControler;
    }
}
