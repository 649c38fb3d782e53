/*
 * Lays out four equal-width level buttons side by side, each a CardView holding a framed inner
 * card with a bold centered label. A tap reports a level from 1 to 4 to the VolumeLevelListener
 * set through setOnClickSelected. Buttons start at half alpha; a tap dims all four, notifies the
 * listener, then raises the tapped button to full alpha. Text colors and backgrounds follow the
 * theme selected in ThemeManager, and every size scales with the screen width in pixels.
 */
package ui.volume;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.theme.ThemeManager;

public final class VolumeLevelSelector extends LinearLayout implements OnClickListener {
    final public LevelButton levelOne;
    final public LevelButton levelThree;
    final public LevelButton levelFour;
    final public LevelButton levelTwo;
    /**
     * Must be set before any button is tapped, because onClick calls it directly.
     */
    public VolumeLevelListener onClickSelected;
    public final ThemeManager settings;
    public final int screenWidth;

    /**
     * Both are 1% of the screen width (10 px at 1080 px) and are read by each LevelButton, so they
     * are assigned before any button is built.
     */
    public final int margin, cornerRadius;

    @SuppressLint("ResourceAsColor")
    public VolumeLevelSelector(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        settings = ThemeManager.getInstance(getContext());
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Button height is 20% of the width, 216 px at 1080 px; each button has width 0 and weight
        // 1, so the four split the row equally.
        int imageSize = 20 * screenWidth / 100;
        cornerRadius = screenWidth / 100;
        margin = screenWidth / 100;
        levelOne = new LevelButton(context);
        levelOne.setRadius(cornerRadius);
        levelOne.getTv().setText(R.string.level_min);
        levelOne.setOnClickListener(this);
        levelOne.setAlpha(0.5f);
        addView(levelOne, new LayoutParams(0, imageSize, 1.0f));

        levelTwo = new LevelButton(context);
        levelTwo.setRadius(cornerRadius);
        levelTwo.getTv().setText(R.string.level_low);
        levelTwo.setOnClickListener(this);
        levelTwo.setAlpha(0.5f);
        addView(levelTwo, new LayoutParams(0, imageSize, 1.0f));

        levelThree = new LevelButton(context);
        levelThree.setRadius(cornerRadius);
        levelThree.getTv().setText(R.string.level_medium);
        levelThree.setAlpha(0.5f);
        levelThree.setOnClickListener(this);
        addView(levelThree, new LayoutParams(0, imageSize, 1.0f));

        levelFour = new LevelButton(context);
        levelFour.setRadius(cornerRadius);
        levelFour.getTv().setText(R.string.level_max);
        levelFour.setAlpha(0.5f);
        levelFour.setOnClickListener(this);
        addView(levelFour, new LayoutParams(0, imageSize, 1.0f));

        // The outer cards are made transparent and flat, so only each text view's background
        // drawable shows.
        levelOne.setCardBackgroundColor(Color.TRANSPARENT);
        levelTwo.setCardBackgroundColor(Color.TRANSPARENT);
        levelThree.setCardBackgroundColor(Color.TRANSPARENT);
        levelFour.setCardBackgroundColor(Color.TRANSPARENT);

        levelOne.setCardElevation(0.0f);
        levelTwo.setCardElevation(0.0f);
        levelThree.setCardElevation(0.0f);
        levelFour.setCardElevation(0.0f);
        // Runs last, so the text views of all four buttons already exist.
        refreshButtons();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void refreshButtons() {
        levelOne.applyTextColor();
        levelTwo.applyTextColor();
        levelThree.applyTextColor();
        levelFour.applyTextColor();
        // Any theme above 0 gives all four buttons the single drawable held by ThemeManager and
        // returns early. Theme 0 or lower loads a separate resource for each level instead.
        if (ThemeManager.getSelectedTheme() > 0) {
            levelOne.setBgrTextView((Drawable) ThemeManager.volumeBackground.value);
            levelFour.setBgrTextView((Drawable) ThemeManager.volumeBackground.value);
            levelThree.setBgrTextView((Drawable) ThemeManager.volumeBackground.value);
            levelTwo.setBgrTextView((Drawable) ThemeManager.volumeBackground.value);
            return;
        }
        
        levelOne.setBgrTextView(getContext().getResources().getDrawable(R.drawable.bg_duration_1));
        levelTwo.setBgrTextView(getContext().getResources().getDrawable(R.drawable.bg_volume_level_2));
        levelThree.setBgrTextView(getContext().getResources().getDrawable(R.drawable.ripple_volume_level_3));
        levelFour.setBgrTextView(getContext().getResources().getDrawable(R.drawable.bg_volume_level_4));
    }

    @Override
    public final void onClick(View view) {
        // Dimming first and activating only after the listener call leaves exactly the tapped
        // button at full alpha.
        levelOne.setAlpha(0.5f);
        levelTwo.setAlpha(0.5f);
        levelThree.setAlpha(0.5f);
        levelFour.setAlpha(0.5f);
        if (view == levelOne) {
            onClickSelected.selectLevel(1);
        } else if (view == levelTwo) {
            onClickSelected.selectLevel(2);
        } else if (view == levelThree) {
            onClickSelected.selectLevel(3);
        } else {
            // Any view other than the first three reports level 4, and the activate call that
            // follows casts the view to LevelButton.
            onClickSelected.selectLevel(4);
        }
        ((LevelButton) view).activate();
    }

    public void setColorTv(int color) {
        // Replaces the theme colors set by applyTextColor until refreshButtons runs again.
        levelOne.textView.setTextColor(color);
        levelTwo.textView.setTextColor(color);
        levelThree.textView.setTextColor(color);
        levelFour.textView.setTextColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        levelOne.setEnabled(enabled);
        levelTwo.setEnabled(enabled);
        levelThree.setEnabled(enabled);
        levelFour.setEnabled(enabled);
    }

    public void setOnClickSelected(VolumeLevelListener volumeLevelSelectedListener) {
        onClickSelected = volumeLevelSelectedListener;
    }

    /**
     * Non-static so it can read the outer cornerRadius, margin and screenWidth, which must already
     * be set when it is constructed.
     */
    public final class LevelButton extends CardView {
        public final CardView cardView;
        public FrameLayout backgroundLayout;
        public final TextView textView;

        public LevelButton(Context context) {
            super(context, null);
            FrameLayout backgroundFrame = new FrameLayout(getContext());
            cardView = new CardView(context, null);
            cardView.setRadius(cornerRadius);
            cardView.setCardBackgroundColor(Color.TRANSPARENT);
            cardView.setCardElevation(0.0f);
            // The same params place the frame inside the button and the inner card inside the
            // frame, so the card is inset by margin twice, 20 px at 1080 px.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(margin, margin, margin, margin);
            layoutParams.gravity = Gravity.CENTER;
            backgroundFrame.addView(cardView, layoutParams);
            addView(backgroundFrame, layoutParams);

            textView = new TextView(context);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // The text size is 4% of the width, 43.2 px at 1080 px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (4 * screenWidth) / 100.0f);
            textView.setGravity(Gravity.CENTER);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            // Called once the text view exists; refreshButtons calls it again later.
            applyTextColor();
            layoutParams2.gravity = Gravity.CENTER;
            cardView.addView(textView, layoutParams2);
        }

        public final void activate() {
            // Only raises this button's alpha; dimming the others is left to callers such as
            // onClick and setSelectedLevel.
            setAlpha(1.0f);
        }

        public final void applyTextColor() {
            // Theme 3 uses a fixed color parsed from a hex string; every other theme uses white.
            if (ThemeManager.getSelectedTheme() == 3) {
                textView.setTextColor(Color.parseColor("#DA0D44"));
            } else {
                textView.setTextColor(Color.WHITE);
            }
        }

        public CardView getCv() {
            return this.cardView;
        }

        public TextView getTv() {
            return this.textView;
        }

        public void setBgrTextView(Drawable drawable) {
            // A null drawable keeps the current background instead of clearing it.
            if (drawable == null) {
                return;
            }
            textView.setBackground(drawable);
        }
    }
}
