/*
 * Tests the music strip on MainActivity, with MyServiceNotification created before each screen and
 * destroyed at the end. One test checks that the add button starts an activity whose selector
 * carries CATEGORY_APP_MUSIC. The other checks that after a second MainActivity is created, an
 * UPDATE_INFO_MUSIC local broadcast still reaches the first screen and swaps its add button for
 * the song info.
 */
package com.obvevex.equalizer.virtrualizer.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;
import com.obvevex.equalizer.virtrualizer.pro.theme.ControlMusic;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAddMusicTest {

    @Test
    public void addMusicOpensTheMusicPlayer() {
        ServiceController<MyServiceNotification> service = Robolectric.buildService(MyServiceNotification.class).create();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.mainView.getControlMusic().getAdd().performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        // The category is looked up on the selector intent, not among the started intent's own
        // categories.
        assertTrue(started.getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
        service.destroy();
    }

    @Test
    public void anEarlierMainScreenAlsoSwapsAddMusicForTheSong() {
        ServiceController<MyServiceNotification> service = Robolectric.buildService(MyServiceNotification.class).create();
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This second screen's controller is not kept; it exists only so that two MainActivity
        // instances are alive when the broadcast goes out.
        Robolectric.buildActivity(MainActivity.class).setup();

        LocalBroadcastManager.getInstance(first).sendBroadcast(new Intent(MyConstants.UPDATE_INFO_MUSIC)
                .putExtra(MyConstants.KEY_DATA_NAME, "Song").putExtra(MyConstants.KEY_DATA_SINGER, "Singer"));
        // LocalBroadcastManager.sendBroadcast delivers through a main-thread handler, so receivers
        // run only once the looper is idled here.
        ShadowLooper.idleMainLooper();

        // the first screen's own strip: the song info, then the add button
        ControlMusic strip = first.mainView.getControlMusic();
        // Child 0 of the strip is the song info and child 1 the add button; info visible with the
        // button GONE means the song replaced the button.
        assertEquals("Song", ((ControlMusic.Info) strip.getChildAt(0)).getName_song().getText().toString());
        assertEquals(View.VISIBLE, strip.getChildAt(0).getVisibility());
        assertEquals(View.GONE, strip.getChildAt(1).getVisibility());
        service.destroy();
    }
}
