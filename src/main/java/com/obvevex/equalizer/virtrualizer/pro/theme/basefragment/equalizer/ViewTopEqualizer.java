/*
 * Builds the equalizer screen's top bar as one horizontal row: a themed on/off switch, a
 * spinner-like box holding a text and an icon, and a red Save label. All sizes are percentages of
 * the screen width. The class listens to the switch itself, forwards each change to the
 * OnCheckSwitchBtn callback and stores the new state in preferences. Other code fills the spinner
 * text and icon and handles clicks through the getters.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.theme.BaseSwitchButton;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyShare;

public class ViewTopEqualizer extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    private RelativeLayout relativeLayout;
    private final BaseSwitchButton baseSwitchBtn;
    private OnCheckSwitchBtn onCheckSwitchBtn;
    private final TextView textSpinner;
    private final ImageView iconSpinner;
    private final TextView mSave;

    private final LinearLayout viewSpinner;
    /**
     * Callback for switch changes; the argument is the new checked state.
     */
    public interface OnCheckSwitchBtn{
        void onCheck(boolean check);
    }


    public void setOnCheckSwitchBtn(OnCheckSwitchBtn onCheckSwitchBtn) {
        this.onCheckSwitchBtn = onCheckSwitchBtn;
    }

    public ViewTopEqualizer(Context context) {
        super(context);
        // At w=1080, size3 is 129 and size2 is 32. size21 is 43. size1 is 25, because w/100 is
        // divided as an integer before the 2.5 factor is applied.
        int w=getResources().getDisplayMetrics().widthPixels;
        int size3= (w*12)/100;
        int size1=(int) ((w/100)*2.5f);
        int size2= (w*3)/100;
        int size21= (w*4)/100;
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.roboto_medium);
        setOrientation(HORIZONTAL);
        // switch btn
        baseSwitchBtn = new BaseSwitchButton(context);
        // Registers this class as the switch listener, so every toggle goes through
        // onCheckedChanged.
        baseSwitchBtn.getSwitchBtn().setOnCheckedChangeListener(this);

        baseSwitchBtn.setGravity(Gravity.TOP);
        baseSwitchBtn.setupTheme();
        // Width 0 with weight 1 gives the switch all the horizontal space left after the
        // fixed-width spinner box and Save label.
        LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.gravity=Gravity.TOP;
        addView(baseSwitchBtn,layoutParams);

        // spinner
        viewSpinner = new LinearLayout(context);
        viewSpinner.setPadding(size2,0,size2,0);
        // The spinner box is 35% of the width by 14% (378 by 151 px at w=1080), with 12% side
        // margins.
        LayoutParams layoutParams1 = new LayoutParams((w*35)/100, (w*14)/100);
        layoutParams1.setMargins(size3,0,size3,0);
        layoutParams1.gravity=Gravity.CENTER_VERTICAL;
        addView(viewSpinner, layoutParams1);

        // text view
        textSpinner = new TextView(getContext());
        textSpinner.setTextSize(TypedValue.COMPLEX_UNIT_PX,size21);

        textSpinner.setLines(1);
        textSpinner.setSingleLine();
        textSpinner.setGravity(Gravity.CENTER);
        textSpinner.setTypeface(typeface);
        textSpinner.setPadding(size1,0,0,5);
        // Inside the box, weights 3 and 1 give the text three quarters of the width and the icon
        // one quarter.
        LayoutParams layoutParams2=new LayoutParams(0, LayoutParams.MATCH_PARENT, 3f);
        viewSpinner.addView(textSpinner , layoutParams2);
        // image view
        iconSpinner = new ImageView(getContext());
        iconSpinner.setPadding(size1,size1,size1,size1);
        LayoutParams layoutParams3=new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        viewSpinner.addView(iconSpinner, layoutParams3);

        //Save
        mSave=new TextView(context);
        mSave.setTextSize(TypedValue.COMPLEX_UNIT_PX,(w*4)/100);
        mSave.setText("Save", TextView.BufferType.EDITABLE);
        mSave.setGravity(Gravity.CENTER);
        mSave.setPadding(0,0,5,5);
        mSave.setBackgroundColor(Color.RED);
        mSave.setTypeface(typeface);
        // The Save label is 19% by 13% of the width (205 by 140 px at w=1080), with a right margin
        // of size2.
        LayoutParams layoutParamsSave = new LayoutParams((w*19)/100, (w*13)/100);
        layoutParamsSave.setMargins(0,0,size2,0);
        layoutParamsSave.gravity=Gravity.CENTER_VERTICAL;
        addView(mSave, layoutParamsSave);

    }



    public BaseSwitchButton getBaseSwitchBtn() {
        return baseSwitchBtn;
    }

    public LinearLayout getViewSpinner() {
        return viewSpinner;
    }

    public TextView getTextSpinner() {
        return textSpinner;
    }

    public ImageView getIconSpinner() {
        return iconSpinner;
    }

    public TextView getSave() {
        return mSave;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onCheckSwitchBtn.onCheck(isChecked);
        MyShare.putEnable(getContext(), "key_eq_check",isChecked);

    }
}
