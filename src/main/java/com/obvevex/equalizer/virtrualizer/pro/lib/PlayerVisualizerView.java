/*
 * Draws a recording's waveform as a row of thin vertical bars and colors the part already played.
 * updateVisualizer supplies bytes that pack 5-bit amplitudes, and updatePlayerPercent sets the
 * played fraction; each call requests a redraw. onLayout records the width that both drawing and
 * the progress position depend on, so nothing is drawn before layout. onDraw resamples the packed
 * values so that there is one bar for every 3 dp of width.
 */
package com.obvevex.equalizer.virtrualizer.pro.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obvevex.equalizer.virtrualizer.pro.R;

public class PlayerVisualizerView extends View {

    /**
     * Height in dp of the bar strip; an amplitude of 31 fills it completely.
     */
    public static final int VISUALIZER_HEIGHT = 28;

    private byte[] bytes;
    private int width;
    private int height;
    /**
     * Horizontal pixel position of playback progress, kept between 0 and width; it splits played
     * bars from unplayed ones.
     */
    private float denseness;
    private Paint unplayedBarPaint = new Paint();
    private Paint playedBarPaint = new Paint();
    LinearGradient linearGradient;

    public PlayerVisualizerView(Context context) {
        super(context);
        init();
    }

    public PlayerVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        bytes = null;

        unplayedBarPaint.setStrokeWidth(1f);
        unplayedBarPaint.setAntiAlias(true);
        unplayedBarPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));

        playedBarPaint.setStrokeWidth(1f);
        playedBarPaint.setAntiAlias(true);
        playedBarPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
    }

    public void updateVisualizer(byte[] bytes) {
        this.bytes = bytes;
        invalidate();
    }

    public void updatePlayerPercent(float progress) {
        // Example: a width of 300 with progress 0.5 gives 150. Before layout the width is 0, so
        // the result is always 0.
        denseness = (int) Math.ceil(width * progress);
        if (denseness < 0) {
            denseness = 0;
        } else if (denseness > width) {
            denseness = width;
        }
        invalidate();
    }

    int[] colors = new int[]{
            Color.parseColor("#9003FE"),
            Color.parseColor("#FE03CE"),
            Color.parseColor("#001AFF"),
            Color.parseColor("#00F0FF"),
            Color.parseColor("#05FF00"),
            Color.parseColor("#FFD600"),
            Color.parseColor("#FF3D00")};

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bytes == null || width == 0) {
            return;
        }

        // Both operands are ints, so the division truncates before the float conversion; a width
        // of 300 at density 2 gives 300 / 6 = 50 bars.
        float count = width / dp(3); // ширина всей визуализации / на ширину каждой полоски
        if (count <= 0.1f) {
            return;
        }

        // Example: 100 bytes hold 160 five-bit values, so at 50 bars bytesPerBar is 3.2.
        int byteCount = bytes.length * 8 / 5;// количество 5-битных значений
        float bytesPerBar = byteCount / count;// на количество полосок размером 3 помещается
        int y = (this.height - dp(VISUALIZER_HEIGHT)) / 2;
        int nextBarNum = 0;
        int barNum = 0;
        int b0;

        float y2 = 0;
        // Only the values at indices 0, 3, 6, 9, 12 and so on are read when bytesPerBar is 3.2.
        // When bytesPerBar is below 1, the inner loop gives a single value several bars.
        for (int a = 0; a < byteCount; a++) {
            if (a != nextBarNum) {
                continue;
            }
            int newBarNum = nextBarNum;
            int drawBarCount = 0;
            // сколько полосок приходится на это значение
            while (newBarNum == nextBarNum) {
                y2 += bytesPerBar;
                newBarNum = (int) y2; // следующая запись байта
                drawBarCount++;
            }

            // Example: a = 1 gives bit 5, so 3 bits come from byte 0, are shifted left by 2, and 2
            // low bits of byte 1 are added.
            int bitPointer = a * 5;// битовая точка
            int byteNum = bitPointer / 8;
            int byteBitOffset = bitPointer - byteNum * 8;
            int currentByteCount = 8 - byteBitOffset;
            int nextByteRest = 5 - currentByteCount;
            // The mask keeps the lowest min(5, currentByteCount) bits, so b0 ranges from 0 to 31.
            b0 = (byte) ((bytes[byteNum] >> byteBitOffset) & ((2 << (Math.min(5, currentByteCount) - 1)) - 1));
            if (nextByteRest > 0) {
                b0 <<= nextByteRest;
                b0 |= bytes[byteNum + 1] & ((2 << (nextByteRest - 1)) - 1);
            }
            for (int b = 0; b < drawBarCount; b++) {
                float left = barNum * dp(3);
                // A value of 31 gives a top at y, which is the full 28 dp; a value of 0 still
                // leaves a bar 1 dp tall.
                float top = dp(VISUALIZER_HEIGHT - Math.max(1, b0 * VISUALIZER_HEIGHT / 31.0f)) + y;
                float right = left + dp(2);
                float bottom = y + dp(VISUALIZER_HEIGHT);
                // A bar that straddles the progress position is drawn in the unplayed paint and
                // then covered by the played paint.
                if (left < denseness && left + dp(2) < denseness) { // полоска уже проиграна
                    canvas.drawRect(left, top, right, bottom, playedBarPaint);
                } else { // полоска ещё не проиграна
                    canvas.drawRect(left, top, right, bottom, unplayedBarPaint);
                    if (left < denseness) {
                        canvas.drawRect(left, top, right, bottom, playedBarPaint);
                    }
                }
                barNum++;
            }
            nextBarNum = newBarNum;
        }
    }

    public int dp(float value) {
        if (value == 0) {
            return 0;
        }
        // Converts dp to pixels, rounding up; a value of 0 short-circuits to 0.
        return (int) Math.ceil(getContext().getResources().getDisplayMetrics().density * value);
    }
}
