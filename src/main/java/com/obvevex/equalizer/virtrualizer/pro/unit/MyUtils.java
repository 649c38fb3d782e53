/*
 * Static helpers for permission checks, asset bitmaps and backgrounds built in code. Each of the
 * three checks returns a boolean and requests nothing. The drawable builders create new objects on
 * every call, with radii and insets in pixels.
 */
package com.obvevex.equalizer.virtrualizer.pro.unit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

public class MyUtils {
    public static boolean actionNotificationListenerSettingPermission(Context context) {
        // True only when the app's own package is among those enabled as notification listeners.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        if (packageNames.contains(context.getPackageName())) {
            return true;
        }
        return false;
    }

    public static boolean perMissionAudioRecord(Context context) {
        if (ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean perMissionWriteExternal(Context context) {
        // From API 29 on, this returns true without checking; below it, true only when
        // WRITE_EXTERNAL_STORAGE is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        } else {
            return (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) ? false : true;
        }
    }

    // Function to set Up Bitmap
    public static Bitmap setBmFromAssets(Context context,String filename, String key) {
        // AssetManager
        AssetManager assetManager = context.getAssets();

        // To Open File
        InputStream is = null;
        // Opens filename/key.png; for example, folder theme1 and key bg give theme1/bg.png. A
        // missing file is only logged and leaves is null.
        try {
            is = assetManager.open(filename + "/" + key + ".png");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // creating a bitmap from the stream returned from the file
        Bitmap bm = BitmapFactory.decodeStream(is);
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bm;
    }


    public static GradientDrawable bgLayoutColor(Context context, int color, int shape, int cornerRadius) {
        GradientDrawable drawableFill = new GradientDrawable();
        drawableFill.setShape(shape);
        // The corner radius is honored only for RECTANGLE shapes.
        drawableFill.setCornerRadius(cornerRadius);
        drawableFill.setColor(color);
        return drawableFill;
    }
    public static Drawable drawablethemSpiner(Context context) {
        // Eight radii, an x and y pair for each corner, give every corner a 40 pixel rounding.
        RoundRectShape roundRectShape = new RoundRectShape(new float[] { 40, 40, 40,
                40, 40, 40, 40, 40 }, null, null);
        ShapeDrawable shadow = new ShapeDrawable(roundRectShape);
        shadow.setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // All four stops share one color, so the gradient paints a flat tint whatever the
                // height.
                return new LinearGradient(0, 0, 0, height,
                        new int[] { Color.parseColor("#40000000"),
                                Color.parseColor("#40000000"),
                                Color.parseColor("#40000000"),
                                Color.parseColor("#40000000") },
                        new float[] { 0, 0.5f, 0.5f, 1 },
                        Shader.TileMode.REPEAT);
            }
        });

        // Layer 0, the shadow, is drawn first and sits beneath the solid fill at index 1.
        Drawable[] layers = new Drawable[] { shadow ,bgLayoutColor(context,Color.parseColor("#544799"),GradientDrawable.RECTANGLE, 50)};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // The shadow is inset 5 pixels at left and top, and the fill 5 pixels at right and bottom.
        // In 100 by 50 bounds the shadow covers 5,5 to 100,50 and the fill 0,0 to 95,45, leaving a
        // 5 pixel shadow band along the right and bottom edges.
        layerDrawable.setLayerInset(0,5,5,0,0);
        layerDrawable.setLayerInset(1,0,0,5,5);
        return layerDrawable;
    }
    public static GradientDrawable bgLayoutColors(Context context, int[] color, int shape, int cornerRadius) {
        GradientDrawable drawableFill = new GradientDrawable();
        drawableFill.setShape(shape);
        drawableFill.setCornerRadius(cornerRadius);
        drawableFill.setColors(color);
        // Colors run from left to right in array order.
        drawableFill.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return drawableFill;
    }
}
