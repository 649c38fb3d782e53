package com.obvevex.equalizer.virtrualizer.pro.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityAddMusicTest {

    @Test
    public void addMusicOpensTheMusicPlayer() {
        ServiceController<MyServiceNotification> service = Robolectric.buildService(MyServiceNotification.class).create();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.mainView.getControlMusic().getAdd().performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertTrue(started.getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
        service.destroy();
    }
}
