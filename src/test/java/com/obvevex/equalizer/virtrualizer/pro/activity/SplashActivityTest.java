/*
 * Checks the launch flow and the main screen's swipe lock. On a first launch the splash screen
 * waits before starting MainActivity, finishes itself and clears the first-open flag. Once the
 * flag is stored, the start is already queued when setup returns. The last test builds the
 * notification service before MainActivity and checks that a band drag turns swiping on the main
 * pager off and back on.
 */
package com.obvevex.equalizer.virtrualizer.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;
import com.remi.remiads.utils.RmSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstOpenWaitsThenOpensMainAndClearsTheFlag() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the main looper's tasks that fall due within the next two seconds, so a delayed
        // start posted by the splash screen has happened before the intent is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // This first run clears the flag, which sends later launches down the path of the next
        // test.
        assertFalse(RmSave.isFistOpen(splash.get()));
    }

    @Test
    public void laterOpenGoesStraightToMain() {
        // The flag is stored before the activity exists, so no looper idling is needed; the start
        // must already be queued after setup.
        RmSave.putFistOpen(org.robolectric.RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenLocksSwipingWhileABandIsDragged() {
        // the service the app starts owns the effects the equalizer tab reads
        ServiceController<MyServiceNotification> service = Robolectric.buildService(MyServiceNotification.class).create();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.mainView.getViewPager2().isUserInputEnabled());
        // Between onStartTouch and onStopTouch the pager takes no user input, so a drag on a band
        // is not read as a page swipe.
        main.onStartTouch();
        assertFalse(main.mainView.getViewPager2().isUserInputEnabled());
        main.onStopTouch();
        assertTrue(main.mainView.getViewPager2().isUserInputEnabled());
        service.destroy();
    }
}
