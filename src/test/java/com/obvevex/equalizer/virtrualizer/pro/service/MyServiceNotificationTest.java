/*
 * Robolectric tests that drive MyServiceNotification through local broadcasts and its
 * notification, then check the effects it holds, the transport calls reaching the followed
 * session, and the main screen strip. setUp resets the preferences singleton before each test.
 * Each test starts the service through startService. tearDown destroys that controller and expects
 * the static instance to be gone, so every test must call startService.
 */
package com.obvevex.equalizer.virtrualizer.pro.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaMetadata;
import android.media.audiofx.DynamicsProcessing;
import android.media.session.MediaController;
import android.media.session.ISessionController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;
import com.obvevex.equalizer.virtrualizer.pro.theme.ControlMusic;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyServiceNotificationTest {
    private Application app;
    private Sharepre_Ulti prefs;
    private ServiceController<MyServiceNotification> controller;
    private MyServiceNotification service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Sharepre_Ulti.instanse = null;
        prefs = Sharepre_Ulti.getInstance(app);
    }

    @After
    public void tearDown() {
        // controller is only set by startService, so a test that skips it leaves nothing to
        // destroy here.
        controller.destroy();
        assertTrue(MyServiceNotification.getInstance() == null);
    }

    private void startService() {
        controller = Robolectric.buildService(MyServiceNotification.class).create();
        service = controller.get();
    }

    /**
     * Idling the main looper right after sending runs the service's receiver before the caller
     * asserts.
     */
    private void send(Intent intent) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The ten-band equalizer sits behind newApiEqualizer as a DynamicsProcessing effect.
     */
    private DynamicsProcessing tenBands() {
        return (DynamicsProcessing) service.equalizerManager.newApiEqualizer.effect;
    }

    @Test
    public void bandBroadcastsChangeTheEffectsBandLevels() {
        startService();
        assertTrue(MyServiceNotification.getInstance() == service);
        // Band 3, level 7: the pre-EQ band 3 of channel 0 is expected at gain 7.
        send(new Intent("ACTION_CHANGE_INDEX_EQUALIZER_10BAND").putExtra("values_10bands", 3).putExtra("values_10level", 7));
        assertEquals(7f, tenBands().getPreEqBandByChannelIndex(0, 3).getGain(), 0.01f);
        // Band 2, level 600: the five-band Equalizer holds 600 millibels on band 2.
        send(new Intent("ACTION_CHANGE_VALUES_EQUALIZER").putExtra("values_5band", 2).putExtra("values_5levels", 600));
        assertEquals(600, service.mEqualizer().getBandLevel((short) 2));
    }

    /**
     * Three steps traced: off disables both equalizers. On with IS10BANDS still at its default
     * enables only the ten-band effect. IS10BANDS false then swaps to the five-band one.
     */
    @Test
    public void onOffBroadcastTurnsOnTheEqualizerOfTheModeInUse() {
        startService();
        prefs.writeSharedPrefs("ONOFF_EQUALIZER", false);
        send(new Intent("KEY_ONOFF_EQUALIZER"));
        assertFalse(tenBands().getEnabled());
        assertFalse(service.mEqualizer().getEnabled());

        prefs.writeSharedPrefs("ONOFF_EQUALIZER", true);
        send(new Intent("KEY_ONOFF_EQUALIZER"));
        assertTrue(tenBands().getEnabled());
        assertFalse(service.mEqualizer().getEnabled());

        prefs.writeSharedPrefs("IS10BANDS", false);
        send(new Intent("KEY_ONOFF_EQUALIZER"));
        assertFalse(tenBands().getEnabled());
        assertTrue(service.mEqualizer().getEnabled());
    }

    // A player's session playing the title, the one the service will follow; records the
    // transport calls that reach it.
    private List<String> playing(String title) {
        // Each session call other than hashCode and equals is recorded by name and answered with
        // null; those two are answered so the token can be hashed and compared.
        List<String> commands = new ArrayList<>();
        ISessionController session = (ISessionController) Proxy.newProxyInstance(ISessionController.class.getClassLoader(),
                new Class<?>[]{ISessionController.class}, (proxy, method, args) -> {
                    if (method.getName().equals("hashCode")) return 1;
                    if (method.getName().equals("equals")) return proxy == args[0];
                    commands.add(method.getName());
                    return null;
                });
        // Controls sent through this controller land on the proxy, so the list shows exactly which
        // transport calls the service made.
        MediaController player = new MediaController(app, new MediaSession.Token(0, session));
        shadowOf(player).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        shadowOf(player).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST, "Singer").build());
        shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        return commands;
    }

    @Test
    public void followedSessionGetsTransportCommandsAndSendsItsTitleAndState() {
        List<String> commands = playing("Song");
        List<Intent> sent = new ArrayList<>();
        IntentFilter filter = new IntentFilter("UPDATE_INFO_MUSIC");
        filter.addAction("key_start");
        // Registered before the service starts, so the first broadcasts it sends after create are
        // caught in order.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        }, filter);

        startService();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("Song", sent.get(0).getStringExtra("key_data_name"));
        assertEquals("Singer", sent.get(0).getStringExtra("key_data_singer"));
        // The info broadcast comes first, then key_start.
        assertEquals("key_start", sent.get(1).getAction());

        send(new Intent("action_next"));
        send(new Intent("action_pause"));
        // registerCallback comes from the service starting to follow the session; next and pause
        // come from the two broadcasts, in that order.
        assertEquals(List.of("registerCallback", "next", "pause"), commands);
    }

    @Test
    public void mainScreenOpenedWhilePlayingShowsTheSongAndPauses() {
        // Resets static state that an earlier test in the same JVM could have left set.
        App.isPlaying = false;
        GetTheme.getTheme = null;
        List<String> commands = playing("Song Z");
        startService();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ControlMusic strip = main.mainView.getControlMusic();
        assertEquals("Song Z", strip.getInfo().getName_song().getText().toString());
        assertEquals("Singer", strip.getInfo().getSinger_song().getText().toString());
        // The session reports playing, so a click on the strip's play button must end in a pause
        // call.
        strip.getControl().imgPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("pause", commands.get(commands.size() - 1));
    }

    @Test
    public void notificationOnOffButtonTogglesTheEqualizer() {
        prefs.writeSharedPrefs("ONOFF_EQUALIZER", true);
        startService();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 992000 is the id under which the service posts its notification.
        Notification notification = shadowOf(manager).getNotification(992000);
        assertNotNull(notification);
        // Cleared so that the next started service can only be the one the notification button
        // launches.
        shadowOf(app).clearStartedServices();

        // Inflating the big content view and clicking the on/off button fires its pending intent,
        // which Robolectric records as a started service.
        notification.bigContentView.apply(app, new FrameLayout(app)).findViewById(R.id.img_onOff).performClick();
        // Delivers that recorded intent to the running service, as the platform would.
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);

        // One toggle from on leaves the preference off, the ten-band effect disabled and the
        // notification text reading OFF.
        assertFalse(prefs.readSharedPrefsBoolean("ONOFF_EQUALIZER", true));
        assertFalse(tenBands().getEnabled());
        assertEquals("Equalizer: OFF", shadowOf(manager).getNotification(992000).extras.getString(Notification.EXTRA_TEXT));
    }
}
