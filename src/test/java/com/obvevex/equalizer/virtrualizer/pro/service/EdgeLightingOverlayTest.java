/*
 * Robolectric tests for the edge-lighting overlay that MyServiceNotification adds through its
 * static window manager. The overlay should appear once the followed player switches to playing,
 * and it should take the stored colour list. Once measured at a real size and drawn, its gradient
 * view should hold a path. It should be taken off while SettingActivity is shown, and it should go
 * with the service's destruction, along with the player callbacks. Two smaller tests check
 * preferences reading back and the waterdrop width broadcast.
 */
package com.obvevex.equalizer.virtrualizer.pro.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obvevex.equalizer.virtrualizer.pro.activity.SettingActivity;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.listeners.WaterdropView;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingOverlayTest {

    /**
     * Only the state code matters to the tests; position 0 and speed 1 just complete the builder.
     */
    private static PlaybackState state(int state) {
        return new PlaybackState.Builder().setState(state, 0, 1f).build();
    }

    /**
     * Both fields are filled by startWithPausedPlayer; player is the controller the shadow session
     * manager hands to the service.
     */
    private Application app;
    private MediaController player;

    // The edge on with its permission and colours, a paused player, and the service following it.
    private ServiceController<MyServiceNotification> startWithPausedPlayer() {
        app = RuntimeEnvironment.getApplication();
        // Clears the static instance left by an earlier test, so the preferences written below are
        // the ones the service reads on create.
        Sharepre_Ulti.instanse = null;
        Sharepre_Ulti prefs = Sharepre_Ulti.getInstance(app);
        prefs.writeSharedPrefs("ONOFFEDGE", true);
        prefs.writeSharedPrefs("DRAWOTHERAPP", true);
        prefs.writeSharedPrefs("POSITON_VIEWSCREN_BORDER", 3);
        // The order is kept: it must come back as red, green, blue, white in the gradient view's
        // colors.
        prefs.saveListColorEdge(new ArrayList<>(Arrays.asList("#FF0000", "#00FF00", "#0000FF", "#FFFFFF")));
        // Grants the overlay permission in shadow settings, alongside the DRAWOTHERAPP flag above.
        ShadowSettings.setCanDrawOverlays(true);
        player = new MediaController(app, new MediaSession(app, "player").getSessionToken());
        // Starting paused means create adds no window, which the first assertion of the overlay
        // test relies on.
        shadowOf(player).setPlaybackState(state(PlaybackState.STATE_PAUSED));
        // Registering the controller with the shadow session manager is how the service finds a
        // session to follow.
        shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        ServiceController<MyServiceNotification> controller = Robolectric.buildService(MyServiceNotification.class).create();
        // Lets main-looper tasks posted with up to 300 ms delay after create run before the test
        // goes on.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return controller;
    }

    @Test
    public void overlayFollowsPlaybackWithTheStoredColoursAndLeavesForTheSettingsScreen() {
        ServiceController<MyServiceNotification> controller = startWithPausedPlayer();
        MyServiceNotification service = controller.get();
        ShadowWindowManagerImpl windows = Shadow.extract(MyServiceNotification.windowManager);
        // A paused player has not put the overlay up yet.
        assertTrue(windows.getViews().isEmpty());

        // Fires the callbacks the service registered on the player; the idle after it runs
        // whatever they post.
        shadowOf(player).executeOnPlaybackStateChanged(state(PlaybackState.STATE_PLAYING));
        ShadowLooper.idleMainLooper();

        // Exactly one window, and it is the service's overlay.
        assertEquals(List.of(service.edgeLighting), windows.getViews());
        assertArrayEquals(new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE}, service.edgeLighting.getViewGradienr().colors);
        // Gives the overlay an exact 400 by 800 size, lays it out and draws it once into a
        // bitmap-backed canvas, after which its gradient view's path is expected to be non-empty.
        service.edgeLighting.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        service.edgeLighting.layout(0, 0, 400, 800);
        service.edgeLighting.draw(new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)));
        assertFalse(service.edgeLighting.getViewGradienr().path.isEmpty());

        // setup runs create, start and resume, so the settings screen is showing when the window
        // list is checked.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertFalse(windows.getViews().contains(service.edgeLighting));
        // still kept off after the settings screen pauses and comes back
        settings.pause().resume();
        // A fresh playing event after the settings screen's pause and resume must still not bring
        // the overlay back.
        shadowOf(player).executeOnPlaybackStateChanged(state(PlaybackState.STATE_PLAYING));
        ShadowLooper.idleMainLooper();
        assertFalse(windows.getViews().contains(service.edgeLighting));

        controller.destroy();
    }

    @Test
    public void aStoppedServiceTakesItsOverlayAwayAndStopsFollowingThePlayer() {
        ServiceController<MyServiceNotification> controller = startWithPausedPlayer();
        MyServiceNotification service = controller.get();
        shadowOf(player).executeOnPlaybackStateChanged(state(PlaybackState.STATE_PLAYING));
        ShadowLooper.idleMainLooper();
        ShadowWindowManagerImpl windows = Shadow.extract(MyServiceNotification.windowManager);
        assertEquals(List.of(service.edgeLighting), windows.getViews());

        // Destroying the service must both remove the overlay window and unregister every callback
        // it put on the player.
        controller.destroy();
        assertTrue(windows.getViews().isEmpty());
        assertTrue(shadowOf(player).getCallbacks().isEmpty());
    }

    /**
     * Saving the band array must not disturb the colour list stored beside it; the array
     * round-trips as 3 and -2.
     */
    @Test
    public void aSavedBandArrayIsReadBackAndLeavesTheEdgeColours() {
        Sharepre_Ulti.instanse = null;
        Sharepre_Ulti prefs = Sharepre_Ulti.getInstance(RuntimeEnvironment.getApplication());
        ArrayList<String> colours = new ArrayList<>(Arrays.asList("#FF0000", "#00FF00"));
        prefs.saveListColorEdge(colours);
        prefs.SaveListEQ(new int[]{3, -2});
        assertArrayEquals(new int[]{3, -2}, prefs.getListEQ());
        assertEquals(colours, prefs.getListColor());
    }

    @Test
    public void overlayTakesAWaterdropWidthBeforeItsFirstDrawAndASingleColour() {
        Sharepre_Ulti.instanse = null;
        ServiceController<MyServiceNotification> controller = Robolectric.buildService(MyServiceNotification.class).create();
        WaterdropView view = controller.get().edgeLighting.getViewGradienr();
        // The width arrives as a local broadcast and is read back from the view without any draw
        // having happened.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("CHANGE_WIDTH_SIZE_WATEDROP").putExtra("water_drop_width", 30f));
        ShadowLooper.idleMainLooper();
        assertEquals(30f, view.getWith_waterdrop(), 0);
        view.setListColor(new ArrayList<>(List.of("#FF0000")));
        // A single colour handed in is expected to end up as three entries in colors.
        assertEquals(3, view.colors.length);
        controller.destroy();
    }
}
