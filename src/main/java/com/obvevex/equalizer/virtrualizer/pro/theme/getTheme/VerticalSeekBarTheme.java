/*
 * Holds a vertical seek bar's progress colour array, thumb drawable and bitmap. All three are set
 * by the single constructor and returned unchanged.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme.getTheme;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class VerticalSeekBarTheme {
    private int[] colorProgress;
    private Drawable drawableThumb;

    public Bitmap getBitmap() {
        return bitmap;
    }

    private Bitmap bitmap;
    /**
     * The array and bitmap references are kept as passed, not copied, so they are shared with the
     * caller.
     */
    public VerticalSeekBarTheme(int[] colorProgress, Drawable drawableThumb, Bitmap bitmap) {
        this.colorProgress = colorProgress;
        this.drawableThumb = drawableThumb;
        this.bitmap = bitmap;
    }

    public int[] getColorProgress() {
        return colorProgress;
    }


    public Drawable getDrawableThumb() {
        return drawableThumb;
    }
}
