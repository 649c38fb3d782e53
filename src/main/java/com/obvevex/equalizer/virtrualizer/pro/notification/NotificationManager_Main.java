/*
 * Builds the app's two ongoing status notifications on a single low-importance channel. The first
 * is the equalizer notification, whose custom layout carries buttons that send "action_cancel" and
 * "action_onoff" to MyServiceNotification. The second is the edge-lighting notification, whose
 * buttons send "action_onoff_edge". Each build first ensures the channel exists, then reads an
 * on/off flag through Sharepre_Ulti to choose its status text, so rebuilding after the flag
 * changes is what refreshes that text. CreateNotification only stores and returns its result,
 * while CreatenotiEdgeLIghting posts its own notification under Notification_ID_EDGE.
 */
package com.obvevex.equalizer.virtrualizer.pro.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;

public class NotificationManager_Main {
    public Context context;
    public NotificationManager notificationManager = null;
    /**
     * Holds the last result of CreateNotification; each call replaces it.
     */
    public Notification notification;
    /**
     * Holds the last edge notification built and posted by CreatenotiEdgeLIghting.
     */
    public Notification edgeNotification;

    /**
     * Both notifications use this one channel, so a user change to the channel's settings affects
     * both.
     */
    public static String Chanel_ID = "EQUALIZER_BASS_CHANELID";
    public static String Chanel_NAME = "EQUALIZER_CHANEL_NAME";
    public static String Chanel_GROUP = "CHANEL_GROUP";
    /**
     * The two IDs differ so both notifications can be shown at once; notifying again with the same
     * ID replaces the earlier one in place.
     */
    public static int Notification_ID = 992000;
    public static int Notification_ID_EDGE = 170620;

    public final int REQUEST_PENDINGINTENT = 111;


    public NotificationManager_Main(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }


    /**
     * Fetches the system service again only if the field has been set to null; otherwise it
     * returns the instance the constructor stored.
     */
    public NotificationManager notimanager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }


    public void Createchanel() {

        // Channels exist only from API 26 (O); below that, the builder's priority setting plays
        // their role.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Low importance posts without sound, and private lockscreen visibility hides the
            // content on a secure lock screen.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(Chanel_ID, Chanel_NAME, importance);
            notificationChannel.setDescription("Remi Equalizer");
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            // Re-creating an existing channel ID does not reset an importance the user has
            // changed, so each build can call this again without overriding that choice.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Builds the equalizer notification and stores it in the notification field; the service
     * posts it.
     */
    public Notification CreateNotification() {
        Createchanel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, Chanel_ID);
        // This is the expanded layout; the smaller one below becomes the collapsed view, and both
        // are set on the builder near the end.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.custum_remote_viewnotitfication);

        RemoteViews remoteViews_small = new RemoteViews(context.getPackageName(), R.layout.cutom_smallview_notification);


        // tạo intent
        Intent intentCancel = new Intent(context, MyServiceNotification.class);

        // The two service intents share request code 111, so their distinct actions are what keep
        // them as separate PendingIntents. Opening the app goes straight to MainActivity.
        intentCancel.setAction("action_cancel");
        Intent intentOnOff = new Intent(context, MyServiceNotification.class);
        intentOnOff.setAction("action_onoff");
        Intent intentOpenMain = new Intent(context, MainActivity.class);
        intentOpenMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentOpenMain.setAction("OPEN_MAIN");


        //tạo pendingIntent
        PendingIntent pendingIntentCancel;
        PendingIntent pendingIntentOnOff;
        PendingIntent pendingIntentOpenMain;
        // From API 31 (S), every PendingIntent must state its mutability, so this branch passes
        // FLAG_IMMUTABLE alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

             /*FLAG_IMMUTABLE chỉ ra rằng: một đối tượng được tạo đại diện cho PendingIntent sẽ cho phép các ứng dụng khác bằng cách sử dụng đối tượng đó
            sẽ không thể thay đổi các trường của đối tượng này cũng như phần dữ liệu mà nó chứa. Các ứng dụng này chỉ có thể thực hiện chứ không thể thay đổi.
            */

            /*FLAG_ONE_SHOT nếu được yêu cầu, đối tượng đại diện cho pending intent phải được trả về chỉ một lần.
            Nếu PendingIntent loại này đang được yêu cầu nhiều lần */
            pendingIntentCancel = PendingIntent.getService(context, REQUEST_PENDINGINTENT, intentCancel, PendingIntent.FLAG_IMMUTABLE);
            pendingIntentOnOff = PendingIntent.getService(context, REQUEST_PENDINGINTENT, intentOnOff, PendingIntent.FLAG_IMMUTABLE);
            pendingIntentOpenMain = PendingIntent.getActivity(context, REQUEST_PENDINGINTENT, intentOpenMain, PendingIntent.FLAG_IMMUTABLE);
        } else {

            // Before S, the service intents also carry FLAG_ONE_SHOT, and the open-app intent uses
            // no flags.
            pendingIntentCancel = PendingIntent.getService(context, REQUEST_PENDINGINTENT, intentCancel, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
            pendingIntentOnOff = PendingIntent.getService(context, REQUEST_PENDINGINTENT, intentOnOff, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
            pendingIntentOpenMain = PendingIntent.getActivity(context, REQUEST_PENDINGINTENT, intentOpenMain, 0);
        }


        // A tap on the custom view's root opens the app, while the two buttons go to the service.
        remoteViews.setOnClickPendingIntent(R.id.r_noti, pendingIntentOpenMain);
        remoteViews.setOnClickPendingIntent(R.id.img_cancel, pendingIntentCancel);
        remoteViews.setOnClickPendingIntent(R.id.img_onOff, pendingIntentOnOff);


        //Load on/off
        boolean isON_OFF = Sharepre_Ulti.getInstance(context.getApplicationContext()).readSharedPrefsBoolean("ONOFF_EQUALIZER", true);
        builder.setSmallIcon(R.drawable.icon_logo);
        builder.setContentTitle("Android System ");
        // A missing ONOFF_EQUALIZER key counts as on, because the read above defaults to true.
        if (isON_OFF) {
            builder.setContentText("Equalizer is running");
        } else {
            builder.setContentText("Equalizer: OFF");
        }
        builder.setOngoing(true);
        builder.setColor(ContextCompat.getColor(context, R.color.color_mainTheme1)); //mau cho icon

        builder.setContentIntent(pendingIntentOpenMain); // click vao thong bao
        builder.setPriority(Notification.PRIORITY_LOW);

        builder.setOnlyAlertOnce(true);
        builder.build().flags = -1;
        builder.setAutoCancel(false);
        builder.setChannelId(Chanel_ID); // do chiner api 26
        // Click handlers were set only on the large layout, so a tap on the collapsed small layout
        // falls to the content intent.
        builder.setCustomContentView(remoteViews_small);
        builder.setCustomBigContentView(remoteViews);
        // This build, after all the setters, produces the stored result, which is also returned to
        // the caller.
        this.notification = builder.build();
        this.notification.contentIntent = pendingIntentOpenMain;
        this.notification.fullScreenIntent = pendingIntentOpenMain;
        return notification;
    }


    public void CreatenotiEdgeLIghting() {
        Createchanel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, Chanel_ID);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.edge_notitfication);

        //tao intent
        Intent intentonoff = new Intent(context, MyServiceNotification.class);
        // Its own action keeps this PendingIntent separate from the equalizer's on/off one, even
        // though both use request code 111.
        intentonoff.setAction("action_onoff_edge");
        Intent intentclose_app = new Intent(context, MainActivity.class);
        // This intent has no action, which keeps it distinct from the OPEN_MAIN activity intent
        // with the same request code.
        intentclose_app.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        //tao pendingIntent
        PendingIntent pendingIntentonoff;
        PendingIntent pendingIntentclose;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentonoff = PendingIntent.getService(context, REQUEST_PENDINGINTENT, intentonoff, PendingIntent.FLAG_IMMUTABLE);
            pendingIntentclose = PendingIntent.getActivity(context, REQUEST_PENDINGINTENT, intentclose_app, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntentonoff = PendingIntent.getService(context, REQUEST_PENDINGINTENT, intentonoff, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
            // Before S, FLAG_CANCEL_CURRENT drops any existing matching PendingIntent and issues a
            // new one.
            pendingIntentclose = PendingIntent.getActivity(context, REQUEST_PENDINGINTENT, intentclose_app, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        // Both buttons in the edge layout send the same "action_onoff_edge" action.
        remoteViews.setOnClickPendingIntent(R.id.img_cancel, pendingIntentonoff);
        remoteViews.setOnClickPendingIntent(R.id.img_onOff, pendingIntentonoff);

        // Here a missing key reads as off, the opposite default from the equalizer flag.
        boolean isonEdge = Sharepre_Ulti.getInstance(context.getApplicationContext()).readSharedPrefsBoolean("ONOFFEDGE", false);
        if(isonEdge)
        {
            remoteViews.setTextViewText(R.id.txt_status_equalizer, "EDGE LIGHTING: ON");
        }
        else {
            remoteViews.setTextViewText(R.id.txt_status_equalizer, "EDGE LIGHTING: OFF");
        }

        builder.setSmallIcon(R.drawable.icon_logo);
        builder.setOngoing(true);
        builder.setContentIntent(pendingIntentclose); // click vao thong bao
        builder.setPriority(Notification.PRIORITY_LOW);
        builder.setOnlyAlertOnce(true);
        builder.build().flags = -1;
           // The same RemoteViews serves as both the collapsed and the expanded content.
           builder.setContent(remoteViews);
        builder.setAutoCancel(false);
        builder.setChannelId(Chanel_ID); // do chiner api 26
        builder.setCustomBigContentView(remoteViews);
        edgeNotification = builder.build();
        // Posting under the edge ID replaces any earlier edge notification and leaves the
        // equalizer notification untouched.
        notificationManager.notify(Notification_ID_EDGE, edgeNotification);
    }
}
