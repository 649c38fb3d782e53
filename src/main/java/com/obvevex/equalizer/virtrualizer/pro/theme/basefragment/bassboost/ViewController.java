/*
 * Builds one control panel: a ViewSwitchBass row, with a level or On/Off label beside a switch,
 * stacked above a ViewAnalogController that holds the theme's circular seek bar and a title text.
 * All heights, margins and paddings are percentages of the screen width. Seek bar progress from
 * either of its two listener interfaces goes through OnProgressSeekbar to this panel, which
 * forwards it to OnProgressAnalogControl and discards any exception thrown. The inner
 * ViewSwitchBass reads the outer w, so w is assigned before that view is constructed.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.bassboost;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvevex.equalizer.virtrualizer.pro.theme.BaseSwitchButton;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.obvevex.equalizer.virtrualizer.pro.theme.testtheme.CircularSeekBar;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyShare;

public class ViewController extends RelativeLayout {

    private OnProgressAnalogControl onProgressAnalogControl;
    private final ViewSwitchBass viewSwitchBass;
    private final ViewAnalogController viewAnalogController;
    private GetTheme getTheme;

    public void setOnProgressAnalogControl(OnProgressAnalogControl onProgressAnalogControl) {
        this.onProgressAnalogControl = onProgressAnalogControl;
    }

    /**
     * Fixed id that lets the analog controller be placed BELOW the switch row inside this
     * RelativeLayout.
     */
    public static final int ID_SWITCH_BASS = 111;

    public ViewController(Context context) {
        super(context);
        getTheme = GetTheme.getInstance(context);

        w = getResources().getDisplayMetrics().widthPixels;
        // Switch row height is 20% of the screen width, e.g. 216 px on a 1080 px screen, with 54
        // px left and right margins.
        int SwitchPart = w * 20 / 100;

        viewSwitchBass = new ViewSwitchBass(context);
        viewSwitchBass.setId(ID_SWITCH_BASS);
        viewSwitchBass.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SwitchPart);
        int margin = SwitchPart / 4;
        lp.setMargins(margin, 0, margin, 0);
        addView(viewSwitchBass, lp);

        viewAnalogController = new ViewAnalogController(context);
        // Analog area height is 54% of the screen width, 583 px on a 1080 px screen.
        LayoutParams ll = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, w * 54 / 100);
        ll.addRule(RelativeLayout.BELOW, ID_SWITCH_BASS);
        addView(viewAnalogController, ll);

        viewAnalogController.setProgressSeekbar(new ViewAnalogController.OnProgressSeekbar() {
            @Override
            public void onProgress(int progress) {
                // Any exception from the listener, including one raised because no listener was
                // set yet, is caught and discarded.
                try {
                    onProgressAnalogControl.onProgress(progress);
                } catch (Exception e) {
                }
            }
        });


    }

    /**
     * Screen width in pixels, read by the inner ViewSwitchBass, so it must be assigned before that
     * view is built.
     */
    public int w;

    public void setTextAnalogControl(int color) {
        viewAnalogController.getTv().setTextColor(color);
    }


    public ViewSwitchBass getViewSwitchBass() {
        return viewSwitchBass;
    }

    public ViewAnalogController getViewAnalogController() {
        return viewAnalogController;
    }

    public interface OnProgressAnalogControl {
        void onProgress(int progress);
    }

    /**
     * Non-static inner class, so it reads the enclosing panel's w and getTheme.
     */
    public class ViewSwitchBass extends LinearLayout {
        private static final int ID_TV = 222;
        private final TextView tvPos;
        private final BaseSwitchButton baseSwitchButton;

        public ViewSwitchBass(Context context) {
            super(context);
            // Label box is 15% by 20% of the screen width, e.g. 162 by 216 px at 1080 px, and the
            // switch gets an 81 px right margin.
            int pos_widht = w * 15 / 100;
            int pos_height = w * 20 / 100;

            int margin = pos_widht / 2;

            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            //Add TextPos
            tvPos = new TextView(context);
            tvPos.setTextColor(getTheme.getColorText().getColorText());
            tvPos.setId(ID_TV);
            tvPos.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            tvPos.setTextSize(TypedValue.COMPLEX_UNIT_PX, w * 4 / 100);
            tvPos.setTypeface(tvPos.getTypeface(), Typeface.BOLD);
            // Replaces the colour set above, so the label ends up in the switch theme's background
            // colour.
            tvPos.setTextColor(getTheme.getSwitchTheme().getColor_bgr());
            addView(tvPos, new LinearLayout.LayoutParams(pos_widht, pos_height));

            //Add Switch Button
            baseSwitchButton = new BaseSwitchButton(context);
            // Clears the switch's built-in text so the value appears only in tvPos.
            baseSwitchButton.getSwitchBtn().setText("");

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 0, margin, 0);
            addView(baseSwitchButton, lp);

        }

        public void setPos(final String pos) {
            // Appends a percent sign, e.g. "40" becomes "40%".
            tvPos.setText(String.format("%s%%", pos));
        }

        /**
         * Theme index 0 shows the numeric level; any other index ignores pos and shows a padded On
         * or Off word.
         */
        public void textWith_theme(String pos, boolean enableSwitch) {
            if (getTheme.getPosTheme() == 0) {
                setPos(pos);
            } else {
                if (enableSwitch) {
                    tvPos.setText("    On    ");
                } else {
                    tvPos.setText("    Off   ");
                }
            }
        }

        public TextView getTvPos() {
            return tvPos;
        }

        public BaseSwitchButton getBaseSwitchButton() {
            return baseSwitchButton;
        }

    }


    /**
     * Static nested class, so it keeps its own w and getTheme rather than reading the outer
     * panel's.
     */
    public static class ViewAnalogController extends LinearLayout {
        /**
         * MyShare key for the analog style; onStatusControl takes the theme's seek bar only when
         * the stored value is 0.
         */
        private static final String KeyThemeAnalog = "KeyThemeAnalog";
        private final TextView tv;
        private GetTheme getTheme;

        public void setProgressSeekbar(OnProgressSeekbar progressSeekbar) {
            this.progressSeekbar = progressSeekbar;

        }

        private OnProgressSeekbar progressSeekbar;
        private CircularSeekBar mBaseSeekbarCircle;
        int w;

        public ViewAnalogController(Context context) {
            super(context);
            getTheme = GetTheme.getInstance(context);

            setOrientation(VERTICAL);
            w = getResources().getDisplayMetrics().widthPixels;
            // Runs before AddView, which configures and adds the seek bar assigned by this call.
            onStatusControl(MyShare.getInt(context, KeyThemeAnalog));
            tv = new TextView(context);
            tv.setText("");
            AddView();
        }

        /**
         * Applies theme sizing, then adds the seek bar and the text with weights 8.5 and 1.5,
         * about 495 and 87 px of the 583 px height on a 1080 px screen.
         */
        private void AddView() {
            CheckView();
            mBaseSeekbarCircle.setMinViewStyle2(0);
            mBaseSeekbarCircle.setSetBitmap(false);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 8.5f);
            addView(mBaseSeekbarCircle, lp);

            tv.setTextColor(getTheme.getColorText().getColorText_bass());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, w * 3 / 100, 0, 0);


            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.5f);
            addView(tv, ll);

            mBaseSeekbarCircle.setmSeekbarCircleChangeListener(new CircularSeekBar.OnSeekbarCircleChangeListener() {
                @Override
                public void onProgressChanged(int progress) {
                    // Passes integer progress straight through to the OnProgressSeekbar set by the
                    // enclosing ViewController.
                    progressSeekbar.onProgress(progress);
                }

                @Override
                public void onStartTrackingTouch() {
                    Log.d("ctrl_dev", "onStartTrackingTouch: ");
                }

                @Override
                public void onStopTrackingTouch() {
                    Log.d("ctrl_dev", "onStopTrackingTouch: ");
                }
            });

            mBaseSeekbarCircle.setOnCircularSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
                @Override
                public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                    Log.d("~~~~~~", "onProgressChanged: " + progress);
                    // The float progress is truncated, e.g. 37.8 reaches the listener as 37.
                    progressSeekbar.onProgress((int) progress);

                }

                @Override
                public void onStopTrackingTouch(CircularSeekBar seekBar) {
                    Log.d("AAAAAA", "onStopTrackingTouch: ");

                }

                @Override
                public void onStartTrackingTouch(CircularSeekBar seekBar) {

                }
            });


        }

        /**
         * Only index 0 assigns a seek bar; other values leave the field as it was.
         */
        public void onStatusControl(int theme) {
            if (theme == 0) {
               mBaseSeekbarCircle = getTheme.get_CircularSeekBar();
            }
        }

        public CircularSeekBar getBaseSeekbarCircle() {
            return mBaseSeekbarCircle;
        }

        /**
         * Toggles touch input and the seek bar's enabled styling together.
         */
        public void setOnOFFCircleSeekBar(boolean b) {
            mBaseSeekbarCircle.setEnabled(b);
            mBaseSeekbarCircle.setEnabledViewStyle(b);
        }

        /**
         * Removes both children and rebuilds through AddView, so the newly fetched seek bar again
         * sits above the text.
         */
        public void UpdateCircleTheme() {
            removeView(mBaseSeekbarCircle);
            removeView(tv);
            mBaseSeekbarCircle = getTheme.get_CircularSeekBar();
            mBaseSeekbarCircle.setPadding(w * 3 / 100, w * 3 / 100, w * 3 / 100, w * 3 / 100);
            CheckView();
            mBaseSeekbarCircle.setSetBitmap(false);
            mBaseSeekbarCircle.invalidate();
            AddView();
        }

        /**
         * Sizes the seek bar by theme index: 1 also sets circle radii, 5 uses 10% padding with
         * fixed thicknesses, 2 uses 8% padding, and all other indexes use 7% padding.
         */
        private void CheckView() {

            if (getTheme.getPosTheme() == 1) {
                mBaseSeekbarCircle.setMainCircleRadius(w * 11 / 100f);
                mBaseSeekbarCircle.setBackCircleRadius(w * 15 / 100f);

            }

            if (getTheme.getPosTheme() == 5) {
                mBaseSeekbarCircle.setPadding(w * 10 / 100, w * 10 / 100, w * 10 / 100, w * 10 / 100);
                // On a 1080 px screen the bar and arc thickness both come out at 48 px after
                // truncating 48.6.
                mBaseSeekbarCircle.setProgressBarThickness((int) (4.5 * w / 100));
                mBaseSeekbarCircle.setArcThickness((int) (4.5f * w / 100));
                mBaseSeekbarCircle.setPaddingCircle((2.1f * w / 100));
            } else {
                if (getTheme.getPosTheme() == 2) {
                    mBaseSeekbarCircle.setPadding(w * 8 / 100, w * 8 / 100, w * 8 / 100, w * 8 / 100);
                    // Inner circle padding is the current arc thickness plus 6% of the width, so
                    // it follows whatever thickness the seek bar already has.
                    mBaseSeekbarCircle.setPaddingCircle(mBaseSeekbarCircle.getArcThickness() + (w * 6 / 100f));
                } else {
                    mBaseSeekbarCircle.setPaddingCircle(mBaseSeekbarCircle.getArcThickness() + (w * 5 / 100f));
                    mBaseSeekbarCircle.setPadding(w * 7 / 100, w * 7 / 100, w * 7 / 100, w * 7 / 100);
                }
            }

        }

        /**
         * Only swaps the reference; it neither removes the old seek bar from the layout nor adds
         * the new one.
         */
        public void setmBaseSeekbarCircle(CircularSeekBar mBaseSeekbarCircle) {
            this.mBaseSeekbarCircle = mBaseSeekbarCircle;
        }

        public TextView getTv() {
            return tv;
        }

        public interface OnProgressSeekbar {
            void onProgress(final int progress);
        }
    }
}
