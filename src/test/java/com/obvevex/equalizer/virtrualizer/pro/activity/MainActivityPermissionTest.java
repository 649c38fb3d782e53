/*
 * Checks that starting the application queues a start of MyServiceNotification, and that
 * MainActivity, with notification access not granted in the default test environment, shows
 * DialogPermission. Tapping its allow view must open the notification listener settings and
 * dismiss the dialog.
 */
package com.obvevex.equalizer.virtrualizer.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.provider.Settings;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityPermissionTest {

    @Test
    public void appStartsTheServiceAndMainAsksForNotificationAccess() {
        Application app = RuntimeEnvironment.getApplication();
        // The application has already asked for the service by now, but Robolectric only records
        // the request, so the service is built by hand on the next line.
        assertEquals(MyServiceNotification.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ServiceController<MyServiceNotification> service = Robolectric.buildService(MyServiceNotification.class).create();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogPermission && dialog.isShowing());
        dialog.findViewById(R.id.txt_allow).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(!dialog.isShowing());
        service.destroy();
    }
}
