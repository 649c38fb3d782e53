/*
 * Fills WheelItem views from WheelData entries in the inherited mList, passing each entry's id to
 * setImage and its name to setText.
 */
package com.obvevex.equalizer.virtrualizer.pro.lib.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obvevex.equalizer.virtrualizer.pro.lib.wheelview.common.WheelData;
import com.obvevex.equalizer.virtrualizer.pro.lib.wheelview.widget.WheelItem;

public class SimpleWheelAdapter extends BaseWheelAdapter<WheelData> {
  private Context mContext;

  public SimpleWheelAdapter(Context cxt) {
    mContext = cxt;
  }

  @Override public View bindView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = new WheelItem(mContext);
    }
    // A passed-in view must be a WheelItem or the cast throws; a reused view is overwritten with
    // the new position's data.
    WheelItem holder = (WheelItem) convertView;
    holder.setImage(mList.get(position).getId());
    holder.setText(mList.get(position).getName());
    return convertView;
  }
}
