/*
 * Builds a settings row in a RelativeLayout: an icon at the start, a name label and a value label
 * side by side to its right, and a Theme0 horizontal seekbar below the name. Sizes come from
 * screen width and text colors from the shared GetTheme instance; callers reach the parts through
 * the getters to fill them in.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.obvevex.equalizer.virtrualizer.pro.theme.t0.seekbar.SeekbarHorizontalTheme0;
import com.intuit.sdp.R;

public class ViewSeekbarSetting extends RelativeLayout {
    /**
     * Fixed view ids let the RIGHT_OF and BELOW rules reference sibling views; they only need to
     * differ within this layout.
     */
    private static final int ID_IMG = 111;
    private static final int ID_NAME = 222;
    private static final int ID_POS = 333;
    private final int w;
    private final int sizeW, sizeText, sizeTextW;
    private GetTheme getTheme;
    private SeekbarHorizontalTheme0 horizontalSeekbar;
    private TextView name, pos;
    private ImageView img;

    public ViewSeekbarSetting(Context context) {
        super(context);
        getTheme = GetTheme.getInstance(context);
        w = getResources().getDisplayMetrics().widthPixels;
        // For a 1080 px screen, sizeW is 162, the text is 32 px, each label is 459 px wide, and
        // the seekbar is 918 by 81 px.
        sizeW = (w * 15) / 100;
        sizeText = (w * 3) / 100;
        sizeTextW = (w - sizeW) / 2;
        init();
    }

    private void init() {
        img = new ImageView(getContext());
        img.setId(ID_IMG);
        // The image gets a 0 by 0 size, so as built here it takes no room and the labels and
        // seekbar begin at the parent's start.
        LayoutParams imgParam = new LayoutParams(0, 0);
        imgParam.addRule(ALIGN_PARENT_START);
        addView(img, imgParam);

        name = new TextView(getContext());
        name.setId(ID_NAME);
        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText);
        name.setTextColor(getTheme.getColorText().getColorText());
        name.setText("NAME");
        name.setTypeface(App.typeface_regular);
        name.setGravity(Gravity.START | Gravity.BOTTOM);
        LayoutParams nameParam = new LayoutParams(sizeTextW, LayoutParams.WRAP_CONTENT);
        nameParam.setMargins(getResources().getDimensionPixelSize(R.dimen._10sdp), 0, 0, 0);
        nameParam.addRule(RIGHT_OF, ID_IMG);
        addView(name, nameParam);

        pos = new TextView(getContext());
        pos.setId(ID_POS);
        pos.setText("");
        pos.setTextColor(getTheme.getColorText().getColorText());
        pos.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText);
        pos.setGravity(Gravity.END | Gravity.BOTTOM);
        LayoutParams posParam = new LayoutParams(sizeTextW, LayoutParams.WRAP_CONTENT);
        // Because pos sits right of name, the two labels together span w minus sizeW before
        // margins, the same width as the seekbar.
        posParam.addRule(RIGHT_OF, ID_NAME);
        posParam.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen._10sdp), 0);
        addView(pos, posParam);

        horizontalSeekbar = new SeekbarHorizontalTheme0(getContext());
        horizontalSeekbar.setSize_progress(6);

        LayoutParams seekParam = new LayoutParams(w - sizeW, sizeW / 2);
        seekParam.addRule(RIGHT_OF, ID_IMG);
        seekParam.addRule(BELOW, ID_NAME);
        addView(horizontalSeekbar, seekParam);
    }

    public ImageView getImg() {
        return img;
    }

    public TextView getName() {
        return name;
    }

    public TextView getPos() {
        return pos;
    }

    /**
     * Exposed as BaseHorizontalSeekbar, which keeps the Theme0 subclass type out of callers' view.
     */
    public BaseHorizontalSeekbar getHorizontalSeekbar() {
        return horizontalSeekbar;
    }
}
