/*
 * Builds an equalizer panel: a top bar (ViewTopEqualizer) with a preset label, a save button and a
 * switch, and below it a horizontal row of ten ViewSeekbar columns. Taps on the label or the save
 * button open DialogWheelSpinner or DialogSave. Those dialogs call back into onPos or onSave here,
 * which update the label and forward to the OnClickBaseEqualizer set by the owner. Switch changes
 * arrive in onCheck, which restyles the panel through onStatusCheck and then notifies
 * OnCheckEnable. The constructor restores the stored preset name and enabled flag from MyShare and
 * then applies the current GetTheme colours.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyShare;

import java.util.ArrayList;

public class BaseEqualizer extends RelativeLayout implements DialogSave.OnClickDialogSave, DialogWheelSpinner.OnPositionWheelSpinner, OnSetupEqualizer, ViewTopEqualizer.OnCheckSwitchBtn {
    /**
     * Id given to the top bar so the seekbar row's BELOW rule can refer to it; it is set on the
     * bar before the row is added with that rule.
     */
    private static final int ID_VIEW_SWITCH = 111;
    private final ViewTopEqualizer mViewTopEq;
    /**
     * Horizontal row that holds the ten seekbar columns; its weight sum decides how wide each
     * column is.
     */
    private final LinearLayout ll_ControlSk;

    private ViewSeekbar view_seekbar_0;
    private ViewSeekbar view_seekbar_1;
    private ViewSeekbar view_seekbar_2;
    private ViewSeekbar view_seekbar_3;
    private ViewSeekbar view_seekbar_4;
    private ViewSeekbar view_seekbar_5;
    private ViewSeekbar view_seekbar_6;
    private ViewSeekbar view_seekbar_7;
    private ViewSeekbar view_seekbar_8;
    private ViewSeekbar view_seekbar_9;
    /**
     * Receiver for saved names and chosen presets; onSave and onPos call it without a null check,
     * so it must be set before either dialog returns a result.
     */
    private OnClickBaseEqualizer onClickBaseEqualizer;
    /**
     * Holds the same ten columns as the view_seekbar fields, in order 0 to 9, so theme code can
     * loop over them; only initSeekbar fills it.
     */
    private ArrayList<ViewSeekbar> viewSeekbars;
    /**
     * Optional listener for switch changes; onCheck catches any exception from calling it,
     * including when it was never set.
     */
    private OnCheckEnable onCheckEnable;

    public ViewSeekbar getView_seekbar_5() {
        return view_seekbar_5;
    }

    public ViewSeekbar getView_seekbar_6() {
        return view_seekbar_6;
    }

    public ViewSeekbar getView_seekbar_7() {
        return view_seekbar_7;
    }

    public ViewSeekbar getView_seekbar_8() {
        return view_seekbar_8;
    }

    public ViewSeekbar getView_seekbar_9() {
        return view_seekbar_9;
    }

    public void setOnClickBaseEqualizer(OnClickBaseEqualizer onClickBaseEqualizer) {
        this.onClickBaseEqualizer = onClickBaseEqualizer;
    }

    public void setOnCheckEnable(OnCheckEnable onCheckEnable) {
        this.onCheckEnable = onCheckEnable;
    }


    private GetTheme getTheme;

    public BaseEqualizer(Context context) {
        super(context);

        // All sizes scale with screen width in pixels: at 1080 px the top bar is 162 px tall,
        // disPlayY is 54 and disPlayX is 10.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int viewWidth = displayMetrics.widthPixels;

        int viewHeight = viewWidth * 15 / 100;
        int disPlayY = viewWidth * 5 / 100;
        int disPlayX = viewWidth / 100;
        viewSeekbars = new ArrayList<>();
        mViewTopEq = new ViewTopEqualizer(context);
        getTheme = GetTheme.getInstance(getContext());
        mViewTopEq.setId(ID_VIEW_SWITCH);


        // Each tap builds a fresh dialog with this view as its callback, so results come back
        // through onPos and onSave.
        mViewTopEq.getViewSpinner().setOnClickListener(v -> new DialogWheelSpinner(getContext(), this).show());
        mViewTopEq.getSave().setOnClickListener(v -> new DialogSave(getContext(), this).show());

        LayoutParams paramsTop = new LayoutParams(LayoutParams.MATCH_PARENT, viewHeight);
        // The top margin is four disPlayX, e.g. 40 px on a 1080 px screen.
        paramsTop.setMargins(0, disPlayX * 4, 0, 0);
        addView(mViewTopEq, paramsTop);

        ll_ControlSk = new LinearLayout(context);
        ll_ControlSk.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams paramsSk = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        paramsSk.addRule(RelativeLayout.BELOW, ID_VIEW_SWITCH);
        // The side and top margins are two disPlayX (20 px at 1080) and the bottom margin is
        // disPlayY (54 px).
        paramsSk.setMargins(disPlayX * 2, disPlayX * 2, disPlayX * 2, disPlayY);
        addView(ll_ControlSk, paramsSk);


        // Shows the last stored preset name, or Normal when none is stored.
        mViewTopEq.getTextSpinner().setText(MyShare.getString(getContext(), "key_name_style_eq", "Normal"));
        mViewTopEq.setOnCheckSwitchBtn(this);

        // initSeekbar must run before onStatusCheck and SetUpTheme, since both use the seekbar
        // fields and the list it fills.
        initSeekbar();
        onStatusCheck(MyShare.isEnable(getContext(), "key_eq_check", false));
        SetUpTheme();
    }

    private void initSeekbar() {
        view_seekbar_0 = new ViewSeekbar(getContext());
        // Width 0 with weight 1 gives each column an equal share of the row, divided according to
        // the row's weight sum.
        LinearLayout.LayoutParams paramsSK = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        ll_ControlSk.addView(view_seekbar_0, paramsSK);

        view_seekbar_1 = new ViewSeekbar(getContext());
        LinearLayout.LayoutParams paramsSK1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        ll_ControlSk.addView(view_seekbar_1, paramsSK1);


        view_seekbar_2 = new ViewSeekbar(getContext());
        LinearLayout.LayoutParams paramsSK2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        ll_ControlSk.addView(view_seekbar_2, paramsSK2);

        view_seekbar_3 = new ViewSeekbar(getContext());
        LinearLayout.LayoutParams paramsSK3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        ll_ControlSk.addView(view_seekbar_3, paramsSK3);

        view_seekbar_4 = new ViewSeekbar(getContext());
        LinearLayout.LayoutParams paramsSK4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        ll_ControlSk.addView(view_seekbar_4, paramsSK4);

        view_seekbar_5 = new ViewSeekbar(getContext());
        LinearLayout.LayoutParams paramsSk5 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        ll_ControlSk.addView(view_seekbar_5, paramsSk5);

        view_seekbar_6 = new ViewSeekbar(getContext());
        LinearLayout.LayoutParams paramsSk6 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        ll_ControlSk.addView(view_seekbar_6, paramsSk6);

        view_seekbar_7 = new ViewSeekbar(getContext());
        LinearLayout.LayoutParams paramsSk7 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        ll_ControlSk.addView(view_seekbar_7, paramsSk7);

        view_seekbar_8 = new ViewSeekbar(getContext());
        LinearLayout.LayoutParams paramsSk8 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        ll_ControlSk.addView(view_seekbar_8, paramsSk8);

        view_seekbar_9 = new ViewSeekbar(getContext());
        LinearLayout.LayoutParams paramsSk9 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        ll_ControlSk.addView(view_seekbar_9, paramsSk9);

        // The list order matches the on-screen order from left to right.
        viewSeekbars.add(view_seekbar_0);
        viewSeekbars.add(view_seekbar_1);
        viewSeekbars.add(view_seekbar_2);
        viewSeekbars.add(view_seekbar_3);
        viewSeekbars.add(view_seekbar_4);

        viewSeekbars.add(view_seekbar_5);
        viewSeekbars.add(view_seekbar_6);
        viewSeekbars.add(view_seekbar_7);
        viewSeekbars.add(view_seekbar_8);
        viewSeekbars.add(view_seekbar_9);
    }

    /**
     * Each column's width is the row width times 1 divided by the weight sum, so with 5 each of
     * the ten columns gets a fifth of the row.
     */
    public void setView5Band() {
        ll_ControlSk.setWeightSum(5);
    }

    /**
     * With 10, the ten weight-1 columns split the row evenly, e.g. 104 px each on a 1040 px row.
     */
    public void setView10Band() {
        ll_ControlSk.setWeightSum(10);
    }

    public ViewSeekbar getView_seekbar_0() {
        return view_seekbar_0;
    }

    public ViewSeekbar getView_seekbar_1() {
        return view_seekbar_1;
    }

    public ViewSeekbar getView_seekbar_2() {
        return view_seekbar_2;
    }

    public ViewSeekbar getView_seekbar_3() {
        return view_seekbar_3;
    }

    public ViewSeekbar getView_seekbar_4() {
        return view_seekbar_4;
    }


    /**
     * Forwards the name that DialogSave accepted, which is never empty.
     */
    @Override
    public void onSave(String s) {
        onClickBaseEqualizer.onSave(s);
    }

    /**
     * Shows the chosen object as the label text, so the object must be a CharSequence or the cast
     * throws; position and object are then forwarded unchanged.
     */
    @Override
    public void onPos(int position, Object object) {
        mViewTopEq.getTextSpinner().setText((CharSequence) object);
        onClickBaseEqualizer.onPos(position, object);
    }

    @Override
    public void onSetupBgSpinner(Drawable drawable) {
        mViewTopEq.getViewSpinner().setBackground(drawable);
    }

    @Override
    public void onSetupTextIconSpinner(int color, Bitmap bitmap) {
        mViewTopEq.getTextSpinner().setTextColor(color);
        mViewTopEq.getIconSpinner().setImageBitmap(bitmap);
    }

    /**
     * Chooses by API level: below Android 8.0 the whole top bar gets a white background, otherwise
     * the save button gets a fixed drawable resource.
     */
    @Override
    public void onSetupBgSave(Drawable drawable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mViewTopEq.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        } else {
            mViewTopEq.getSave().setBackgroundResource(R.drawable.bgr_text_save_theme1);
        }
    }

    @Override
    public void onSetupTextSave(int color) {
        mViewTopEq.getSave().setTextColor(color);
    }

    /**
     * Called by the top bar's switch; it restyles the panel first and then tells OnCheckEnable,
     * whose failures are only logged.
     */
    @Override
    public void onCheck(boolean b) {
        Log.d("~~~~~~~", "onCheck: " + b);
        onStatusCheck(b);
        try {
            onCheckEnable.onEnable(b);
        } catch (Exception ignore) {
            Log.d("AAAAA", "onCheck: ");
        }
    }

    /**
     * When disabled, the seekbar row, label and save button drop to half opacity and the label and
     * save button stop taking taps; when enabled, full opacity returns.
     */
    public void onStatusCheck(boolean enable) {
        if (!enable) {
            ll_ControlSk.setAlpha(0.5f);
            mViewTopEq.getViewSpinner().setAlpha(0.5f);
            mViewTopEq.getSave().setAlpha(0.5f);

        } else {
            ll_ControlSk.setAlpha(1f);
            mViewTopEq.getViewSpinner().setAlpha(1f);
            mViewTopEq.getSave().setAlpha(1f);

        }
        // Each seekbar and the switch are passed the negation of enable, not enable itself.
        view_seekbar_0.getSeekbar().setEnableSeekbar(!enable);
        view_seekbar_1.getSeekbar().setEnableSeekbar(!enable);
        view_seekbar_2.getSeekbar().setEnableSeekbar(!enable);
        view_seekbar_3.getSeekbar().setEnableSeekbar(!enable);
        view_seekbar_4.getSeekbar().setEnableSeekbar(!enable);

        view_seekbar_5.getSeekbar().setEnableSeekbar(!enable);
        view_seekbar_6.getSeekbar().setEnableSeekbar(!enable);
        view_seekbar_7.getSeekbar().setEnableSeekbar(!enable);
        view_seekbar_8.getSeekbar().setEnableSeekbar(!enable);
        view_seekbar_9.getSeekbar().setEnableSeekbar(!enable);

        mViewTopEq.getViewSpinner().setEnabled(enable);
        mViewTopEq.getSave().setEnabled(enable);
        mViewTopEq.getBaseSwitchBtn().onCheckSwitch(!enable);

    }

    public ViewTopEqualizer getViewTopEq() {
        return mViewTopEq;
    }


    /**
     * Returns the label text with surrounding whitespace removed, such as the stored preset name
     * shown at construction.
     */
    public String getNameEqualizer() {
        return mViewTopEq.getTextSpinner().getText().toString().trim();
    }

    /**
     * Sets every themed colour and drawable from GetTheme each time it runs, for the top bar and
     * for all ten columns.
     */
    public void SetUpTheme() {

        mViewTopEq.getViewSpinner().setBackground(getTheme.getIconFragment().getView_spiner());
        mViewTopEq.getTextSpinner().setTextColor(getTheme.getColorText().getTxt_wheelSpiner());
        mViewTopEq.getIconSpinner().setColorFilter(getTheme.getColorText().getTxt_wheelSpiner());
        mViewTopEq.getSave().setBackground(getTheme.getIconFragment().getView_save());
        // Theme position 1 gets a fixed save text colour; every other theme uses white.
        if (getTheme.getPosTheme() == 1) {
            mViewTopEq.getSave().setTextColor(Color.parseColor("#285DFF"));
        } else {
            mViewTopEq.getSave().setTextColor(Color.WHITE);
        }
        mViewTopEq.getBaseSwitchBtn().setupTheme();


        // The spinner icon loads from the same asset path whatever the theme.
        mViewTopEq.getIconSpinner().setImageDrawable(getTheme.getDrawableFromAsset("Theme0/polygon.png"));


        // Walks viewSeekbars, so it covers exactly the ten columns that initSeekbar added.
        for (int i = 0; i < viewSeekbars.size(); i++) {
            viewSeekbars.get(i).getSeekbar().upDateTheme();
            viewSeekbars.get(i).getNameSk().setTextColor(getTheme.getColorText().getTxt_color_hz());
            viewSeekbars.get(i).getPosSk().setTextColor(getTheme.getColorText().getTxt_color_posEQ());
        }

    }

    /**
     * Implemented by the owner to learn the switch state after onCheck has restyled the panel.
     */
    public interface OnCheckEnable {
        void onEnable(boolean b);
    }


}
