/*
 * Fills WheelItem views from a list of any element type, reusing a passed-in view when there is
 * one.
 */
package com.obvevex.equalizer.virtrualizer.pro.lib.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obvevex.equalizer.virtrualizer.pro.lib.wheelview.widget.WheelItem;

public class ArrayWheelAdapter<T> extends BaseWheelAdapter<T> {
  private Context mContext;

  public ArrayWheelAdapter(Context cxt) {
    mContext = cxt;
  }

  @Override public View bindView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = new WheelItem(mContext);
    }
    WheelItem holder = (WheelItem) convertView;

    T item = getItem(position);
    // A null element leaves the text unchanged, so a reused view keeps its old text; elements that
    // are not text are shown through toString().
    if (item != null) {
      if (item instanceof CharSequence) {
        holder.setText((CharSequence) item);
      } else {
        holder.setText(item.toString());
      }
    }

    return convertView;
  }
}
