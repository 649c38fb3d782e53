package com.obvevex.equalizer.virtrualizer.pro.lib.wheelview.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One wheel row: an optional picture and a centred text. WheelView sets its text style.
 */
public class WheelItem extends LinearLayout {
  private final ImageView mImage;
  private final TextView mText;

  public WheelItem(Context context) {
    super(context);
    setGravity(Gravity.CENTER);
    mImage = new ImageView(context);
    mImage.setVisibility(GONE);
    addView(mImage);
    mText = new TextView(context);
    mText.setSingleLine();
    addView(mText);
  }

  public void setText(CharSequence text) {
    mText.setText(text);
  }

  public void setImage(int resId) {
    mImage.setVisibility(VISIBLE);
    mImage.setImageResource(resId);
  }

  void setTextStyle(int color, float alpha, float sizeSp) {
    mText.setTextColor(color);
    mText.setAlpha(alpha);
    mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
  }
}
