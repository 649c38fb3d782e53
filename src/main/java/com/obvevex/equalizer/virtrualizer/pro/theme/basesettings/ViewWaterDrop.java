/*
 * Builds a vertical settings panel for a cutout shape drawn by the edge gradient view. It holds
 * two shape options on top, size sliders, three position presets, a direction pad and two position
 * sliders. Each control pushes its result to the view returned by
 * baseSettingActivity.getViewEdge().getViewGradienr(), and several also persist it through
 * Sharepre_Ulti so the constructor can restore the chosen shape and preset. setBaseSettingActivity
 * must be called before the user touches a control, because the preset, pad, slider and shape
 * callbacks all dereference that field. The pad and the presets share st3_left and st3_posdow,
 * which onStopTrackingTouch reloads from storage after each slider drag, and checkViewOnOFF dims
 * and disables the panel as a whole.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basesettings;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.inter.OnClick;
import com.obvevex.equalizer.virtrualizer.pro.theme.OnProgressChangeListener;
import com.obvevex.equalizer.virtrualizer.pro.theme.ViewSeekbarSetting;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.intuit.sdp.R;

public class ViewWaterDrop extends LinearLayout implements View.OnClickListener, OnProgressChangeListener, OnClick {
    private Context context;
    Intent intent;
    private GetTheme getTheme;
    private BaseSettingActivity baseSettingActivity;
    LinearLayout linearLayout_top;
    private float one_size;
    /**
     * Static, so the last picked shape index (0 circle, 1 capsule) is shared by every instance of
     * this panel.
     */
    private static int position = 0;
    /**
     * Also static; holds the last preset index (0 Left, 1 Center, 2 Right) and mirrors the
     * "position_radio" preference.
     */
    private static int position_radio = 0;
    private Sharepre_Ulti sharepre_ulti;
    private OnClick onClick;
    /**
     * st3_left and st3_posdow are the working offsets that the pad steps and the presets set; w
     * and h are filled with the screen size in pixels in the constructor.
     */
    private int st3_left, st3_posup, st3_posdow, st3_right, radius, w, h;

    public void setBaseSettingActivity(BaseSettingActivity baseSettingActivity) {
        this.baseSettingActivity = baseSettingActivity;
    }

    public OnClick getOnClick() {
        return onClick;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    ViewSceenShape circleShape, capsuleShape;
    ViewSeekbarSetting view1, view2, view3, view4;
    private int size_img, padding;
    private ImageView imageView;
    private TextView textView_pos;
    private RadioGroup rg;

    public ViewWaterDrop(Context context) {
        super(context);
        one_size = w / 10 / 100;
        this.context = context;
        intent = new Intent();
        getTheme = GetTheme.getInstance(context);
        w = context.getResources().getDisplayMetrics().widthPixels;
        h = context.getResources().getDisplayMetrics().heightPixels;
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        sharepre_ulti = Sharepre_Ulti.getInstance(context);
        size_img = getContext().getResources().getDimensionPixelSize(R.dimen._40sdp);
        padding = getContext().getResources().getDimensionPixelSize(R.dimen._8sdp);
        linearLayout_top = new LinearLayout(getContext());
        linearLayout_top.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout_top.setGravity(Gravity.CENTER_HORIZONTAL);
        circleShape = new ViewSceenShape(getContext());
        capsuleShape = new ViewSceenShape(getContext());
        circleShape.getTextView().setText("Circle Type");
        capsuleShape.getTextView().setText("Capsule type");
        circleShape.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.img_hole);
        capsuleShape.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.img_hole2);
        circleShape.setOnClick(this);
        capsuleShape.setOnClick(this);
        view1 = new ViewSeekbarSetting(getContext());
        view1.getImg().setLayoutParams(new RelativeLayout.LayoutParams(size_img, size_img));
        view1.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_logo);
        view1.setPadding(padding, padding, padding, padding);
        view2 = new ViewSeekbarSetting(getContext());
        view2.getImg().setLayoutParams(new RelativeLayout.LayoutParams(size_img, size_img));
        view2.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_logo);
        view2.setPadding(padding, padding, padding, padding);
        view3 = new ViewSeekbarSetting(getContext());
        view3.getImg().setLayoutParams(new RelativeLayout.LayoutParams(size_img, size_img));
        view3.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_left);
        view3.setPadding(padding, padding, padding, padding);
        view3.getName().setText("Position (Horizontal)");
        view4 = new ViewSeekbarSetting(getContext());
        view4.getImg().setLayoutParams(new RelativeLayout.LayoutParams(size_img, size_img));
        view4.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_up);
        view4.setPadding(padding, padding, padding, padding);
        view4.getName().setText("Position (Vertical)");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        // The empty views at both ends have the same weight as the two shape options, so each of
        // the four takes a quarter of the row and the options sit in the middle half.
        linearLayout_top.addView(new View(getContext()), lp);
        linearLayout_top.addView(circleShape, lp1);
        linearLayout_top.addView(capsuleShape, lp2);
        linearLayout_top.addView(new View(getContext()), lp3);
        LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(linearLayout_top, lp4);
        addView(view1);
        addView(view2);
        LinearLayout positionRow = new LinearLayout(context);
        positionRow.setOrientation(LinearLayout.HORIZONTAL);
        positionRow.setGravity(Gravity.CENTER_VERTICAL);
        imageView = new ImageView(context);
        imageView.setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_posittion);
        positionRow.addView(imageView, new LinearLayout.LayoutParams(size_img, size_img));
        textView_pos = new TextView(context);
        // Text size scales with screen width in raw pixels; on a 1080 px wide screen this is
        // 1080*4/100 = 43 px.
        textView_pos.setTextSize(TypedValue.COMPLEX_UNIT_PX, w * 4 / 100);
        textView_pos.setText("Position");
        textView_pos.setTextColor(getTheme.getColorText().getColorText());
        textView_pos.setGravity(Gravity.CENTER_VERTICAL);
        textView_pos.setPadding(20, 0, 0, 0);
        positionRow.addView(textView_pos, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        positionRow.setPadding(padding, padding, padding, padding);
        addView(positionRow, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        final RadioButton[] rb = new RadioButton[5];

        rg = new RadioGroup(getContext());
        rg.setGravity(Gravity.CENTER_HORIZONTAL);
        rg.setOrientation(RadioGroup.HORIZONTAL);

        for (int i = 0; i < 3; i++) {
            rb[i] = new RadioButton(getContext());

            if (i == 0) {
                rb[i].setText(" Left");
            } else if (i == 1) {
                rb[i].setText("Center");
            } else {
                rb[i].setText("Right");
            }
            rb[i].setTextColor(Color.WHITE);

            rb[i].setId(i + 100);
            // Only the button whose index equals the stored "position_radio" starts checked; with
            // nothing stored, the default 0 checks Left.
            if (i == sharepre_ulti.readSharedPrefsInt("position_radio", 0)) {
                rb[i].setChecked(true);
            } else {
                rb[i].setChecked(false);
            }
            rg.addView(rb[i]);
        }
        for (int i = 0; i < 3; i++) {
            // Runs after the first loop, so the theme's control color replaces the white text set
            // there.
            changeColorRaidoButton(rb[i]);
            rb[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view == rb[0]) {
                        position_radio = 0;
                        st3_left = 0;
                    } else if (view == rb[1]) {
                        position_radio = 1;
                        // Presets are derived from the screen width w. With w = 1080, w*3/20 is
                        // 162, so Center gives 540 - 162 = 378 and Right gives 1080 - 324 = 756,
                        // while Left is 0.
                        st3_left = w / 2 - (w * 3 / 20);
                    } else {
                        position_radio = 2;
                        st3_left = w - (w * 3 / 20) * 2;
                    }
                    // Both the preset index and the resulting offset are stored, so reopening
                    // restores the checked button and onStopTrackingTouch can reload st3_left.
                    sharepre_ulti.writeSharedPrefs("position_radio", position_radio);
                    sharepre_ulti.writeSharedPrefs("st3_left", st3_left);
                    baseSettingActivity.getViewEdge().getViewGradienr().setSt3_left(st3_left);
                }
            });
        }
        addView(rg);
        // Restores the working offsets from storage; the stored key for st3_posdow is "st3_dow".
        st3_left = sharepre_ulti.readSharedPrefsInt("st3_left", 0);
        st3_posup = sharepre_ulti.readSharedPrefsInt("st3_posup", 0);
        st3_posdow = sharepre_ulti.readSharedPrefsInt("st3_dow", 0);
        st3_right = sharepre_ulti.readSharedPrefsInt("st3_right", 0);
        radius = sharepre_ulti.readSharedPrefsInt("radius", 0);

        LayoutParams lp5 = new LayoutParams(getResources().getDimensionPixelSize(R.dimen._180sdp), getResources().getDimensionPixelSize(R.dimen._180sdp));
        viewControlHolde = new ViewControlHolde(getContext());
        viewControlHolde.setEnable(true);
        // Each pad call changes an offset by one and pushes the new value to the view. The pad
        // writes nothing to storage.
        viewControlHolde.setOnControl(new ViewControlHolde.onControl() {
            @Override
            public void up() {
                // The pre-decrement moves the field by one, then passes the new value to the view.
                // Up lowers st3_posdow and down raises it. Left and right step st3_left the same
                // way.
                baseSettingActivity.getViewEdge().getViewGradienr().setSt3_down(--st3_posdow);
            }

            @Override
            public void down() {
                baseSettingActivity.getViewEdge().getViewGradienr().setSt3_down(++st3_posdow);
            }

            @Override
            public void left() {
                baseSettingActivity.getViewEdge().getViewGradienr().setSt3_left(--st3_left);
            }

            @Override
            public void right() {
                baseSettingActivity.getViewEdge().getViewGradienr().setSt3_left(++st3_left);
            }
        });


        view1.getHorizontalSeekbar().setOnProgressChangeListener(this);
        view2.getHorizontalSeekbar().setOnProgressChangeListener(this);
        view3.getHorizontalSeekbar().setOnProgressChangeListener(this);
        view4.getHorizontalSeekbar().setOnProgressChangeListener(this);
        // The pad is a fixed square of 180sdp on each side.
        addView(viewControlHolde, lp5);
        addView(view3);
        addView(view4);
        View view = new View(getContext());
        // A 200 px blank view pads the end of the panel.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 200));

        // The default of 1 shows the capsule layout when no shape has been saved yet.
        CheckView(sharepre_ulti.readSharedPrefsInt("Posittion_hole", 1));

    }

    private void send_intentAction(Intent intent) {
        context.sendBroadcast(intent);
    }

    /**
     * Both the enabled and the disabled state get the same theme color, so the button tint stays
     * the same when checkViewOnOFF disables it.
     */
    private void changeColorRaidoButton(RadioButton radioButton) {
        radioButton.setButtonTintList(new ColorStateList(new int[][]{
                new int[]{-android.R.attr.state_enabled}, //disabled
                new int[]{android.R.attr.state_enabled} //enabled
        }, new int[]{
                getTheme.getColorText().getColorText(),
                getTheme.getColorText().getColorText()
        }));
        radioButton.invalidate();
        radioButton.setTextColor(getTheme.getColorText().getColor_control());
    }

    private ViewControlHolde viewControlHolde;

    /**
     * A check of 1 selects the capsule layout, with separate Width and Height sliders. Any other
     * value selects the circle, where view1 becomes a single Size slider and view2 is hidden.
     */
    private void CheckView(int check) {
        if (check == 1) {
            view1.getName().setText("Width");
            view2.getName().setText("Height");
            capsuleShape.checkSelected(true);
            circleShape.checkSelected(false);
            view2.setVisibility(VISIBLE);
            view1.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_with_dropscreen);
            view2.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_height_dropscreen);
        } else {
            capsuleShape.checkSelected(false);
            circleShape.checkSelected(true);
            view1.getName().setText("Size");
            view1.getImg().setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_size);
            view2.setVisibility(GONE);
        }
    }


    @Override
    public void onClick(View view) {
    }

    @Override
    public void onProgressChange(View view, int progress, int fromUser) {
        // Progress is shifted so that 20 means zero: progress 35 gives 15 and progress 5 gives
        // -15. The first branch gives the same result as the formula.
        int value = 0;
        if (progress == 20) {
            value = 0;
        } else {
            value = progress - 20;
        }
        if (view == view1.getHorizontalSeekbar()) {
            int check_position = sharepre_ulti.readSharedPrefsInt("Posittion_hole", 1);
            // For a capsule, view1 sets the width only. For a circle, it sets width and height
            // together so the shape keeps equal sides.
            if (check_position == 1) {

                baseSettingActivity.getViewEdge().getViewGradienr().setSt3_sizew(value);
                sharepre_ulti.writeSharedPrefs("st3_sizew", value);
                Log.d("AAAAAAA", "onProgressChange: " + value);
            } else {
                baseSettingActivity.getViewEdge().getViewGradienr().setSt3_sizew(value);
                baseSettingActivity.getViewEdge().getViewGradienr().setSt3_sizeh(value);
                sharepre_ulti.writeSharedPrefs("st3_sizew", value);
                sharepre_ulti.writeSharedPrefs("st3_sizeh", value);
            }
        } else if (view3.getHorizontalSeekbar() == view) {
            // w / 100 is computed first in integer math, so on a 1080 px screen each unit moves 10
            // px and value 15 gives 150. These two position sliders are not saved to storage here.
            baseSettingActivity.getViewEdge().getViewGradienr().setSt3_left(w / 100 * value);
        } else if (view4.getHorizontalSeekbar() == view) {
            // The vertical offset is also scaled by screen width, not by screen height.
            baseSettingActivity.getViewEdge().getViewGradienr().setSt3_down(w / 100 * value);
        } else {
            // Reached for view2, the height slider, which is visible only in the capsule layout.
            baseSettingActivity.getViewEdge().getViewGradienr().setSt3_sizeh(value);
            sharepre_ulti.writeSharedPrefs("st3_sizeh", value);
        }

    }

    @Override
    public void onStartTrackingTouch() {

    }

    @Override
    public void onStopTrackingTouch() {
        // Reloading replaces the working offsets with their stored values, so pad steps made since
        // the last store are dropped the next time a slider is released.
        st3_left = sharepre_ulti.readSharedPrefsInt("st3_left", 0);
        st3_posdow = sharepre_ulti.readSharedPrefsInt("st3_dow", 0);
    }

    public void checkViewOnOFF(boolean isOn) {
        // When off, every control is shown at half alpha. The pad, presets, shape options and
        // sliders are also disabled below.
        if (isOn) {
            view4.setAlpha(1);
            view3.setAlpha(1);
            view2.setAlpha(1);
            view1.setAlpha(1);
            viewControlHolde.setAlpha(1);
            circleShape.setAlpha(1);
            capsuleShape.setAlpha(1);
            imageView.setAlpha(1);
            textView_pos.setAlpha(1);
            rg.setAlpha(1);
        } else {
            view4.setAlpha(0.5f);
            view3.setAlpha(0.5f);
            view2.setAlpha(0.5f);
            view1.setAlpha(0.5f);
            viewControlHolde.setAlpha(0.5f);
            circleShape.setAlpha(0.5f);
            capsuleShape.setAlpha(0.5f);
            imageView.setAlpha(0.5f);
            textView_pos.setAlpha(0.5f);
            rg.setAlpha(0.5f);
        }
        viewControlHolde.setEnable(isOn);
        // RadioGroup.setEnabled does not reach its child buttons, so each button is enabled or
        // disabled on its own.
        for (int i = 0; i < rg.getChildCount(); i++) {
            rg.getChildAt(i).setEnabled(isOn);
        }
        circleShape.setClick(isOn);
        capsuleShape.setClick(isOn);
        view1.getHorizontalSeekbar().setEnableSeekbar(isOn);
        view2.getHorizontalSeekbar().setEnableSeekbar(isOn);
        view3.getHorizontalSeekbar().setEnableSeekbar(isOn);
        view4.getHorizontalSeekbar().setEnableSeekbar(isOn);
    }

    @Override
    public void onCLickView(View view) {
        // These locals shadow the screen-size fields w and h and hold the saved shape size
        // instead.
        float h, w;
        h = sharepre_ulti.readSharedPrefsInt("st3_sizeh", 0);
        w = sharepre_ulti.readSharedPrefsInt("st3_sizew", 0);
        if (view == circleShape) {
            position = 0;
            // The circle forces width to equal height; from h = 10 and w = 30 the width becomes
            // 10.
            if (h != w) {
                w = h;
            }
        } else {
            position = 1;
            // The capsule stretches the width to three times the height only when the two are
            // equal: h = 10 and w = 10 give w = 30.
            if (h == w) {
                w = h * 3;
            }
        }
        baseSettingActivity.getViewEdge().getViewGradienr().setSt3_sizew(w);
        baseSettingActivity.getViewEdge().getViewGradienr().setSt3_sizeh(h);
        // Only the shape index is saved. The adjusted width reaches the view, but "st3_sizew"
        // keeps its old value until the view1 slider moves.
        sharepre_ulti.writeSharedPrefs("Posittion_hole", position);
        CheckView(position);
    }
}
