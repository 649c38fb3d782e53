/*
 * Draws one settings row: a square image at the start, a label to its right, a tappable icon at
 * the end, and a thin divider under the label. Sizes are fractions of screen width; for example on
 * a 1080 px screen the squares are 162 px, the padding is 21 px, and the divider is 3 px high.
 * Owners fill the row through the setters and restyle it through the getters.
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

public class ViewImg extends RelativeLayout {

    /**
     * Id given to the image, so the label and divider can be placed relative to it with RIGHT_OF
     * and BELOW; it only has to be unique inside this layout.
     */
    private final static int ID_IMG = 111;
    private final ImageView imageView;
    private final TextView textView;
    private final ImageView iconView;
    private final View view;

    public ViewImg(Context context) {
        super(context);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's borderless selectable background, so the end icon shows touch
        // feedback.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true);

        int sIm = screenWidth * 15 / 100;
        float sizeText = screenWidth * 4f / 100;
        int padding = screenWidth / 50;
        int ic_padding = (screenWidth / 100);
        // The divider height rounds down; a screen narrower than 300 px gives a height of 0.
        int line = (screenWidth / 300);

        imageView = new ImageView(context);
        imageView.setId(ID_IMG);
        imageView.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(sIm, sIm);
        params.addRule(ALIGN_PARENT_START);
        params.setMarginStart(padding);
        params.setMarginEnd(padding);
        addView(imageView, params);

        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setTextSize(15);
        textView.setGravity(Gravity.CENTER);
        // This pixel size, 4% of width, replaces the 15 sp set two lines up.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText);
        textView.setTypeface(App.typeface_regular);
        // The label is as tall as the image and centred, so its text lines up with the image's
        // middle.
        LayoutParams paramsTv = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, sIm);
        paramsTv.addRule(RIGHT_OF, ID_IMG);
        addView(textView, paramsTv);

        iconView = new ImageView(context);
        iconView.setPadding(padding, padding, padding, padding);
        iconView.setBackgroundResource(typedValue.resourceId);
        LayoutParams params1 = new LayoutParams(sIm, sIm);
        params1.addRule(ALIGN_PARENT_END);
        // The end margin is one hundredth of width, for example 10 px on a 1080 px screen.
        params1.setMargins(0, 0, ic_padding, 0);
        addView(iconView, params1);

        view = new View(context);
        LayoutParams params2 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, line);
        params2.addRule(RIGHT_OF, ID_IMG);
        // Placed below the image and starting at its right edge, so the divider runs under the
        // label and end icon but not under the image.
        params2.addRule(BELOW, ID_IMG);
        addView(view, params2);

    }

    public void setImg(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setImgIcon(Bitmap bitmap) {
        iconView.setImageBitmap(bitmap);
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Shows the divider in grey when true, or makes it transparent when false; its space is kept
     * either way.
     */
    public void setView(boolean showDivider) {
        if (showDivider) {
            view.setBackgroundColor(Color.parseColor("#4B4B4B"));
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public ImageView getIconView() {
        return iconView;
    }

}
