/*
 * Draws 24 columns over a black background, each a stack of mirrored horizontal line pairs above
 * and below the vertical center, one pair per unit of that column's waveData byte. It then covers
 * the lower half with a gradient-filled rectangle. onLayout derives stroke, bar width and spacing
 * from the view size and must run before onDraw. linePaint, fillPaint, animationColor and a
 * waveData of at least 24 bytes must be set beforehand, since the constructor leaves them null.
 */
package ui.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

public final class WaveView extends View {

    public int[] animationColor;
    public int stepHeight;
    public LinearGradient fadeGradient;
    public float strokeWidth, barWidth;
    public LinearGradient colorGradient;
    public byte[] waveData;
    public boolean isAnimating;
    public Paint linePaint, fillPaint;
    public int barSpacing, baseSpacing;
    
    public WaveView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.BLACK);

        if (fadeGradient == null && getHeight() != 0) {
            fadeGradient = new LinearGradient(0, getHeight() / 2f, 0, getHeight(),
                    Color.parseColor("#99000000"),
                    Color.parseColor("#E6000000"),
                    Shader.TileMode.REPEAT);
            fillPaint.setShader(fadeGradient);
        }

        // Bar 5 is drawn once before the pass over all 24 bars
        float left = (barSpacing + barWidth) * 5 + (strokeWidth / 2 + barSpacing);
        drawBars(canvas, left, waveData[5]);
        for (int i = 0; i < 24; i++) {
            drawBars(canvas, (barSpacing + barWidth) * i + (strokeWidth / 2 + barSpacing), waveData[i]);
        }

        canvas.drawRect(new RectF(0, getHeight() / 2f, getWidth(), getHeight()),
                fillPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        float width = right - left;
        float height = bottom - top;

        // Sizes scale against a 480 by 360 frame: at that size the stroke is 5, the bar width 15,
        // the spacing (480-360)/25 = 4.8 truncated to 4, and the step 360/32 truncated to 11.
        strokeWidth = 5 * (height / 360f);
        barWidth = 15 * (width / 480f);
        barSpacing = (int) ((width - (barWidth * 24)) / 25);
        baseSpacing = (int) (height / 32f);

        linePaint.setStrokeWidth(strokeWidth);

        if (colorGradient == null) {
            colorGradient = new LinearGradient(0, 0, getWidth(), 0, animationColor, null,
                    Shader.TileMode.REPEAT);
            linePaint.setShader(colorGradient);
        }
    }

    

    public final void drawBars(Canvas canvas, float left, byte volume) {
        
        int i;
        
        // A silent band still draws one pair of lines
        if(volume == 0) {
            volume = 1; 
        }
        // A negative byte fails the loop test at once and draws nothing.
        for (i = 0; i < volume; ++i) {
            // Pair i sits i+1 steps from the center: at height 360 and step 11, i=0 gives y 169
            // and 191.
            float upperY = (getHeight() / 2f - i * baseSpacing) - baseSpacing;
            float lowerY = (getHeight() / 2f + i * baseSpacing) + baseSpacing;
            
            linePaint.setColor(Color.RED);
            canvas.drawLine(left, upperY, left + barWidth, upperY, linePaint);
            canvas.drawLine(left, lowerY, left + barWidth, lowerY, linePaint);

            
        }
    }
}
