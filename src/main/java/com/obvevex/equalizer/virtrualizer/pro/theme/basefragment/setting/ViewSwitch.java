/*
 * Draws one toggle row: a square image at the start, a label to its right, a BaseSwitchButton at
 * the end, and a thin divider under the label. Sizes come from screen width the same way as in
 * ViewImg. The label stays at 15 sp until setTextSize gives a pixel size. Owners wire the toggle
 * through getSwitchButton.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.setting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.theme.BaseSwitchButton;

public class ViewSwitch extends RelativeLayout {

    /**
     * Id for the image, used as the anchor for the label and divider; it only has to be unique
     * inside this layout.
     */
    private final static int ID_IMG = 111;
    private final ImageView img;
    private final TextView tv;
    private final BaseSwitchButton switchButton;
    private final View view;

    public ViewSwitch(Context context) {
        super(context);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int sIm = screenWidth * 15 / 100;
        int padding = screenWidth / 50;
        int ic_padding = (screenWidth / 100);
        // One three-hundredth of width; for example 3 px on a 1080 px screen, and 0 below 300 px.
        int line = (screenWidth / 300);

        img = new ImageView(context);
        img.setId(ID_IMG);
        img.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(sIm, sIm);
        params.addRule(ALIGN_PARENT_START);
        params.setMarginStart(padding);
        params.setMarginEnd(padding);
        addView(img, params);

        tv = new TextView(context);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(App.typeface_regular);
        LayoutParams paramsTv = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, sIm);
        paramsTv.addRule(RIGHT_OF, ID_IMG);
        addView(tv, paramsTv);

        switchButton = new BaseSwitchButton(context);
        LayoutParams paramsSw = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, sIm);
        paramsSw.addRule(ALIGN_PARENT_END);
        // The end margin is three hundredths of width, 30 px on a 1080 px screen, which keeps the
        // switch clear of the edge.
        paramsSw.setMargins(0, 0, ic_padding * 3, 0);
        addView(switchButton, paramsSw);

        view = new View(context);
        LayoutParams params2 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, line);
        params2.addRule(RIGHT_OF, ID_IMG);
        // Starts right of the image and lies below it, so the line sits under the label and switch
        // only.
        params2.addRule(BELOW, ID_IMG);
        addView(view, params2);

    }

    public void setImg(Bitmap bitmap) {
        img.setImageBitmap(bitmap);
    }


    public void setText(String text) {
        tv.setText(text);
    }

    public TextView getTv() {
        return tv;
    }

    public ImageView getImg() {
        return img;
    }

    /**
     * Takes a size in pixels, not sp, and replaces the default 15 sp.
     */
    public void setTextSize(float sizeText) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText);
    }

    /**
     * Grey divider when true, transparent when false; the line keeps its height either way.
     */
    public void setView(boolean showDivider) {
        if (showDivider) {
            view.setBackgroundColor(Color.parseColor("#4B4B4B"));
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public BaseSwitchButton getSwitchButton() {
        return switchButton;
    }

}
