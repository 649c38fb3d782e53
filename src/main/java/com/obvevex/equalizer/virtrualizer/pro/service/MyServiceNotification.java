/*
 * Follows the device's active media sessions, drives a full-screen edge-lighting overlay and its
 * on/off notification, and passes equalizer changes on to EqualizerManager. onCreate sets up the
 * broadcast receiver, the session manager, the notification and the overlay layout, in that order.
 * Local broadcasts then reach the receiver, which either sends transport commands to the followed
 * controller, reshapes the overlay, or adjusts the equalizer. syncTask picks the controller and
 * attaches controllerCallback. The callback's events go through the static updateMetadata and
 * updatePlaybackState, which write the shared App fields and rebroadcast them. onStartCommand
 * handles taps from the notification buttons, and onDestroy undoes the setup.
 */
package com.obvevex.equalizer.virtrualizer.pro.service;

import androidx.core.app.NotificationCompat;

import tasks.DelayedStartTask;

import app.ui.listeners.WaterdropView;

import equalizer.EqualizerManager;
import equalizer.EqualizerController;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.RectF;
import android.media.MediaMetadata;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.activity.EdgeLighting;
import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.notification.NotificationManager_Main;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyBroadcastReceiver;

import sessions.ServiceHelper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import utils.ApiLevelCheck;

public class MyServiceNotification extends NotificationListenerService {
    /**
     * Set in onCreate and cleared first thing in onDestroy, so getInstance returns null once
     * teardown has begun.
     */
    private static MyServiceNotification instance;
    /**
     * Static and assigned in onCreate; updateEdgeLighting uses it to attach and detach the
     * overlay.
     */
    public static WindowManager windowManager;
    public Sharepre_Ulti settings;
    public EdgeLighting.EdgeLightingView edgeLighting;
    public EqualizerManager equalizerManager;
    public NotificationManager_Main notificationHelper;
    /**
     * Records whether the overlay is attached, so that repeated on or off requests in
     * updateEdgeLighting make only one window call.
     */
    public boolean edgeViewAdded;
    /**
     * Built in onCreate to the full real display size; every addView of the overlay reuses it.
     */
    public WindowManager.LayoutParams layoutParams;

    /**
     * The one session being followed. It is null until syncTask picks one and again after
     * onSessionDestroyed, and the transport actions are dropped while it is null.
     */
    public MediaController controller;

    /**
     * syncTask loops over this list without a null check, so it must be filled before syncTask
     * runs.
     */
    public List<MediaController> controllers;
    public MediaSessionManager sessionManager;
    public boolean playing;
    public Handler handler;
    /**
     * Receives the actions that onCreate hands to MyBroadcastReceiver. Each extra it reads has a
     * default, so a missing extra still applies a value instead of being skipped.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Log.d("MainServiceNotification", "onReceive: SerZVice");
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // The transport actions need a followed controller; the others do not use it.
            if (action == null || action.isEmpty() || (controller == null && action.startsWith("action_"))) {
                return;
            }
            switch (action) {
                case "action_pause":
                    controller.getTransportControls().pause();
                    break;
                case "action_previous":
                    controller.getTransportControls().skipToPrevious();
                    break;
                case "action_next":
                    controller.getTransportControls().skipToNext();
                    break;
                case "action_start":
                    controller.getTransportControls().play();
                    break;
                case "CHANGE_HEIGHT_SIZE_WATEDROP":
                    // The waterdrop setters all fall back to 10f when the extra is absent.
                    edgeLighting.getViewGradienr().setSt2_height(intent.getFloatExtra("water_drop_height", 10.0f));
                    break;
                case "CHANGE_BOTTOM_RADIUS_WATER":
                    edgeLighting.getViewGradienr().setSt2_radius(intent.getFloatExtra("water_drop_radius_bottom", 10.0f));
                    break;

                case "CHANGE_TOP_RADIUS_WATER":
                    edgeLighting.getViewGradienr().setSt2_left(intent.getFloatExtra("water_drop_radius_top", 10.0f));
                    Log.d("MainServiceNotification", "onReceive: " + intent.getFloatExtra("water_drop_radius_top", 10.0f));
                    break;

                case "CHANGE_WIDTH_SIZE_WATEDROP":
                    edgeLighting.getViewGradienr().setWith_waterdrop(intent.getFloatExtra("water_drop_width", 10.0f));
                    break;
                // Rebuilds the overlay outline directly on the view's path instead of through a
                // setter. values1 shrinks the four corner arcs and values2 insets the four
                // straight edges.
                case "OUTER_RADIAN":
                    int values1 = intent.getIntExtra("values1", 0);
                    int values2 = intent.getIntExtra("values2", 0);
                    WaterdropView viewGradienr = edgeLighting.getViewGradienr();
                    // The path is created lazily, so updateGradientSize must run once before it
                    // can be reset.
                    if (viewGradienr.path == null) {
                        viewGradienr.updateGradientSize();
                    }
                    viewGradienr.path.reset();
                    // Each corner box is width/5 - values1 on a side. With width 1000 and values1
                    // 50 that is 150, so the top-left arc sits in 0..150 and the top-right arc in
                    // 850..1000. The start angles 180, 270, 90 and 0 place the quarter arcs at the
                    // top-left, top-right, bottom-left and bottom-right corners.
                    viewGradienr.path.arcTo(new RectF(0f, 0f, (viewGradienr.width / 5f) - values1, (viewGradienr.width / 5f) - values1), 180, 90f, true);
                    viewGradienr.path.arcTo(new RectF(viewGradienr.width - (viewGradienr.width / 5f) + values1, 0f, viewGradienr.width, (viewGradienr.width / 5f) - values1), 270, 90f, true);
                    viewGradienr.path.arcTo(new RectF(0f, viewGradienr.height - (viewGradienr.width / 5f) + values1, (viewGradienr.width / 5f) - values1, viewGradienr.height), 90, 90f, true);
                    viewGradienr.path.arcTo(new RectF(viewGradienr.width - (viewGradienr.width / 5f) + values1, viewGradienr.height - (viewGradienr.width / 5f) + values1, viewGradienr.width, viewGradienr.height), 0, 90f, true);
                    // Each edge runs from values2 to length - values2. With height 2000 and
                    // values2 100, the left edge spans y 100..1900.
                    viewGradienr.path.moveTo(0, values2);
                    viewGradienr.path.lineTo(0, viewGradienr.height - values2);
                    viewGradienr.path.moveTo(values2, viewGradienr.height);
                    viewGradienr.path.lineTo(viewGradienr.width - values2, viewGradienr.height);
                    viewGradienr.path.moveTo(viewGradienr.width, values2);
                    viewGradienr.path.lineTo(viewGradienr.width, viewGradienr.height - values2);
                    viewGradienr.path.moveTo(values2, 0);
                    viewGradienr.path.lineTo(viewGradienr.width - values2, 0);
                    // Redraws the view now that the path has been edited outside its own setters.
                    viewGradienr.invalidate();

                    break;

                case "ST3_DOWN":
                    // The ST3 offsets default to 1, while the ST3 sizes below default to 0f.
                    edgeLighting.getViewGradienr().setSt3_down(intent.getIntExtra("st3_dow", 1));
                    break;
                case "ST3_LEFT":
                    edgeLighting.getViewGradienr().setSt3_left(intent.getIntExtra("st3_left", 1));

                    break;

                case "ST3_HEIGHT":
                    edgeLighting.getViewGradienr().setSt3_sizeh(intent.getFloatExtra("st3_sizeh", 0f));
                    break;
                case "ST3_WIDTH":
                    edgeLighting.getViewGradienr().setSt3_sizew(intent.getFloatExtra("st3_sizew", 0f));
                    break;
                case "ST3_SIZE":
                    // Reads the same extras as ST3_WIDTH and ST3_HEIGHT, so one broadcast can
                    // resize both.
                    edgeLighting.getViewGradienr().setSt3_sizew(intent.getFloatExtra("st3_sizew", 0f));
                    edgeLighting.getViewGradienr().setSt3_sizeh(intent.getFloatExtra("st3_sizeh", 0f));
                    break;

                case "ID_NOTCH":

                    edgeLighting.getViewGradienr().updateAll();
                    break;
                case "ONOFF_NOTIFICATION_EDGE":
                    // An intent without the extra reads false, which cancels the edge
                    // notification.
                    updateEdgeNotification(intent.getBooleanExtra("onOffnotiEdge", false));
                    break;
                case "KEY_ON_EDGE":
                    // Goes through the same permission and settings gate as every other overlay
                    // change; a missing extra removes the overlay.
                    updateEdgeLighting(intent.getBooleanExtra("onOffEdge", false));
                    break;
                case "SPEED":
                    edgeLighting.getViewGradienr().setSpeedGradienr(intent.getIntExtra("values_speed", 1));
                    break;
                case "KEY_ONOFF_EQUALIZER":
                    // Takes no extras; EqualizerManager reads the on/off state itself.
                    equalizerManager.applyOnOff();
                    break;
                case "ACTION_CHANGE_INDEX_EQUALIZER_10BAND":
                    // The band index and level both default to 0 when absent.
                    equalizerManager.setBandLevel10(intent.getIntExtra("values_10bands", 0), intent.getIntExtra("values_10level", 0));
                    break;
                case "ACTION_CHANGE_VALUES_EQUALIZER":
                    equalizerManager.setBandLevel5(intent.getIntExtra("values_5band", 0), intent.getIntExtra("values_5levels", 0));
                    break;
            }

        }
    };

    /**
     * onDestroy detaches this helper from the session manager as its active-sessions listener.
     */
    public final ServiceHelper serviceHelper = new ServiceHelper(this);
    /**
     * Joined to the equalizer's listener list in onCreate and removed in onDestroy. Both calls
     * pick the list with ApiLevelCheck.isNewApi, so they pick the same one.
     */
    public final EqualizerNotificationUpdater listener = new EqualizerNotificationUpdater(this);
    /**
     * Used only by onDestroy, to run DisableEqualizerTask and wait for it.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    // Picks the controller to follow, preferring one that is playing, and re-registers the callback on it.
    public final Runnable syncTask = new Runnable() {

        @Override
        public void run() {
            // The old controller is unregistered first so that it stops reporting events once
            // another controller is chosen.
            if (controller != null) {
                controller.unregisterCallback(controllerCallback);
            }
            // The first usable controller is taken, and a later one replaces it only while it is
            // playing, so the last playing controller wins. For A paused, B playing and C playing,
            // starting from null, the choice goes A, then B, then C. Because controller is not
            // cleared first, a previous choice is kept when nothing else is playing.
            for (MediaController c : controllers) {
                PlaybackState state = c.getPlaybackState();
                if (state == null) {
                    continue;
                }
                switch (state.getState()) {
                    case PlaybackState.STATE_NONE:
                    case -1:
                    case PlaybackState.STATE_ERROR:
                        continue;
                }
                if (controller == null) {
                    controller = c;
                    continue;
                }
                if (state.getState() == PlaybackState.STATE_PLAYING) {
                    controller = c;
                }
            }

            // Đăng kí controller mới và check play/pause
            if (controller != null) {
                controller.registerCallback(controllerCallback);

                // The current state is only pushed when metadata exists. A controller without
                // metadata is followed, but nothing is broadcast until its callback fires.
                if (controller.getMetadata() != null) {
                    updateMetadata(MyServiceNotification.this, controller.getMetadata());
                    PlaybackState state = controller.getPlaybackState();
                    if (state != null) {
                        updatePlaybackState(MyServiceNotification.this, state);
                    }
                }
            }


        }
    };

    /**
     * On true, builds the ongoing edge notification and posts it under Notification_ID_EDGE, which
     * is separate from the main Notification_ID. On false, cancels it. The on/off button starts
     * this service with action_onoff_edge, which onStartCommand handles.
     */
    public final void updateEdgeNotification(boolean onOffnotiEdge) {
        if (onOffnotiEdge) {
            notificationHelper.Createchanel();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationHelper.context, "EQUALIZER_BASS_CHANELID");
            RemoteViews contentView_small = new RemoteViews(notificationHelper.context.getPackageName(), R.layout.layout_view_notification);
            Intent intentOnOff = new Intent(notificationHelper.context, MyServiceNotification.class);
            Intent startMain = new Intent(notificationHelper.context, MainActivity.class);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startMain.putExtra("notification", true);
            startMain.putExtra("show_relaunch", false);
            intentOnOff.setAction("action_onoff_edge");
            PendingIntent pe_equilizer;
            PendingIntent pendingIntent;
            // From Android S a PendingIntent must declare its mutability, so both intents are made
            // immutable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pe_equilizer = PendingIntent.getService(notificationHelper.context, notificationHelper.REQUEST_PENDINGINTENT, intentOnOff, PendingIntent.FLAG_IMMUTABLE);
                pendingIntent = PendingIntent.getActivity(notificationHelper.context, notificationHelper.REQUEST_PENDINGINTENT, startMain, PendingIntent.FLAG_IMMUTABLE);
            } else {
                // Before S the service intent is one-shot. The rebuild that each action_onoff_edge
                // tap triggers while the edge is on supplies a fresh one.
                pe_equilizer = PendingIntent.getService(notificationHelper.context, notificationHelper.REQUEST_PENDINGINTENT, intentOnOff, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                pendingIntent = PendingIntent.getActivity(notificationHelper.context, notificationHelper.REQUEST_PENDINGINTENT, startMain, PendingIntent.FLAG_CANCEL_CURRENT);
            }
            contentView_small.setOnClickPendingIntent(R.id.iv_on_off_equalizer, pe_equilizer);
            contentView_small.setOnClickPendingIntent(R.id.ll_on_off, pe_equilizer);
            // The label tells the user what a tap will do: turn_off while ONOFFEDGE is stored
            // true, turn_on otherwise.
            if (Sharepre_Ulti.getInstance(notificationHelper.context.getApplicationContext()).readSharedPrefsBoolean("ONOFFEDGE", false)) {
                contentView_small.setTextViewText(R.id.tvOnOffEQ, core.AppResources.context.getString(R.string.turn_off));
            } else {
                contentView_small.setTextViewText(R.id.tvOnOffEQ, core.AppResources.context.getString(R.string.turn_on));
            }
            builder.setSmallIcon(R.drawable.edge_noti);
            builder.setOngoing(true);
            builder.setContentIntent(pendingIntent);
            builder.setPriority(Notification.PRIORITY_LOW);
            builder.setOnlyAlertOnce(true);
            builder.build().flags = -1;
            builder.setAutoCancel(false);
            builder.setChannelId("EQUALIZER_BASS_CHANELID");
            builder.setContent(contentView_small);
            Notification notification = builder.build();
            notificationHelper.notificationManager.notify(NotificationManager_Main.Notification_ID_EDGE, notification);

        } else {
            notificationHelper.notificationManager.cancel(NotificationManager_Main.Notification_ID_EDGE);
        }

    }

    /**
     * The overlay is attached only when all of these hold: overlay permission, onOff, ONOFFEDGE,
     * DRAWOTHERAPP, and INSETTING_EDGE false. Any other combination detaches it. For example, with
     * INSETTING_EDGE true the overlay is removed even when onOff is true.
     */
    public final void updateEdgeLighting(boolean onOff) {
        boolean permission = android.provider.Settings.canDrawOverlays(this);
        boolean enabledEdge = onOff && !settings.readSharedPrefsBoolean("INSETTING_EDGE", false) && settings.readSharedPrefsBoolean("ONOFFEDGE", false) && settings.readSharedPrefsBoolean("DRAWOTHERAPP", false);

        if (permission && enabledEdge) {
            // Recreated with the service context if it was ever cleared; onCreate normally makes
            // it with the application context.
            if (edgeLighting == null) {
                edgeLighting = new EdgeLighting.EdgeLightingView(this);
            }
            // Already attached, so there is nothing to do. Without this guard a second addView of
            // the same view would be attempted.
            if (edgeViewAdded) {
                return;
            }
            edgeViewAdded = true;
            try {

                windowManager.addView(edgeLighting, layoutParams);
            } catch (Exception e) {
                Log.d("MainServiceNotification", "addView: ");

            }
        } else {
            if (!edgeViewAdded) {
                return;
            }
            edgeViewAdded = false;
            try {
                windowManager.removeView(edgeLighting);
            } catch (Exception e2) {
                Log.d("MainServiceNotification", "removeView: " + e2.getMessage());
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.d("MainServiceNotification", "onCreate: ");
        // Published before any other setup, so getInstance returns this object while the rest of
        // onCreate is still running.
        instance = this;
        equalizerManager = EqualizerManager.getInstance();
        handler = new Handler();
        // Every action the receiver's switch handles appears in this list; an action missing here
        // would never reach it.
        String[] keys = new String[]{
                "action_start", "action_next",
                "action_previous", "action_pause", "KEY_ON_EDGE", "OUTER_RADIAN",
                "SPEED", "CHANGE_WIDTH_SIZE_WATEDROP",
                "CHANGE_TOP_RADIUS_WATER", "CHANGE_HEIGHT_SIZE_WATEDROP",
                "CHANGE_BOTTOM_RADIUS_WATER", "ST3_DOWN", "ST3_HEIGHT", "ST3_WIDTH", "ST3_LEFT", "ST3_SIZE", "ID_NOTCH", "ONOFF_NOTIFICATION_EDGE",
                "KEY_ONOFF_EQUALIZER", "ACTION_CHANGE_INDEX_EQUALIZER_10BAND", "ACTION_CHANGE_VALUES_EQUALIZER"
        };

        for (String key : keys) {
            new MyBroadcastReceiver().onCreateReceiver(this, key, receiver);
        }

        // The session manager is fetched only once. DelayedStartTask is posted 200 ms later with
        // this service and 2.
        if (sessionManager == null) {
            // Lấy MediaSessionManager
            sessionManager = (MediaSessionManager) getApplicationContext().getSystemService(MEDIA_SESSION_SERVICE);

            new Handler().postDelayed(new DelayedStartTask(this, 2), 200);
        }


        settings = Sharepre_Ulti.getInstance(getApplicationContext());
        notificationHelper = new NotificationManager_Main(getApplicationContext());
        // The main notification is posted as soon as its helper exists.
        notificationHelper.notificationManager.notify(NotificationManager_Main.Notification_ID, notificationHelper.CreateNotification());
        // Created here but not attached; updateEdgeLighting adds it to the window manager only
        // when its conditions hold.
        edgeLighting = new EdgeLighting.EdgeLightingView(getApplicationContext());
        edgeLighting.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        // getRealSize gives the whole display, including the system bars, so the overlay covers
        // the full screen.
        defaultDisplay.getRealSize(point);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        this.layoutParams = layoutParams;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = point.x;
        layoutParams.height = point.y;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // TYPE_APPLICATION_OVERLAY is required from Android O; older releases use the system
        // overlay type.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        // The overlay neither takes focus nor touches, so input passes through to the apps beneath
        // it. NO_LIMITS lets it extend past the screen edges.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        (ApiLevelCheck.isNewApi() ? equalizerManager.newApiEqualizer.listeners : equalizerManager.legacyEqualizer.listeners).addListener(listener);
    }

    @Override
    public final void onDestroy() {
        instance = null;
        new MyBroadcastReceiver().onDestroyReceiver(getApplicationContext(), receiver);
        (ApiLevelCheck.isNewApi() ? equalizerManager.newApiEqualizer.listeners : equalizerManager.legacyEqualizer.listeners).removeListener(listener);
        sessionManager.removeOnActiveSessionsChangedListener(serviceHelper);
        if (controller != null) {
            controller.unregisterCallback(controllerCallback);
        }
        // Detaches the overlay if it is attached, since a service window must not outlive the
        // service.
        updateEdgeLighting(false);
        try {
            // The disable runs on the executor; waiting for it keeps it from reaching the effects
            // of a service created after this one.
            executor.submit(new DisableEqualizerTask()).get();
            // These run in the same try as the wait, so if the disable task throws, the
            // notifications stay and the shutdown is skipped.
            notificationHelper.notificationManager.cancelAll();
            equalizerManager.shutdown(false, false);
        } catch (Exception e) {
            Log.d("MainServiceNotification", "onDestroy: ");
        }
        super.onDestroy();

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("MainServiceNotification", "onStartCommand: ");
        try {

            // App.initialized becomes true only after updatePlaybackState sees a playing state, so
            // the overlay is re-checked here only once playback has started.
            if (App.initialized) {
                updateEdgeLighting(settings.readSharedPrefsBoolean("ONOFFEDGE", false));
            }

            if (intent != null) {
                String action = intent.getAction();
                // A null action makes the string switch throw, and the catch below logs it.
                switch (action) {
                    case "action_onoff":
                        // Toggles the stored equalizer switch, which defaults to true; with
                        // nothing stored, the first tap turns the equalizer off.
                        boolean enabled = !equalizerManager.settings.readSharedPrefsBoolean("ONOFF_EQUALIZER", true);
                        equalizerManager.settings.writeSharedPrefs("ONOFF_EQUALIZER", enabled);
                        if (ApiLevelCheck.isNewApi()) {
                            equalizerManager.newApiEqualizer.setEnabled(enabled);
                        } else {
                            equalizerManager.legacyEqualizer.setEnabled(enabled);
                        }
                        break;
                    case "action_onoff_edge":
                        // ONOFFEDGE is flipped first and then re-read, so both the overlay and the
                        // notification follow the new value.
                        settings.writeSharedPrefs("ONOFFEDGE", !settings.readSharedPrefsBoolean("ONOFFEDGE", false));
                        updateEdgeLighting(settings.readSharedPrefsBoolean("ONOFFEDGE", false));
                        updateEdgeNotification(settings.readSharedPrefsBoolean("ONOFFEDGE", false));
                        // While the edge settings screen is open, it is told to drop its edge
                        // notification state.
                        if (settings.readSharedPrefsBoolean("INSETTING_EDGE", false)) {
                            Intent intentnoti = new Intent("ACTION_CANCEL_NOTIEDGE");
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentnoti);
                        }
                        break;
                    case "action_cancel":
                        // Removes only the main notification; the edge notification keeps its own
                        // id.
                        notificationHelper.notificationManager.cancel(NotificationManager_Main.Notification_ID);
                        break;
                }
            }

        } catch (Exception e) {
            Log.d("QQQQQQ", "onStartCommand: " + e.getMessage());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Falls back to the equalizer string when metadata is null or throws, or when the title or
     * album artist is null or empty. Always ends by sending UPDATE_INFO_MUSIC with both.
     */
    public static void updateMetadata(MyServiceNotification service, MediaMetadata metadata) {
        if (metadata != null) {
            try {
                // Both values are written to the static App fields that the rest of the app reads.
                App.songName = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                App.singerName = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST);
                if (App.singerName == null || App.singerName.isEmpty()) {
                    App.singerName = service.getString(R.string.equalizer);
                }
                if (App.songName == null || App.songName.isEmpty()) {
                    App.songName = service.getString(R.string.equalizer);
                }
            } catch (Exception e) {
                App.songName = service.getString(R.string.equalizer);
                App.singerName = service.getString(R.string.equalizer);
            }
        } else {
            App.songName = service.getString(R.string.equalizer);
            App.singerName = service.getString(R.string.equalizer);
        }
        Intent intent = new Intent("UPDATE_INFO_MUSIC");
        intent.putExtra("key_data_name", App.songName);
        intent.putExtra("key_data_singer", App.singerName);
        // LocalBroadcastManager delivers only within this process.
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);


    }

    /**
     * Sets the playing flag and broadcasts key_start for playing or key_pause for paused. For
     * every other state the intent goes out with no action. App.initialized is set true on playing
     * and false on paused, error, connecting, none and stopped; fast-forward, rewind and any other
     * state leave it unchanged.
     */
    public static void updatePlaybackState(MyServiceNotification service, PlaybackState state) {
        service.playing = state.getState() == PlaybackState.STATE_PLAYING;
        Intent intent = new Intent();

        switch (state.getState()) {
            case PlaybackState.STATE_FAST_FORWARDING:
            case PlaybackState.STATE_REWINDING:
                break;
            case PlaybackState.STATE_PLAYING:
                intent.setAction("key_start");
                App.initialized = true;
                break;
            case PlaybackState.STATE_PAUSED:
                intent.setAction("key_pause");
                App.initialized = false;
                break;
            case PlaybackState.STATE_ERROR:
            case PlaybackState.STATE_CONNECTING:
                App.initialized = false;
                break;
            case PlaybackState.STATE_NONE:
            case PlaybackState.STATE_STOPPED:
                App.initialized = false;
                break;
            default:
                break;
        }

        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);

    }

    /**
     * Registered on the followed controller by syncTask and unregistered when the controller
     * changes, when its session ends, or in onDestroy.
     */
    public final MediaController.Callback controllerCallback = new MediaController.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadata metadata) {
            super.onMetadataChanged(metadata);
            // Events that arrive after the controller has been cleared are ignored.
            if (metadata == null || controller == null) {
                return;
            }


            updateMetadata(MyServiceNotification.this, metadata);

        }

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            super.onPlaybackStateChanged(state);

            if (state == null || controller == null) {
                return;
            }


            playing = state.getState() == PlaybackState.STATE_PLAYING;
            updatePlaybackState(MyServiceNotification.this, state);
            // The overlay follows playback, shown only while playing and still subject to
            // updateEdgeLighting's settings checks.
            updateEdgeLighting(playing);
        }

        @Override
        public void onSessionDestroyed() {
            super.onSessionDestroyed();

            if (controller == null) {
                return;
            }
            // Once the session is gone, the overlay is removed and the controller is cleared, so
            // transport actions are ignored until syncTask picks another.
            updateEdgeLighting(false);
            controller.unregisterCallback(controllerCallback);
            controller = null;
        }
    };

    // The running service, or null while none is created.
    public static MyServiceNotification getInstance() {
        return instance;
    }

    // The 5-band equalizer.
    public Equalizer mEqualizer() {
        // The legacy equalizer's effect object is cast to the platform Equalizer.
        return (Equalizer) equalizerManager.legacyEqualizer.effect;
    }

    // Null when the device has no bass boost.
    public BassBoost mBassBoost() {
        return equalizerManager.bassBoost;
    }

    // Null when the device has no virtualizer.
    public Virtualizer mVirtualizer() {
        return equalizerManager.virtualizer;
    }

    // The 10-band curve the equalizer tab hands on, one level per band in dB (-15..15). Only kept:
    // the band that moved reaches the effect through ACTION_CHANGE_INDEX_EQUALIZER_10BAND.
    public int[] currentEqualizerValues;

    public void setCurrentEqualizerValues(int[] values) {
        // The caller's own array is kept without copying, so later writes to it by the caller show
        // here.
        currentEqualizerValues = values;
    }

    /**
     * onDestroy submits this to the executor and blocks until it finishes, so the equalizer is
     * deactivated before teardown continues.
     */
    public static final class DisableEqualizerTask implements Runnable {
        @Override
        public final void run() {
            EqualizerController.getInstance().setActive(false);
        }
    }
}
