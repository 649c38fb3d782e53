package com.obvevex.equalizer.virtrualizer.pro;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.content.res.ResourcesCompat;

import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;

import core.AppResources;

public class App extends Application {
    public static Typeface typeface_medium, typeface_regular, typeface_light;
    // status-bar height in px
    public static int statusBarHeight;
    public static boolean isPlaying, isVoluming, initialized;
    public static String songName, singerName;

    @Override
    public void onCreate() {
        super.onCreate();
        AppResources.context = this;
        typeface_medium = ResourcesCompat.getFont(this, R.font.roboto_medium);
        typeface_regular = Typeface.DEFAULT;
        typeface_light = Typeface.create("sans-serif-light", Typeface.NORMAL);
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(id);
        }
        // The service owns the audio effects, so they exist before the tabs use them.
        try {
            startService(new Intent(this, MyServiceNotification.class));
        } catch (IllegalStateException e) {
            // A process started in the background may not start services; the system binds the
            // listener once notification access is granted.
        }
    }

    // Uses only its argument: VolumeFragment calls it on an App it built itself.
    public void playVibrator(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(30);
        }
    }
}
