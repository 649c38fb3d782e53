/*
 * Builds the save form used by DialogSave: a title, a one-line name field, a horizontal divider,
 * and a bottom row of Cancel, a vertical divider and Save. Every size comes from screen width and
 * every colour from GetTheme's dialog-save theme. Clicks on Cancel and Save go through onClick to
 * the OnClickListenerDialogSave set by setOnClick, and Save carries the field's current text.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

public class ViewSaveStyle extends RelativeLayout implements View.OnClickListener {
    /**
     * These ids let the RelativeLayout BELOW and RIGHT_OF rules place each row under, or beside,
     * the view before it.
     */
    private static final int ID_TOP = 100;
    private static final int ID_CEN = 111;
    private final TextView tvBotLeft;
    private final TextView tvBotRight;
    /**
     * Must be set before either button is tapped, because onClick calls it without a null check.
     */
    public OnClickListenerDialogSave onClickSave;
    private static final int ID_BOT = 121;
    private static final int ID_VIEW_VER = 991;
    private static final int ID_VIEW_HOZ = 999;
    private final EditText editText;
    private GetTheme getTheme;

    public EditText getEditText() {
        return editText;
    }

    public void setOnClick(OnClickListenerDialogSave onClickSave) {
        this.onClickSave = onClickSave;
    }

    public ViewSaveStyle(Context context) {
        super(context);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int viewWidth = displayMetrics.widthPixels;
        getTheme = GetTheme.getInstance(context);
        this.setBackgroundColor(getTheme.getDialogSaveTheme().getColorBgr());
        // At 1080 px wide, the form width is 864, the row height is 140 and the padding is 43
        // (1080*4/100 = 43.2, truncated).
        int wTextView = 8 * viewWidth / 10;
        int heightTextView = 13 * viewWidth / 100;
        int padding = viewWidth * 4 / 100;


        TextView tvTop = new TextView(context);
        tvTop.setId(ID_TOP);
        tvTop.setText("Save file");
        // The title text size is 5% of screen width in pixels, e.g. 54 px.
        tvTop.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (viewWidth * 5) / 100);
        tvTop.setTypeface(App.typeface_medium);
        tvTop.setTextColor(getTheme.getDialogSaveTheme().getColorTitle());
        tvTop.setGravity(Gravity.START);
        LayoutParams paramsTopTV = new LayoutParams(LayoutParams.WRAP_CONTENT, heightTextView);
        paramsTopTV.setMargins(padding, padding, 0, 0);
        addView(tvTop, paramsTopTV);

        editText = new EditText(getContext());
        editText.setId(ID_CEN);
        editText.setHint("File name");
        editText.setBackgroundColor(Color.TRANSPARENT);
        // These calls keep the name field one line high.
        editText.setLines(1);
        editText.setMaxLines(1);
        editText.setEllipsize(TextUtils.TruncateAt.END);
        editText.setSingleLine(true);
        editText.setHintTextColor(getTheme.getDialogSaveTheme().getHintColor());
        editText.setTextColor(getTheme.getDialogSaveTheme().getColorTitle());
        editText.setTypeface(App.typeface_regular);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewWidth * 4.5F / 100.0F);
        // This width plus both side margins equals wTextView + 1, matching the bottom row of two
        // halves and a 1 px divider: at 1080, 779 + 43 + 43 = 865 = 432 + 1 + 432.
        LayoutParams paramsetView = new LayoutParams(wTextView + 1 - padding - padding, LayoutParams.WRAP_CONTENT);
        paramsetView.addRule(RelativeLayout.BELOW, ID_TOP);
        paramsetView.setMargins(padding, padding, padding, padding);
        addView(editText, paramsetView);

        View viewHz = new View(context);
        viewHz.setId(ID_VIEW_HOZ);
        viewHz.setBackgroundColor(getTheme.getDialogSaveTheme().getDividerColor());
        // A one-pixel line spanning the form width under the name field.
        LayoutParams paramsViewHz = new LayoutParams(wTextView, 1);
        paramsViewHz.addRule(RelativeLayout.BELOW, ID_CEN);
        addView(viewHz, paramsViewHz);


        tvBotLeft = new TextView(context);
        tvBotLeft.setId(ID_BOT);
        tvBotLeft.setText("Cancel");
        tvBotLeft.setTextColor(getTheme.getDialogSaveTheme().getColor_tittleAction());
        tvBotLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewWidth * 5 / 100);
        tvBotLeft.setGravity(Gravity.CENTER);
        tvBotLeft.setOnClickListener(this);
        tvBotLeft.setTypeface(App.typeface_light);


        // Cancel takes half the form width; Save takes the other half, to the right of the 1 px
        // vertical divider.
        LayoutParams paramsTvBotLeft = new LayoutParams(wTextView / 2, heightTextView);
        paramsTvBotLeft.addRule(RelativeLayout.BELOW, ID_VIEW_HOZ);
        addView(tvBotLeft, paramsTvBotLeft);

        View viewVer = new View(context);
        viewVer.setId(ID_VIEW_VER);
        viewVer.setBackgroundColor(getTheme.getDialogSaveTheme().getDividerColor());
        LayoutParams paramsviewVer = new LayoutParams(1, heightTextView);
        paramsviewVer.addRule(RelativeLayout.BELOW, ID_CEN);
        // The divider sits right of Cancel and Save sits right of the divider, so the row reads
        // Cancel, divider, Save from left to right.
        paramsviewVer.addRule(RelativeLayout.RIGHT_OF, ID_BOT);
        addView(viewVer, paramsviewVer);

        tvBotRight = new TextView(context);

        tvBotRight.setText("Save");
        tvBotRight.setTextColor(getTheme.getDialogSaveTheme().getColor_tittleAction());
        tvBotRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (viewWidth * 5) / 100);
        tvBotRight.setGravity(Gravity.CENTER);
        tvBotRight.setOnClickListener(this);
        tvBotRight.setTypeface(App.typeface_medium);
        LayoutParams paramsTvBotRight = new LayoutParams(wTextView / 2, heightTextView);
        paramsTvBotRight.addRule(RelativeLayout.BELOW, ID_CEN);
        paramsTvBotRight.addRule(RelativeLayout.RIGHT_OF, ID_VIEW_VER);
        addView(tvBotRight, paramsTvBotRight);
    }

    /**
     * Matches the clicked view against both buttons; Save passes the field text as typed, without
     * trimming, so DialogSave decides whether it is empty.
     */
    @Override
    public void onClick(View v) {
        if (tvBotLeft.equals(v)) {

            onClickSave.onCancel();
        }
        if (tvBotRight.equals(v)) {

            onClickSave.onSave(String.valueOf(editText.getText()));
        }
    }

    /**
     * Implemented by DialogSave to close on cancel and to check and forward the name on save.
     */
    public interface OnClickListenerDialogSave {
        void onCancel();

        void onSave(String s);
    }
}
