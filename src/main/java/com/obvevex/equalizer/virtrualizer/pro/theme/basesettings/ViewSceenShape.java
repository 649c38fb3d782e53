/*
 * Builds a selectable tile with an image above a label. It is styled from the app theme when
 * selected and grey otherwise. Clicks on the whole tile are forwarded to the OnClick listener only
 * after setClick(true), so a caller that enables clicks must also set the listener.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.basesettings;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.inter.OnClick;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.intuit.sdp.R;

public class ViewSceenShape extends LinearLayout {
    private TextView textView;
    private ImageView img;
    private int size,padding,sizeImg;
    OnClick onClick;
    private GetTheme getTheme;
    private boolean isSelected;

    public void setOnClick(OnClick onClick){
        this.onClick = onClick;
    }
    public ViewSceenShape(Context context) {
        super(context);
        getTheme = GetTheme.getInstance(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Text size is 3% of the screen width, applied as raw pixels below; for example, 32 pixels
        // on a 1080-pixel-wide screen.
        size = getResources().getDisplayMetrics().widthPixels*3/100;
        padding = getContext().getResources().getDimensionPixelSize(R.dimen._5sdp);
        sizeImg = getContext().getResources().getDimensionPixelSize(R.dimen._40sdp);
        textView = new TextView(getContext());
        img = new ImageView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setTypeface(App.typeface_regular);
        textView.setText("Alex");
        LinearLayout.LayoutParams params1 = new LayoutParams(sizeImg, sizeImg);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setImageResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.icon_logo);
        img.setPadding(padding, padding, padding, padding);
        addView(img, params1);

        addView(textView, params);

        // isSelected is still false here, so every tile starts unselected, with a transparent
        // image background and grey text.
        checkSelected(isSelected);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isClick){
                    onClick.onCLickView(v);
                }
            }
        });
    }
    /**
     * Defaults to false, so clicks are ignored until setClick(true).
     */
    private boolean isClick;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    /**
     * Selected puts the border drawable behind the image and uses the theme text colour. Both
     * branches set both properties, so toggling either way fully resets the look.
     */
    public void checkSelected(boolean selected) {
        if(selected){
            this.img.setBackgroundResource(com.obvevex.equalizer.virtrualizer.pro.R.drawable.img_background_border_settings);
            this.textView.setTextColor(getTheme.getColorText().getColorText());
        }else {
            this.img.setBackgroundColor(Color.TRANSPARENT);
            this.textView.setTextColor(Color.GRAY);
        }

    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public ImageView getImg() {
        return img;
    }

    /**
     * Only swaps the field. The ImageView added in the constructor stays in the layout, while
     * checkSelected and getImg then act on the new one.
     */
    public void setImg(ImageView img) {
        this.img = img;
    }
    /**
     * The null check covers a label that was set to null through setTextView.
     */
    public void setTExt(String string){
        if(textView!=null){
            textView.setText(string);
        }
    }
}
