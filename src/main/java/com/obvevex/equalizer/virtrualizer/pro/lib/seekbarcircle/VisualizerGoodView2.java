/*
 * Draws an audio spectrum as 24 bars of short horizontal strokes, mirrored above and below the
 * vertical center, with the lower half dimmed by a translucent black gradient. updateVisualizer
 * turns an FFT byte array into a level for each bar in the shared mData array and calls
 * invalidate, and onDraw then paints one bar per entry. Stroke sizes and gaps are set in onLayout,
 * scaled from a 480x360 design size, so any drawing before the first layout uses sizes of zero.
 */
package com.obvevex.equalizer.virtrualizer.pro.lib.seekbarcircle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

public class VisualizerGoodView2 extends View {

  //圆柱数量
  protected static final int CYLINDER_NUM = 24;
  //最大高度
  protected static final int MAX_LEVEL = 30;
  /**
   * Design size the strokes are scaled from: a 480x360 view gets strokes 15px long and 5px wide.
   */
  private final int DN_W = 480; //设计分辨率
  private final int DN_H = 360;
  private final int DN_SL = 15;
  private final int DN_SW = 5;
  private int hgap = 0; //水平间隙
  private int vgap = 0;
  private int levelStep = 0; //高度步进
  private float strokeWidth = 0; //线的宽度
  private float strokeLength = 0;
  protected Paint mPaint = null;
  protected Paint myPaint = null;
  private float[] mPoints;
  /**
   * Holds each bar's current level, counted in strokes per half; updateVisualizer raises or lowers
   * it and onDraw reads it.
   */
  protected byte[] mData = new byte[CYLINDER_NUM]; //绘制柱状数据,用于平滑的补时差数据
  boolean mDataEn = true; // True:render data False:empty
  LinearGradient shadowGradient;
  LinearGradient linearGradient;
  int[] colors = {Color.parseColor("#9003FE"), Color.parseColor("#FE03CE"),
      Color.parseColor("#001AFF"), Color.parseColor("#00F0FF"), Color.parseColor("#05FF00"),
      Color.parseColor("#FFD600"), Color.parseColor("#FF3D00")};
  RectF mRect = new RectF();

  public VisualizerGoodView2(Context context) {
    super(context);
    myPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    myPaint.setColor(Color.BLACK);
    mPaint = new Paint();
    mPaint.setAntiAlias(true); // 设置抗锯齿
    mPaint.setColor(Color.RED);
    mPaint.setStrokeJoin(Paint.Join.ROUND);
    mPaint.setStrokeCap(Paint.Cap.ROUND);
    // Divides a bin magnitude into a level, so the largest byte magnitude (127 or 128) gives 18
    // levels.
    levelStep = 7;
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    int W = right - left;
    int H = bottom - top;
    strokeWidth = H / (float) DN_H * DN_SW;
    strokeLength = W / (float) DN_W * DN_SL;
    // At 480x360 this gives strokeWidth 5, strokeLength 15, hgap (480 - 360) / 25 = 4 after
    // truncation, and vgap 360 / 32 = 11.
    hgap = (int) ((W - strokeLength * CYLINDER_NUM) / (CYLINDER_NUM + 1));
    vgap = (int) (H / (MAX_LEVEL + 2)); //留点边界
    mPaint.setStrokeWidth(strokeWidth);
    // The gradient is built only on the first layout and spans the width at that time; past that
    // width its colors repeat.
    if (linearGradient == null) {
      linearGradient = new LinearGradient(0, 0, getWidth(), 0, colors, null, Shader.TileMode.REPEAT);
      mPaint.setShader(linearGradient);
    }
  }

  protected void drawCylinder(Canvas canvas, float left, byte level) {
    if (level == 0) level = 1; //至少显示一个
    for (int i = 0; i < level; i++) {
      //绘制
      float y = getHeight() / 2.0f - i * vgap - vgap;
      float y1 = getHeight() / 2.0f + i * vgap + vgap;
      mPaint.setColor(Color.RED);
      canvas.drawLine(left, y, left + strokeLength, y, mPaint);
      canvas.drawLine(left, y1, left + strokeLength, y1, mPaint);
    }
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(Color.BLACK);

    // Built lazily once the view has a height, this shader covers the lower half from the center
    // to the bottom.
    if (shadowGradient == null && getHeight() != 0) {
      shadowGradient =
          new LinearGradient(0, getHeight() / 2.0f, 0, getHeight(), Color.parseColor("#99000000"),
              Color.parseColor("#E6000000"), Shader.TileMode.REPEAT);
      myPaint.setShader(shadowGradient);
    }

    drawCylinder(canvas, strokeWidth / 2 + hgap + 5 * (hgap + strokeLength), mData[5]);
    for (int i = 0; i < CYLINDER_NUM; i++) {
      // Bar i starts at strokeWidth / 2 + hgap + i * (hgap + strokeLength); at 480x360, bar 0
      // starts at 6.5 and bar 1 at 25.5.
      drawCylinder(canvas, strokeWidth / 2 + hgap + i * (hgap + strokeLength), mData[i]);
    }

    //绘制底部阴影
    RectF rect = new RectF(0, getHeight() / 2.0f, getWidth(), getHeight());
    // Drawn after the bars, this rectangle dims the mirrored lower half, growing darker toward the
    // bottom.
    canvas.drawRect(rect, myPaint);
  }

  /**
   * The visualizer feeds the data
   */
  public void updateVisualizer(byte[] fft) {
    //转换数据
    byte[] newData = new byte[fft.length / 2 + 1];
    // fft needs an even length of at least 48, because pairs fft[i] and fft[i + 1] are read and
    // the smoothing loop reads newData up to index 24.
    if (mDataEn) {
      //根据经验，抛弃fft的第一个，直流分量
      newData[0] = (byte) Math.abs(fft[1]);
      for (int i = 2, j = 1; i < fft.length; ) {
        // Each pair of bytes is averaged into one bin; for 60 and 40 the bin is 50, which becomes
        // level 7 at levelStep 7.
        newData[j] = (byte) ((fft[i] + fft[i + 1]) / 2);
        i += 2;
        j++;
      }
    } else {
      //empty mode
      for (int i = 0; i < CYLINDER_NUM; i++) {
        // Only 24 entries are written here, but a new array is already all zeros, so every bar's
        // target becomes 0.
        newData[i] = 0;
      }
    }

    //平滑柱状变化
    for (int i = 0; i < CYLINDER_NUM; i++) {
      // Bars take bins in reverse order: bar 0 reads bin 24 and bar 23 reads bin 1. Math.abs turns
      // negative averages into positive levels.
      byte targetLevel = (byte) (Math.abs(newData[CYLINDER_NUM - i]) / levelStep);
      // A higher target raises the bar at once; otherwise the bar drops by one level per update,
      // even when the target equals it, until it reaches 0.
      if (targetLevel > mData[i]) {
        mData[i] = targetLevel;
      } else if (mData[i] > 0) {
        mData[i] -= 1;
      }
    }

    invalidate();
  }
}
