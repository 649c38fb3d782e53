/*
 * Draws a horizontal pill-shaped progress bar: an outlined rounded track with a filled rounded bar
 * inside it, whose length is the progress fraction. setColor and setPro store their value and
 * invalidate. onDraw paints both shapes with one shared Paint, switching its style between them,
 * so the outline and the fill use the same color.
 */
package com.obvevex.equalizer.virtrualizer.pro.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewProgress extends View {

    private Paint paint;
    private float pro;

    public ViewProgress(Context context) {
        super(context);
        init();
    }

    public ViewProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The stroke scales with screen width but is at least 3 px: 1080 px gives 4.32, and 600 px
        // gives 2.4, which is raised to 3.
        float strockWidth = (float) displayMetrics.widthPixels / 250;

        if (strockWidth < 3) {
            strockWidth = 3;
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strockWidth);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setPro(float pro) {
        this.pro = pro;
        // Clamps progress to 0..1 so the fill never runs past the track; for example, 1.4 becomes
        // 1 and -0.2 becomes 0.
        if (pro < 0) {
            this.pro = 0;
        } else if (pro > 1) {
            this.pro = 1;
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Half the stroke width insets the outline, so the stroke's outer edge lands on the view
        // bounds instead of being clipped.
        float x = paint.getStrokeWidth() / 2;

        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(x, x, getWidth() - x, getHeight() - x, getHeight() / 2.0F, getHeight() / 2.0F, paint);

        paint.setStyle(Paint.Style.FILL);
        // The fill is inset by three half-strokes on every side, leaving a gap inside the outline.
        // A corner radius of half the height rounds the ends fully. Example: width 300, x 2 and
        // pro 0.5 give a right edge of (300 - 12) * 0.5 + 6 = 150.
        canvas.drawRoundRect(x * 3, x * 3, ((getWidth() - x * 6) * pro) + x * 3, getHeight() - x * 3, getHeight() / 2.0F, getHeight() / 2.0F, paint);
    }
}
