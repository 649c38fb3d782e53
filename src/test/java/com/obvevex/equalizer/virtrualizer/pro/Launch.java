/*
 * Boots the app under Robolectric the way a device would and reports where it lands. It creates
 * each service the application asked to start, launches the package's launcher activity, then
 * repeatedly builds whichever activity the current one started, idling the main looper for 3
 * seconds before each check, until none is started. It prints each activity's class and every
 * visible non-empty text of the last one, then writes a PNG of its decor view to the path given as
 * the first argument, or to target/launch.png. The class annotations fix a 360x640dp xhdpi screen
 * and native graphics so the drawing holds real pixels.
 */
package com.obvevex.equalizer.virtrualizer.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric from its launcher (SplashActivity), follows it to the screen it
 * ends on, prints that activity and the texts it shows, and saves a screenshot:
 * java ... Launch [out.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    public static void main(String[] args) {
        // the test runs in Robolectric's own class loader: hand it values through system properties
        if (args.length > 0) System.setProperty("launch.out", args[0]);
        // JUnitCore runs the test in this process; the exit status is 0 on success and 1
        // otherwise.
        Result r = JUnitCore.runClasses(Launch.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.out.println(r.wasSuccessful() ? "LAUNCH OK" : "LAUNCH FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Android's part: a service the app starts is created
        Intent service;
        // Each queued start is popped and its service only created, so onStartCommand never runs.
        // Starts queued while creating these are picked up too, since the loop reads until the
        // queue is empty.
        while ((service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(android.app.Service.class), service).create();
        }
        // The launcher activity is resolved from the manifest; with none, this is null and the
        // test fails on the next line.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("started " + activity.getClass().getName());
        Intent next;
        // Three seconds of looper time let delayed posts, such as a splash timer, run before the
        // code looks for the next started activity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Only the first activity each screen started is followed: after the reassignment the loop
        // reads the new activity's queue, so a second start from the previous screen is ignored.
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("then " + activity.getClass().getName());
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        }
        System.out.println("ends on " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        String out = System.getProperty("launch.out", "target/launch.png");
        // The size comes from the layout done by setup() under the configured qualifiers; a zero
        // width or height would make createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out);
    }

    private static void printTexts(View v) {
        // A hidden view ends the walk for its whole subtree, so texts inside an INVISIBLE or GONE
        // group are never printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("text: " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
