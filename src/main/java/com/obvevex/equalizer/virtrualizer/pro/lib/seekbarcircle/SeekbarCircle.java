package com.obvevex.equalizer.virtrualizer.pro.lib.seekbarcircle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A knob: a back circle, a main circle with an indicator line, and the progress around them as
 * dots, or as an arc when continuous. The scale runs clockwise from startOffset degrees past the
 * bottom to startOffset degrees before it; dragging around the centre moves the progress (0..max).
 */
public class SeekbarCircle extends View {
    private OnSeekbarCircleChangeListener listener;
    private int max = 100;
    private int progress;
    private int startOffset;
    private boolean isContinuous = true;
    private int mainCircleColor, backCircleColor, progressPrimaryColor, indicatorColor, labelColor;
    private float progressPrimaryCircleSize = 10, indicatorWidth = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeekbarCircle(Context context) {
        super(context);
    }

    public void setOnSeekbarCircleChangeListener(OnSeekbarCircleChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) { this.max = max; invalidate(); }
    public void setStartOffset(int startOffset) { this.startOffset = startOffset; invalidate(); }
    public void setIsContinuous(boolean continuous) { isContinuous = continuous; invalidate(); }
    public void setMainCircleColor(int c) { mainCircleColor = c; invalidate(); }
    public void setBackCircleColor(int c) { backCircleColor = c; invalidate(); }
    public void setProgressPrimaryColor(int c) { progressPrimaryColor = c; invalidate(); }
    public void setIndicatorColor(int c) { indicatorColor = c; invalidate(); }
    public void setLabelColor(int c) { labelColor = c; invalidate(); }
    public void setProgressPrimaryCircleSize(float size) { progressPrimaryCircleSize = size; invalidate(); }
    public void setIndicatorWidth(float width) { indicatorWidth = width; invalidate(); }

    private float sweep() {
        return 360 - 2 * startOffset;
    }

    /** Screen angle in degrees (0 = right, 90 = bottom) of a value on the scale. */
    private float angleOf(float value) {
        return 90 + startOffset + value / max * sweep();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float ring = Math.min(cx, cy) - progressPrimaryCircleSize;
        float back = ring * 0.85f - progressPrimaryCircleSize;
        float main = back * 0.8f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backCircleColor);
        canvas.drawCircle(cx, cy, back, paint);
        paint.setColor(mainCircleColor);
        canvas.drawCircle(cx, cy, main, paint);

        paint.setColor(progressPrimaryColor);
        if (isContinuous) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(progressPrimaryCircleSize);
            canvas.drawArc(new RectF(cx - ring, cy - ring, cx + ring, cy + ring), angleOf(0), angleOf(progress) - angleOf(0), false, paint);
        } else {
            for (int i = 1; i <= progress; i++) {
                double a = Math.toRadians(angleOf(i));
                canvas.drawCircle(cx + ring * (float) Math.cos(a), cy + ring * (float) Math.sin(a), progressPrimaryCircleSize, paint);
            }
        }

        double a = Math.toRadians(angleOf(progress));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(indicatorWidth);
        paint.setColor(indicatorColor);
        canvas.drawLine(cx + main * 0.4f * (float) Math.cos(a), cy + main * 0.4f * (float) Math.sin(a),
                cx + main * 0.8f * (float) Math.cos(a), cy + main * 0.8f * (float) Math.sin(a), paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(labelColor);
        paint.setTextSize(main / 3);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(progress), cx, cy + main / 9, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getActionMasked();
        boolean start = action == MotionEvent.ACTION_DOWN;
        boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (getParent() != null && (start || end)) getParent().requestDisallowInterceptTouchEvent(start);
        if (listener != null && start) listener.onStartTrackingTouch(this);
        if (!end) {
            // A drag may not jump across the gap at the bottom from one end of the scale to the other.
            double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
            double rel = ((angle - angleOf(0)) % 360 + 360) % 360;
            int value = (int) Math.round(Math.min(rel, sweep()) / sweep() * max);
            if (rel > sweep() && 360 - rel < rel - sweep()) value = 0;
            if (value != progress && (start || Math.abs(value - progress) <= max / 2f)) {
                progress = value;
                invalidate();
                if (listener != null) listener.onProgressChanged(this, progress);
            }
        } else if (listener != null) {
            listener.onStopTrackingTouch(this);
        }
        return true;
    }
}
