package com.obvevex.equalizer.virtrualizer.pro.lib.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Positions are indexes into mList; the wheel adds its own blank rows around them.
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {
  protected List<T> mList;

  public final void setData(List<T> list) {
    mList = list;
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return mList == null ? 0 : mList.size();
  }

  @Override public T getItem(int position) {
    return mList.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    return bindView(position, convertView, parent);
  }

  public abstract View bindView(int position, View convertView, ViewGroup parent);
}
