/*
 * Lays out a horizontal row of four equal-width preset cards, each a ViewSmall holding a centered
 * label taken from a string resource. Half alpha marks a card as unselected and full alpha as
 * selected. A tap goes through onChangeView, which dims every card, reports the 1-based index to
 * onClickSelected and highlights the tapped card; resetAll moves the highlight without reporting.
 * SetUpTheme and setColorViewSmall restyle the cards according to the theme position from the
 * GetTheme singleton.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.volume;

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

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

public class ViewSelected extends LinearLayout implements View.OnClickListener {
    private GetTheme getTheme;
    private final ViewSmall view1;
    private final ViewSmall view2;
    private final ViewSmall view3;
    private final ViewSmall view4;
    /**
     * onChangeView calls this without checking it, so it must be set before any card is tapped.
     */
    public OnClickSelected onClickSelected;

    public void setOnClickSelected(OnClickSelected onClickSelected) {
        this.onClickSelected = onClickSelected;
    }

    /**
     * ViewSmall is an inner class and reads these fields, so radius and paSmall are assigned
     * before the first card is built.
     */
    public int radius, paSmall, w;

    public ViewSelected(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        getTheme = GetTheme.getInstance(getContext());
        w = getResources().getDisplayMetrics().widthPixels;
        // At w = 1080 each card is 216 px tall and radius and paSmall are both 10 px; width 0 with
        // weight 1 splits the row into four equal parts.
        int h = w * 20 / 100;
        radius = w / 100;
        paSmall = w / 100;
        view1 = new ViewSmall(context);
        view1.setRadius(radius);
        view1.getTv().setText(R.string.percent_50);
        view1.setOnClickListener(this);
        // Starts dimmed, the same state onChangeView(false) produces.
        view1.setAlpha(0.5f);
        addView(view1, new LinearLayout.LayoutParams(0, h, 1));
        view2 = new ViewSmall(context);
        view2.setRadius(radius);
        view2.getTv().setText(R.string.percent_100);
        view2.setOnClickListener(this);
        view2.setAlpha(0.5f);
        addView(view2, new LinearLayout.LayoutParams(0, h, 1));
        view3 = new ViewSmall(context);
        view3.setRadius(radius);
        view3.getTv().setText(R.string.percent_150);
        view3.setAlpha(0.5f);
        view3.setOnClickListener(this);
        addView(view3, new LinearLayout.LayoutParams(0, h, 1));
        view4 = new ViewSmall(context);
        view4.setRadius(radius);
        view4.getTv().setText(R.string.percent_max);
        view4.setAlpha(0.5f);
        view4.setOnClickListener(this);
        addView(view4, new LinearLayout.LayoutParams(0, h, 1));
        // These calls clear the outer ViewSmall card; the inner cv was already made transparent in
        // the ViewSmall constructor.
        view1.setCardBackgroundColor(Color.TRANSPARENT);
        view2.setCardBackgroundColor(Color.TRANSPARENT);
        view3.setCardBackgroundColor(Color.TRANSPARENT);
        view4.setCardBackgroundColor(Color.TRANSPARENT);
        view1.setCardElevation(0f);
        view2.setCardElevation(0f);
        view3.setCardElevation(0f);
        view4.setCardElevation(0f);
        SetUpTheme();
    }

    public void setColorViewSmall(int cl1, int cl2, int cl3, int cl4) {
        // Only theme positions below 1 get per-card colors and the extra frame padding; every
        // other position keeps the inner cards transparent and flat.
        if (getTheme.getPosTheme() < 1) {
            view1.getCv().setCardBackgroundColor(cl1);
            view2.getCv().setCardBackgroundColor(cl2);
            view3.getCv().setCardBackgroundColor(cl3);
            view4.getCv().setCardBackgroundColor(cl4);
            view4.setPaddingView();
            view3.setPaddingView();
            view2.setPaddingView();
            view1.setPaddingView();
        } else {
            view1.getCv().setCardBackgroundColor(Color.TRANSPARENT);
            view2.getCv().setCardBackgroundColor(Color.TRANSPARENT);
            view3.getCv().setCardBackgroundColor(Color.TRANSPARENT);
            view4.getCv().setCardBackgroundColor(Color.TRANSPARENT);
            view1.getCv().setCardElevation(0f);
            view2.getCv().setCardElevation(0f);
            view3.getCv().setCardElevation(0f);
            view4.getCv().setCardElevation(0f);

        }
    }


    public void setColorTv(int colorTv) {
        view1.tv.setTextColor(colorTv);
        view2.tv.setTextColor(colorTv);
        view3.tv.setTextColor(colorTv);
        view4.tv.setTextColor(colorTv);
    }


    @Override
    public void onClick(View v) {
        onChangeView(v);
    }

    /**
     * All four cards are dimmed first so that exactly one ends up highlighted; any view other than
     * view1 to view3 reports index 4.
     */
    public void onChangeView(View v) {
        view1.onChangeView(false);
        view2.onChangeView(false);
        view3.onChangeView(false);
        view4.onChangeView(false);
        if (v == view1) {
            onClickSelected.onClick(1);
        } else if (v == view2) {
            onClickSelected.onClick(2);
        } else if (v == view3) {
            onClickSelected.onClick(3);
        } else {
            onClickSelected.onClick(4);
        }
        // The cast needs v to be a ViewSmall.
        ViewSmall viewSmall = (ViewSmall) v;
        viewSmall.onChangeView(true);
    }

    /**
     * An index outside 1 to 4 leaves every card dimmed, and onClickSelected is not called.
     */
    public void resetAll(int index) {
        view1.onChangeView(false);
        view2.onChangeView(false);
        view3.onChangeView(false);
        view4.onChangeView(false);
        if (index == 1) {
            view1.onChangeView(true);
        } else if (index == 2) {
            view2.onChangeView(true);
        } else if (index == 3) {
            view3.onChangeView(true);
        } else if (index == 4) {
            view4.onChangeView(true);
        }
    }

    /**
     * Theme positions above 0 give all four labels the same theme drawable; otherwise each label
     * gets its own bundled drawable.
     */
    public void SetUpTheme() {
        view1.setTextColor();
        view2.setTextColor();
        view3.setTextColor();
        view4.setTextColor();
        if (getTheme.getPosTheme() > 0) {
            view1.setBgrTextView(getTheme.getIndexVolumeTheme().getBgr_100());
            view4.setBgrTextView(getTheme.getIndexVolumeTheme().getBgr_100());
            view3.setBgrTextView(getTheme.getIndexVolumeTheme().getBgr_100());
            view2.setBgrTextView(getTheme.getIndexVolumeTheme().getBgr_100());
        } else {
            view1.setBgrTextView(getContext().getResources().getDrawable(R.drawable.bgr_volume_t1));
            view2.setBgrTextView(getContext().getResources().getDrawable(R.drawable.bgr2_volume_t1));
            view3.setBgrTextView(getContext().getResources().getDrawable(R.drawable.bgr3_volume_t1));
            view4.setBgrTextView(getContext().getResources().getDrawable(R.drawable.bgr4_volume_t1));
        }
    }

    /**
     * This card holds frameLayout, which holds cv, which holds tv, so padding that setPaddingView
     * puts on frameLayout shrinks the visible inner card.
     */
    public class ViewSmall extends CardView {
        CardView cv;
        TextView tv;
        /**
         * A field initializer runs after super(context), so getContext() is already usable here.
         */
        FrameLayout frameLayout = new FrameLayout(getContext());

        public ViewSmall(Context context) {
            super(context);
            cv = new CardView(context);
            cv.setRadius(radius);
            cv.setCardBackgroundColor(Color.TRANSPARENT);
            cv.setCardElevation(0f);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // One params object is used both for cv inside the frame and for the frame inside this
            // card, so both get paSmall margins on every side.
            layoutParams.setMargins(paSmall, paSmall, paSmall, paSmall);
            layoutParams.gravity = Gravity.CENTER;
            frameLayout.addView(cv, layoutParams);
            addView(frameLayout, layoutParams);
            tv = new TextView(context);
            LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Label size is 4% of the screen width, e.g. 43.2 px at w = 1080.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, w * 4 / 100f);
            tv.setGravity(Gravity.CENTER);
            tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
            setTextColor();
            layoutParams1.gravity = Gravity.CENTER;
            cv.addView(tv, layoutParams1);
        }

        public TextView getTv() {
            return tv;
        }

        public void setTextColor() {
            // Theme position 3 uses a fixed color and every other theme uses white; SetUpTheme
            // calls this again so the labels follow theme changes.
            if (getTheme.getPosTheme() == 3) {
                tv.setTextColor(Color.parseColor("#DA0D44"));
            } else {
                tv.setTextColor(Color.WHITE);
            }
        }

        public CardView getCv() {
            return cv;
        }

        public void onChangeView(boolean check) {
            if (check) {
                setAlpha(1f);
            } else {
                setAlpha(0.5f);
            }
        }

        public void setPaddingView() {
            // Two units per side, e.g. 20 px at w = 1080.
            frameLayout.setPadding(paSmall * 2, paSmall * 2, paSmall * 2, paSmall * 2);
        }

        public void unPadding() {
            cv.setPadding(0, 0, 0, 0);
        }

        public void setBgrTextView(Drawable drawable) {
            // A null drawable keeps the current background.
            if (drawable == null) {
                return;
            }
            tv.setBackground(drawable);
        }
    }
}
