/*
 * Holds a RelativeLayout panel whose add area, song info view and control bar are kept in static
 * fields, so every MainPanel instance and its getters share the same child references. The nested
 * ControlBar turns clicks on its previous, play and next images into local broadcasts, sent
 * through the MainActivity it reaches from its listener. SongInfoView carries the song name and
 * singer labels. The constructors shown only call super, so the view and drawable fields must be
 * assigned before setPadding, setChange2 or onClick run.
 */
package ui.equalizer;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.ui.listeners.MainActivityRef;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;

public final class MainPanel extends RelativeLayout {
    public static int dimension;
    /**
     * Static, like info and control below, so assigning any of them changes what getAdd, getInfo
     * and getControl return for every panel.
     */
    public static LinearLayout add;
    public RelativeLayout.LayoutParams params;
    public static SongInfoView info;
    public static ControlBar control;
    public TextView tvAdd;
    public ImageView imgAdd;

    public View getAdd() {
        return add;
    }

    public ControlBar getControl() {
        return control;
    }

    public ImageView getImgAdd() {
        return imgAdd;
    }

    public SongInfoView getInfo() {
        return info;
    }

    public TextView getTvAdd() {
        return tvAdd;
    }

    public MainPanel(Context context) {
        super(context);
    }


    public static final class ControlBar extends LinearLayout implements View.OnClickListener {
        /**
         * Set through setOnClickImg. onClick casts it to MainActivityRef, so any other
         * implementation throws ClassCastException on the first click, and a null value throws
         * NullPointerException.
         */
        public ControlListener listener;

        public interface ControlListener {
        }
        public ImageView playView;
        public ImageView prevView ;
        public ImageView nextView;
        public Drawable pauseDrawable;
        public Drawable playDrawable;


        public ControlBar(Context context) {
            super(context);
        }

        /**
         * Pads only the previous and next images, on all four sides; the play image keeps its own
         * padding.
         */
        public void setPadding(int padding) {
            prevView.setPadding(padding, padding, padding, padding);
            nextView.setPadding(padding, padding, padding, padding);
        }

        public void setOnClickImg(ControlListener listener) {
            this.listener = listener;
        }

        /**
         * true shows playDrawable and false shows pauseDrawable, so both drawables must be set
         * beforehand or the play image is cleared.
         */
        public void setChange2(boolean press) {
            if (press) {
                playView.setImageDrawable(playDrawable);
            } else {
                playView.setImageDrawable(pauseDrawable);
            }
        }

        public void setChange(boolean press) {
            if (press) {
                playView.setImageBitmap(null);
            } else {
                playView.setImageBitmap(null);
            }

        }

        /**
         * Every click that is not on prevView or playView falls to the last branch and sends
         * action_next. Broadcasts go through LocalBroadcastManager, so only receivers registered
         * with it in this process get them.
         */
        @Override
        public final void onClick(View v) {
            if (v == prevView) {
                MainActivity activity = ((MainActivityRef) this.listener).activity;
                Intent intent = new Intent("action_previous");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            } else if (v == playView) {
                MainActivity activity = ((MainActivityRef) this.listener).activity;
                // App.isPlaying chooses between pause and start, and mainView is updated to
                // match the broadcast that was sent.
                if (App.isPlaying) {
                    Intent intent = new Intent("action_pause");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    activity.mainView.setPlayMusic(false);
                } else {
                    Intent intent = new Intent("action_start");
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    activity.mainView.setPlayMusic(true);
                }
            } else {
                MainActivity activity = ((MainActivityRef) this.listener).activity;
                Intent intent = new Intent("action_next");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }

        }
    }


    public static final class SongInfoView extends LinearLayout {

        public TextView getName_song() {
            return nameText;
        }
        public TextView nameText;

        public TextView getSinger_song() {
            return singerText;
        }
        public TextView singerText;


        public SongInfoView(Context context) {
            super(context);
        }
    }

}
