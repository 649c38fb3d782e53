package com.obvevex.equalizer.virtrualizer.pro.lib.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.obvevex.equalizer.virtrualizer.pro.lib.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * A list that shows wheelSize rows of equal height; the middle row is the selection. Blank rows
 * above and below let the first and last items reach the middle. A scroll snaps to a row when it
 * stops, and every new selection, including the one given to setSelection, is reported to the
 * listener.
 */
public class WheelView<T> extends ListView implements AbsListView.OnScrollListener {
  private static final int TEXT_SIZE = 16;
  private static final int ITEM_HEIGHT_DP = 45;

  public enum Skin {
    Holo
  }

  public static class WheelViewStyle {
    public int backgroundColor;
    public int textColor = Color.GRAY;
    public int selectedTextColor = Color.BLACK;
    public float textAlpha = 1f;
    public int selectedTextSize = TEXT_SIZE;
    /**
     * Not applied: the selected row is sized by selectedTextSize alone.
     */
    public float selectedTextZoom = 1f;
  }

  public interface OnWheelItemSelectedListener<T> {
    void onItemSelected(int position, T t);
  }

  private final int mItemHeight;
  private final Paint mLinePaint = new Paint();
  private int mWheelSize = 3;
  private int mSelection;
  private boolean mClickable;
  private boolean mClickToPosition;
  private Skin mSkin;
  private WheelViewStyle mStyle = new WheelViewStyle();
  private BaseWheelAdapter<T> mWheelAdapter;
  private OnWheelItemSelectedListener<T> mListener;

  private final BaseAdapter mRows = new BaseAdapter() {
    @Override public int getCount() {
      return mWheelAdapter == null ? 0 : mWheelAdapter.getCount() + 2 * blankRows();
    }

    @Override public Object getItem(int position) {
      return isData(position) ? mWheelAdapter.getItem(position - blankRows()) : null;
    }

    @Override public long getItemId(int position) {
      return position;
    }

    @Override public int getViewTypeCount() {
      return 2;
    }

    @Override public int getItemViewType(int position) {
      return isData(position) ? 0 : 1;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      View view;
      if (isData(position)) {
        view = mWheelAdapter.getView(position - blankRows(), convertView, parent);
      } else {
        view = convertView != null ? convertView : new View(parent.getContext());
      }
      view.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight));
      return view;
    }
  };

  public WheelView(Context context) {
    super(context);
    mItemHeight = (int) (ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
    mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    setDivider(null);
    setSelector(new ColorDrawable(Color.TRANSPARENT));
    setVerticalScrollBarEnabled(false);
    setOverScrollMode(OVER_SCROLL_NEVER);
    setOnScrollListener(this);
    setOnItemClickListener((parent, view, position, id) -> {
      if (mClickable && mClickToPosition && isData(position)) {
        select(position - blankRows());
      }
    });
    setAdapter(mRows);
  }

  public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
    mWheelAdapter = adapter;
    mRows.notifyDataSetChanged();
  }

  public void setSkin(Skin skin) {
    mSkin = skin;
    invalidate();
  }

  public void setWheelSize(int wheelSize) {
    mWheelSize = wheelSize;
    mRows.notifyDataSetChanged();
    requestLayout();
  }

  public void setWheelClickable(boolean clickable) {
    mClickable = clickable;
  }

  public void setClickToPosition(boolean clickToPosition) {
    mClickToPosition = clickToPosition;
  }

  public void setWheelData(List<T> list) {
    mWheelAdapter.setData(list);
    mRows.notifyDataSetChanged();
  }

  public void setStyle(WheelViewStyle style) {
    mStyle = style;
    setBackgroundColor(style.backgroundColor);
    refreshRows();
  }

  public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
    mListener = listener;
  }

  /**
   * Puts item position in the middle row once the view is attached, and reports it then.
   */
  @Override public void setSelection(int position) {
    select(position);
  }

  private void select(int position) {
    mSelection = Math.max(0, Math.min(position, mWheelAdapter.getCount() - 1));
    post(this::showSelection);
  }

  /**
   * Setting the adapter again clears any selection an earlier layout left, which would otherwise
   * win over the row asked for here.
   */
  private void showSelection() {
    setAdapter(mRows);
    setSelectionFromTop(mSelection, 0);
    if (mListener != null && mSelection < mWheelAdapter.getCount()) {
      mListener.onItemSelected(mSelection, mWheelAdapter.getItem(mSelection));
    }
  }

  private int blankRows() {
    return mWheelSize / 2;
  }

  private boolean isData(int position) {
    return position >= blankRows() && position < mRows.getCount() - blankRows();
  }

  private void refreshRows() {
    int middle = getHeight() / 2;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof WheelItem) {
        boolean selected = child.getTop() <= middle && child.getBottom() > middle;
        ((WheelItem) child).setTextStyle(selected ? mStyle.selectedTextColor : mStyle.textColor,
            selected ? 1f : mStyle.textAlpha, selected ? mStyle.selectedTextSize : TEXT_SIZE);
      }
    }
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY));
  }

  @Override protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (mSkin == Skin.Holo) {
      mLinePaint.setColor(mStyle.selectedTextColor);
      float top = mItemHeight * blankRows();
      canvas.drawLine(0, top, getWidth(), top, mLinePaint);
      canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
    }
  }

  @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
    if (scrollState != SCROLL_STATE_IDLE || getChildCount() == 0 || mWheelAdapter.getCount() == 0) {
      return;
    }
    int first = getFirstVisiblePosition();
    if (-getChildAt(0).getTop() > mItemHeight / 2) {
      first++;
    }
    if (getChildAt(0).getTop() != 0 || first != mSelection) {
      select(first);
    }
  }

  @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    refreshRows();
  }
}
