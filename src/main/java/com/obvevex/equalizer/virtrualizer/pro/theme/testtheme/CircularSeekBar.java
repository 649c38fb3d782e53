package com.obvevex.equalizer.virtrualizer.pro.theme.testtheme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

/**
 * The themed dial. It has two looks: the knob ("ViewStyle2": main and back circles, a progress
 * ring of line or dots, an indicator), used unless setView_default(true), and the arc gauge
 * ("view_default": track arc, progress arc, inner circle, markings). Each look has its own range
 * (setMaxViewStyle2/setMinViewStyle2 for the knob, setMax/setMin for the gauge). Dragging around
 * the centre moves the progress; the knob reports it as int, the gauge as float.
 */
public class CircularSeekBar extends View {

    public interface OnSeekbarCircleChangeListener {
        void onProgressChanged(int progress);

        void onStartTrackingTouch();

        void onStopTrackingTouch();
    }

    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser);

        void onStopTrackingTouch(CircularSeekBar seekBar);

        void onStartTrackingTouch(CircularSeekBar seekBar);
    }

    private OnSeekbarCircleChangeListener mSeekbarCircleChangeListener;
    private OnCircularSeekBarChangeListener onCircularSeekBarChangeListener;

    private float progress;
    private int max = 100, min = 0, maxViewStyle2 = 100, minViewStyle2 = 0;
    private boolean view_default, enabledViewStyle = true, clockwise = true, drawtext;

    // knob
    private int sweepAngleViewStyle2 = 300, startOffset, heightViewStyle2, indexTheme;
    private int lineOrcircle_progress, painViewStyle2, typeIndicator;
    private float mainCircleRadius, backCircleRadius, progressRadius, indicatorWidth;
    private float indicatorStart = 1f, indicatorEnd = 1.8f;
    private float progressPrimaryStrokeWidth, progressSecondaryStrokeWidth;
    private float progressPrimaryCircleSize, progressSecondaryCircleSize, sizePaint_Text;
    private int backCircleColor, mainCircleColor = Color.parseColor("#333333");
    private int indicatorColor = Color.WHITE, progressSecondaryColor = Color.parseColor("#555555");
    private int[] colorListCicle;

    // gauge
    private int sweepAngle = 360, arcRotation, arcThickness, progressBarThickness;
    private int needleFrequency, needleDistanceFromCenter;
    private float paddingCircle, needleThickness, labelSize;
    private int arcColor = Color.GRAY, paintProgress = Color.parseColor("#27E29E");
    private int shadowCircle = Color.BLACK, colorShadowProress, labelColor = Color.WHITE;
    // Holds what the caller passes (GetTheme gives a resource id).
    private int colortext;
    private boolean isshadow, isGradient, setBitmap, roundedEdges, drawMarkings, doubleShadow;
    private Paint pain_circle;
    private Shader shaderPaintStyle;
    private String label = "";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float cx, cy;

    public CircularSeekBar(Context context) {
        super(context);
        arcThickness = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setmSeekbarCircleChangeListener(OnSeekbarCircleChangeListener l) { mSeekbarCircleChangeListener = l; }
    public void setOnCircularSeekBarChangeListener(OnCircularSeekBarChangeListener l) { onCircularSeekBarChangeListener = l; }

    public int getMaxAll() { return view_default ? max : maxViewStyle2; }
    private int getMinAll() { return view_default ? min : minViewStyle2; }

    /** Sets the progress of the active look and reports it with fromUser false. */
    public void setProgressAll(float value) {
        progress = Math.max(getMinAll(), Math.min(getMaxAll(), value));
        invalidate();
        if (onCircularSeekBarChangeListener != null) onCircularSeekBarChangeListener.onProgressChanged(this, progress, false);
    }

    public float getArcThickness() { return arcThickness; }

    public void setMax(int max) { this.max = max; invalidate(); }
    public void setMin(int min) { this.min = min; invalidate(); }
    public void setMaxViewStyle2(int max) { maxViewStyle2 = max; invalidate(); }
    public void setMinViewStyle2(int min) { minViewStyle2 = min; invalidate(); }
    /** The knob's own on/off: off greys its progress and ignores touch. */
    public void setEnabledViewStyle(boolean b) { enabledViewStyle = b; invalidate(); }
    public void setView_default(boolean b) { view_default = b; invalidate(); }
    public void setClockwise(boolean b) { clockwise = b; invalidate(); }
    public void setDrawtext(boolean b) { drawtext = b; invalidate(); }
    public void setLabel(String s) { label = s == null ? "" : s; invalidate(); }
    public void setLabelSize(float f) { labelSize = f; invalidate(); }
    public void setLabelColor(int c) { labelColor = c; invalidate(); }
    public void setColortext(int c) { colortext = c; }
    public void setSizePaint_Text(float f) { sizePaint_Text = f; invalidate(); }

    public void setSweepAngleViewStyle2(int a) { sweepAngleViewStyle2 = a; invalidate(); }
    public void setStartOffset(int a) { startOffset = a; invalidate(); }
    public void setHeightViewStyle2(int h) { heightViewStyle2 = h; invalidate(); }
    public void setIndexTheme(int i) { indexTheme = i; }
    public void setLineOrcircle_progress(int i) { lineOrcircle_progress = i; invalidate(); }
    public void setPainViewStyle2(int i) { painViewStyle2 = i; invalidate(); }
    public void typeIndicator(int i) { typeIndicator = i; invalidate(); }
    /** The indicator runs from start/2 to end/2 of the main circle's radius. */
    public void IndexIndicator(float start, float end) { indicatorStart = start; indicatorEnd = end; invalidate(); }
    public void setMainCircleRadius(float r) { mainCircleRadius = r; invalidate(); }
    public void setBackCircleRadius(float r) { backCircleRadius = r; invalidate(); }
    public void setProgressRadius(float r) { progressRadius = r; invalidate(); }
    public void setIndicatorWidth(float w) { indicatorWidth = w; invalidate(); }
    public void setProgressPrimaryStrokeWidth(float w) { progressPrimaryStrokeWidth = w; invalidate(); }
    public void setProgressSecondaryStrokeWidth(float w) { progressSecondaryStrokeWidth = w; invalidate(); }
    public void setProgressPrimaryCircleSize(float s) { progressPrimaryCircleSize = s; invalidate(); }
    public void setProgressSecondaryCircleSize(float s) { progressSecondaryCircleSize = s; invalidate(); }
    public void setBackCircleColor(int c) { backCircleColor = c; invalidate(); }
    public void setMainCircleColor(int c) { mainCircleColor = c; invalidate(); }
    public void setIndicatorColor(int c) { indicatorColor = c; invalidate(); }
    public void setProgressSecondaryColor(int c) { progressSecondaryColor = c; invalidate(); }
    public void setColorListCicle(int[] colors) { colorListCicle = colors; invalidate(); }

    public void setSweepAngle(int a) { sweepAngle = a; invalidate(); }
    public void setArcRotation(int a) { arcRotation = a; invalidate(); }
    public void setArcThickness(int t) { arcThickness = t; invalidate(); }
    public void setProgressBarThickness(int t) { progressBarThickness = t; invalidate(); }
    public void setPaddingCircle(float p) { paddingCircle = p; invalidate(); }
    public void setArcColor(int c) { arcColor = c; invalidate(); }
    public void setPaintProgress(int c) { paintProgress = c; invalidate(); }
    public void setShaderPaintStyle(Shader s) { shaderPaintStyle = s; invalidate(); }
    public void setColorShadowProress(int c) { colorShadowProress = c; invalidate(); }
    public void setPain_circle(Paint p) { pain_circle = p; invalidate(); }
    public void setIsshadow(boolean b) { isshadow = b; invalidate(); }
    public void setShadowCircle(int c) { shadowCircle = c; invalidate(); }
    public void setDoubleShadow(boolean b) { doubleShadow = b; invalidate(); }
    public void setIsGradient(boolean b) { isGradient = b; invalidate(); }
    public void setSetBitmap(boolean b) { setBitmap = b; invalidate(); }
    public void setRoundedEdges(boolean b) { roundedEdges = b; invalidate(); }
    public void setDrawMarkings(boolean b) { drawMarkings = b; invalidate(); }
    public void setNeedleFrequency(int f) { needleFrequency = f; invalidate(); }
    public void setNeedleThickness(float t) { needleThickness = t; invalidate(); }
    public void setNeedleDistanceFromCenter(int d) { needleDistanceFromCenter = d; invalidate(); }

    // Start (canvas degrees, 0 = 3 o'clock, clockwise) and sweep of the active look.
    private float startAngle() {
        if (view_default) return arcRotation - 90;
        return 90 + startOffset + (360 - sweep()) / 2f;
    }

    private float sweep() {
        int s = view_default ? sweepAngle : sweepAngleViewStyle2;
        return s <= 0 ? 360 : Math.min(s, 360);
    }

    private float fraction() {
        int range = getMaxAll() - getMinAll();
        return range <= 0 ? 0 : Math.max(0, Math.min(1, (progress - getMinAll()) / range));
    }

    /** Canvas angle of a fraction of the range. */
    private float angleOf(float f) {
        return clockwise ? startAngle() + f * sweep() : startAngle() + sweep() - f * sweep();
    }

    private void arc(Canvas canvas, float r, float f) {
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float s = f * sweep();
        canvas.drawArc(oval, clockwise ? startAngle() : startAngle() + sweep(), clockwise ? s : -s, false, paint);
    }

    private float px(float r, float angle) { return cx + r * (float) Math.cos(Math.toRadians(angle)); }
    private float py(float r, float angle) { return cy + r * (float) Math.sin(Math.toRadians(angle)); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = Math.min(w, h) / 2f;
        if (r <= 0) return;
        cx = getPaddingLeft() + w / 2f;
        cy = getPaddingTop() + h / 2f;
        if (view_default) drawGauge(canvas, r);
        else drawKnob(canvas, r);
        if (drawtext) drawText(canvas, view_default || sizePaint_Text <= 0 ? labelSize : sizePaint_Text, r);
    }

    private void drawGauge(Canvas canvas, float r) {
        float progressWidth = progressBarThickness > 0 ? progressBarThickness
                : progressSecondaryStrokeWidth > 0 ? progressSecondaryStrokeWidth : arcThickness;
        float thick = Math.max(arcThickness, progressWidth);
        float arcR = r - thick / 2f;
        float innerR = arcR - (paddingCircle > 0 ? paddingCircle : thick * 2);
        float f = fraction();

        if (innerR > 0) {
            if (isshadow || doubleShadow) {
                float o = doubleShadow ? innerR / 20 : 0;
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(shadowCircle);
                paint.setShadowLayer(innerR / 10, -o, -o, shadowCircle);
                canvas.drawCircle(cx, cy, innerR, paint);
                if (doubleShadow) {
                    paint.setShadowLayer(innerR / 10, o, o, 0x80000000);
                    canvas.drawCircle(cx, cy, innerR, paint);
                }
            }
            if (pain_circle != null) {
                canvas.drawCircle(cx, cy, innerR, pain_circle);
            } else if (colorListCicle != null && colorListCicle.length > 0) {
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(colorListCicle[0]);
                if (isGradient && colorListCicle.length > 1)
                    paint.setShader(new LinearGradient(cx, cy - innerR, cx, cy + innerR, colorListCicle, null, Shader.TileMode.CLAMP));
                canvas.drawCircle(cx, cy, innerR, paint);
            }
        }

        strokePaint(arcColor, arcThickness, roundedEdges);
        arc(canvas, arcR, 1);
        if (f > 0) {
            strokePaint(paintProgress, progressWidth, roundedEdges);
            paint.setShader(shaderPaintStyle);
            if (colorShadowProress != 0) paint.setShadowLayer(progressWidth / 2, 0, 0, colorShadowProress);
            arc(canvas, arcR, f);
        }

        if (drawMarkings) {
            int range = max - min;
            int step = needleFrequency > 0 ? needleFrequency : Math.max(1, range / 10);
            float len = needleDistanceFromCenter > 0 ? needleDistanceFromCenter : thick / 2;
            strokePaint(arcColor, needleThickness > 0 ? needleThickness : 2, false);
            for (int v = 0; range > 0 && v <= range; v += step) {
                float a = angleOf(v / (float) range);
                canvas.drawLine(px(arcR - len / 2, a), py(arcR - len / 2, a), px(arcR + len / 2, a), py(arcR + len / 2, a), paint);
            }
        }

        if (setBitmap && innerR > 0) {
            float a = angleOf(f);
            strokePaint(paintProgress, needleThickness > 0 ? needleThickness : Math.max(2, thick / 2), true);
            canvas.drawLine(px(innerR * 0.3f, a), py(innerR * 0.3f, a), px(innerR * 0.8f, a), py(innerR * 0.8f, a), paint);
        }
    }

    private void drawKnob(Canvas canvas, float r) {
        float f = fraction();
        float lineW = progressPrimaryStrokeWidth > 0 ? progressPrimaryStrokeWidth : r / 20;
        float trackW = heightViewStyle2 > 0 ? heightViewStyle2 : lineW;
        float dotLit = progressPrimaryCircleSize > 0 ? progressPrimaryCircleSize : r / 40;
        float dotOff = progressSecondaryCircleSize > 0 ? progressSecondaryCircleSize : dotLit * 0.7f;
        float ringR = progressRadius > 0 ? progressRadius : r - Math.max(trackW, dotLit * 2);
        float mainR = mainCircleRadius > 0 ? mainCircleRadius : ringR * 0.75f;

        paint.reset();
        paint.setAntiAlias(true);
        if (backCircleColor != 0) {
            paint.setColor(backCircleColor);
            canvas.drawCircle(cx, cy, backCircleRadius > 0 ? backCircleRadius : r, paint);
        }
        paint.setColor(mainCircleColor);
        if (isshadow) paint.setShadowLayer(mainR / 10, 0, 0, shadowCircle);
        canvas.drawCircle(cx, cy, mainR, paint);

        if (lineOrcircle_progress == 0) {
            strokePaint(progressSecondaryColor, trackW, true);
            arc(canvas, ringR, 1);
            if (f > 0) {
                strokePaint(colorAt(0), lineW, true);
                if (enabledViewStyle && painViewStyle2 == 0 && colorListCicle != null && colorListCicle.length > 1) {
                    float[] pos = new float[colorListCicle.length];
                    for (int i = 0; i < pos.length; i++) pos[i] = i * sweep() / 360f / (pos.length - 1);
                    SweepGradient gradient = new SweepGradient(cx, cy, colorListCicle, pos);
                    Matrix m = new Matrix();
                    m.setRotate(startAngle(), cx, cy);
                    gradient.setLocalMatrix(m);
                    paint.setShader(gradient);
                }
                arc(canvas, ringR, f);
            }
        } else {
            int n = Math.max(2, Math.min(maxViewStyle2 - minViewStyle2 + 1, 100));
            paint.reset();
            paint.setAntiAlias(true);
            for (int i = 0; i < n; i++) {
                float fi = i / (float) (n - 1);
                boolean lit = f > 0 && fi <= f;
                paint.setColor(lit ? colorAt(fi) : progressSecondaryColor);
                float a = angleOf(fi);
                canvas.drawCircle(px(ringR, a), py(ringR, a), lit ? dotLit : dotOff, paint);
            }
        }

        float a = angleOf(f);
        float from = Math.max(0, mainR * indicatorStart / 2), to = Math.max(0, mainR * indicatorEnd / 2);
        float iw = indicatorWidth > 0 ? indicatorWidth : r / 40;
        strokePaint(enabledViewStyle ? indicatorColor : Color.GRAY, iw, true);
        if (typeIndicator == 1) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(px(to, a), py(to, a), iw, paint);
        } else {
            canvas.drawLine(px(from, a), py(from, a), px(to, a), py(to, a), paint);
        }
    }

    /** Colour of the knob's progress at a fraction of the range. */
    private int colorAt(float f) {
        if (!enabledViewStyle) return Color.GRAY;
        if (colorListCicle == null || colorListCicle.length == 0) return paintProgress;
        if (painViewStyle2 != 0) return colorListCicle[0];
        return colorListCicle[Math.round(f * (colorListCicle.length - 1))];
    }

    private void strokePaint(int color, float width, boolean round) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(round ? Paint.Cap.ROUND : Paint.Cap.BUTT);
    }

    private void drawText(Canvas canvas, float size, float r) {
        String text = label.isEmpty() ? String.valueOf(Math.round(fraction() * 100)) : label;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(labelColor);
        paint.setTextSize(size > 0 ? size : r / 4);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || (!view_default && !enabledViewStyle)) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (mSeekbarCircleChangeListener != null) mSeekbarCircleChangeListener.onStartTrackingTouch();
                if (onCircularSeekBarChangeListener != null) onCircularSeekBarChangeListener.onStartTrackingTouch(this);
                moveTo(event.getX(), event.getY(), false);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX(), event.getY(), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (mSeekbarCircleChangeListener != null) mSeekbarCircleChangeListener.onStopTrackingTouch();
                if (onCircularSeekBarChangeListener != null) onCircularSeekBarChangeListener.onStopTrackingTouch(this);
                return true;
        }
        return false;
    }

    /** Maps the touch angle onto the active range; a drag may not jump across the gap. */
    private void moveTo(float x, float y, boolean dragging) {
        cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float rel = clockwise ? angle - startAngle() : startAngle() + sweep() - angle;
        rel = ((rel % 360) + 360) % 360;
        if (rel > sweep()) rel = rel - sweep() < 360 - rel ? sweep() : 0;
        int lo = getMinAll(), hi = getMaxAll();
        float value = lo + rel / sweep() * (hi - lo);
        if (!view_default) value = Math.round(value);
        if (dragging && Math.abs(value - progress) > (hi - lo) / 2f) return;
        if (value == progress) return;
        progress = value;
        invalidate();
        if (view_default) {
            if (onCircularSeekBarChangeListener != null) onCircularSeekBarChangeListener.onProgressChanged(this, progress, true);
        } else if (mSeekbarCircleChangeListener != null) {
            mSeekbarCircleChangeListener.onProgressChanged((int) progress);
        }
    }
}
