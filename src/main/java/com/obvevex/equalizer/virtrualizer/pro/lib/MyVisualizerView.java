/*
 * Draws audio bytes passed to updateVisualizer as bars or lines on a white background. A
 * touch-down cycles the style through 0, 1 and 2 without calling invalidate, so the new style
 * appears at the next update. Each byte is shifted by 128 into a signed value, so a raw byte of
 * -128 maps to 0 and 127 maps to -1.
 */
package com.obvevex.equalizer.virtrualizer.pro.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class MyVisualizerView extends View {
    private Paint paint = new Paint();
    private Rect rect = new Rect();
    private byte type = 0;
    private float[] points;
    private byte[] bytes = null;

    public MyVisualizerView(Context context) {
        super(context);
        paint.setStrokeWidth(1f);
        paint.setAntiAlias(true);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.FILL);
    }

    public void updateVisualizer(byte[] bytes) {
        this.bytes = bytes;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        if(me.getAction() != MotionEvent.ACTION_DOWN)
            return false;
        // Wraps 2 back to 0, so only styles 0, 1 and 2 exist.
        type++;
        if(type >= 3) type = 0;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until the first update.
        if(bytes == null) return;
        canvas.drawColor(Color.WHITE);

        rect.set(0, 0, getWidth(), getHeight());
        switch (type) {
            case 0:
                // Style 0 draws a 1-pixel bar for each sample after the first, rising from the
                // bottom; a value of 64 reaches half the height.
                for(int i=0; i<bytes.length-1; i++) {
                    float left = getWidth() * i /(  bytes.length-1);
                    float top = rect.height() - (byte)(bytes[i + 1] + 128) * rect.height()/ 128;
                    float right = left + 1;
                    float bottom = rect.height();

                    canvas.drawRect(left, top, right, bottom, paint);
                }
                break;

            case 1:
                // Style 1 samples every 18th byte and draws 6-pixel-wide bars.
                for(int i=0; i < bytes.length-1;i+=18) {
                    float left = rect.width() * i / (bytes.length-1);
                    float top = rect.height() - (byte)(bytes[i + 1] + 128) * rect.height() / 128;
                    float right = left + 6;
                    float bottom = rect.height();

                    canvas.drawRect(left, top, right, bottom, paint);
                }
                break;

            case 2:
                // The points buffer is kept and reallocated only when a longer array arrives.
                if(points == null || points.length < bytes.length * 4) {
                    points = new float[bytes.length * 4];
                }
                // Style 2 joins neighbouring samples with line segments centred vertically; the
                // pixel positions use integer division before the result is stored as a float.
                for(int i=0; i<bytes.length - 1; ++i) {
                    points[i*4] = rect.width() * i / (bytes.length - 1);
                    points[i*4+1] = rect.height() / 2 + ((byte)(bytes[i] + 128)) * (rect.height()/2) / 128;
                    points[i*4+2] = rect.width() * (i+1) / (bytes.length - 1);
                    points[i*4+3] = rect.height() / 2 + ((byte)(bytes[i+1] + 128)) * (rect.height()/2) / 128;
                }
                canvas.drawLines(points, paint);
                break;
        }
    }
}
