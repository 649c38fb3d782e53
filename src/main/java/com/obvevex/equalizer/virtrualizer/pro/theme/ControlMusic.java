/*
 * Lays out a player strip in three parts: an Info block with the song title and artist, an "Add
 * Music" row, and a Control with previous, play and next buttons. Info and the add row each take
 * half the screen width and both sit at the left. onChangeView hides one of them and anchors the
 * Control RIGHT_OF the visible one through the fixed ids. The static padding is written by the
 * ControlMusic constructor before it creates Info, and Info reads it for its left margins. Control
 * forwards button clicks to OnClickImg. It keeps the play and pause images handed in by setImg or
 * setImgDrawable and swaps them in on setChange or setChange2.
 */
package com.obvevex.equalizer.virtrualizer.pro.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyUtils;

/**
 * The player strip: the song info or the add button on the left half, the controls on the right.
 */
public class ControlMusic extends RelativeLayout {
    Info info;
    LinearLayout add;
    private TextView tvAdd;
    private ImageView imgAdd;
    /**
     * Kept as a field so onChangeView can change the Control's horizontal rule after the view is
     * built.
     */
    private RelativeLayout.LayoutParams paramsControl;

    public TextView getTvAdd() {
        return tvAdd;
    }

    public ImageView getImgAdd() {
        return imgAdd;
    }

    /**
     * Fixed ids that RIGHT_OF rules use to find the info and add views inside this layout.
     */
    private final static int id_view_add = 111;
    private final static int id_view_info = 222;
    ControlMusic.Control control;
    /**
     * Shared by every instance; each new ControlMusic overwrites it with its own screen width /
     * 30, for example 36 at 1080px.
     */
    public static int padding;

    public ControlMusic(Context context) {
        super(context);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int w = displayMetrics.widthPixels;
        int w_2 = w / 2;
        // At 1080px, the half width is 540 and the icon padding is 43.
        int padding_icon = 4 * w / 100;
        int padding_seek = 1 * w / 100;
        padding = w / 30;
        info = new Info(context);
        info.setId(id_view_info);
        info.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams params_info = new RelativeLayout.LayoutParams(w_2, LayoutParams.MATCH_PARENT);
        addView(info, params_info);

        add = new LinearLayout(context);
        add.setId(id_view_add);
        add.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams params_add = new RelativeLayout.LayoutParams(w_2, LayoutParams.MATCH_PARENT);
        addView(add, params_add);

        imgAdd = new ImageView(context);

        imgAdd.setImageBitmap(MyUtils.setBmFromAssets(getContext(), "Theme0", "img_add"));
        imgAdd.setPadding(padding_icon, padding_icon, padding_icon, padding_icon);
        // Weights 1 and 3 split the row's 540px into 135px for the icon and 405px for the label.
        LinearLayout.LayoutParams params_imgAdd = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        add.addView(imgAdd, params_imgAdd);

        tvAdd = new TextView(context);
        tvAdd.setText("Add Music");
        tvAdd.setTextSize(TypedValue.COMPLEX_UNIT_PX, w * 4 / 100f);
        tvAdd.setTextColor(Color.parseColor("#ffffff"));
        LinearLayout.LayoutParams params_tvadd = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f);
        params_tvadd.gravity = Gravity.CENTER_VERTICAL;
        add.addView(tvAdd, params_tvadd);

        control = new ControlMusic.Control(context);
        // This has no horizontal rule yet, so the Control sits at the left edge until onChangeView
        // runs.
        paramsControl = new RelativeLayout.LayoutParams(w_2, LayoutParams.MATCH_PARENT);
        paramsControl.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(control, paramsControl);
    }

    public Info getInfo() {
        return info;
    }

    public Control getControl() {
        return control;
    }

    public View getAdd() {
        return add;
    }

    /**
     * RelativeLayout keeps one rule per verb, so each call replaces the previous RIGHT_OF anchor
     * rather than adding a second one.
     */
    public void onChangeView(boolean check) {
        if (check) {
            info.setVisibility(VISIBLE);
            add.setVisibility(GONE);
            paramsControl.addRule(RIGHT_OF, id_view_info);
        } else {
            info.setVisibility(GONE);
            add.setVisibility(VISIBLE);
            paramsControl.addRule(RIGHT_OF, id_view_add);
        }
    }

    public static class Control extends LinearLayout implements View.OnClickListener {
        public ImageView imgNext = null;
        public ImageView imgPlay = null;
        public ImageView imgPre = null;
        public int sizeimg;
        public ControlMusic.Control.OnClickImg onClickImg;
        public Bitmap play;
        public Bitmap pause;
        public Drawable play_dr;
        public Drawable pause_dr;


        public void setOnClickImg(ControlMusic.Control.OnClickImg onClickImg) {
            this.onClickImg = onClickImg;
        }

        /**
         * The play and pause bitmaps are only stored here; imgPlay shows nothing until setChange
         * is called.
         */
        public void setImg(Bitmap pre, Bitmap next, Bitmap play, Bitmap pause) {
            this.play = play;
            this.pause = pause;
            imgPre.setImageBitmap(pre);
            imgNext.setImageBitmap(next);
        }

        /**
         * As with setImg, the play and pause drawables only show once setChange2 picks one.
         */
        public void setImgDrawable(Drawable pre, Drawable next, Drawable play_dr, Drawable pause_dr) {
            this.pause_dr = pause_dr;
            this.play_dr = play_dr;
            this.imgPre.setImageDrawable(pre);
            this.imgNext.setImageDrawable(next);
        }

        /**
         * set change for play or pause
         */
        public void setChange2(boolean check) {
            // true shows the play drawable, the reverse of setChange, where true shows pause.
            if (check) {
                imgPlay.setImageDrawable(play_dr);
            } else {
                imgPlay.setImageDrawable(pause_dr);
            }
        }

        /**
         * set change for play or pause
         */
        public void setChange(boolean check) {
            // true shows the pause bitmap, false the play bitmap.
            if (check)
                imgPlay.setImageBitmap(pause);
            else
                imgPlay.setImageBitmap(play);
        }

        /**
         * A one-argument overload that pads only the previous and next buttons; imgPlay keeps its
         * padding.
         */
        public void setPadding(int p) {
            imgPre.setPadding(p, p, p, p);
            imgNext.setPadding(p, p, p, p);
        }


        public Control(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            TypedValue outValue = new TypedValue();
            // Resolves the theme's borderless selectable background into a resource id, giving
            // each button the same touch feedback.
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);


            // Each button is a square 15% of the screen width, 162px at 1080px, so the three use
            // 486 of the 540px half.
            sizeimg = 15 * getContext().getResources().getDisplayMetrics().widthPixels / 100;
            imgPre = new ImageView(context);
            imgPre.setScaleType(ImageView.ScaleType.FIT_XY);
            imgPre.setBackgroundResource(outValue.resourceId);
            LinearLayout.LayoutParams params_imgpre = new LinearLayout.LayoutParams(sizeimg, sizeimg);
            imgPre.setOnClickListener(this);
            params_imgpre.gravity = Gravity.CENTER_VERTICAL;
            addView(imgPre, params_imgpre);

            imgPlay = new ImageView(context);
            imgPlay.setScaleType(ImageView.ScaleType.FIT_XY);
            imgPlay.setBackgroundResource(outValue.resourceId);
            LinearLayout.LayoutParams params_imgplay = new LinearLayout.LayoutParams(sizeimg, sizeimg);
            imgPlay.setOnClickListener(this);
            params_imgplay.gravity = Gravity.CENTER_VERTICAL;
            addView(imgPlay, params_imgplay);

            imgNext = new ImageView(context);
            imgNext.setScaleType(ImageView.ScaleType.FIT_XY);
            imgNext.setBackgroundResource(outValue.resourceId);
            LinearLayout.LayoutParams params_imgnext = new LinearLayout.LayoutParams(sizeimg, sizeimg);
            imgNext.setOnClickListener(this);
            params_imgnext.gravity = Gravity.CENTER_VERTICAL;
            addView(imgNext, params_imgnext);


        }

        public interface OnClickImg {
            void onPre();

            void onPlay();

            void onNext();
        }

        @Override
        public void onClick(View v) {
            // Only the three buttons register this listener, so a click from any other view is
            // treated as next; onClickImg has to be set before the first click.
            if (v == imgPre)
                onClickImg.onPre();
            else if (v == imgPlay) {
                onClickImg.onPlay();
            } else {
                onClickImg.onNext();
            }
        }
    }

    public static class Info extends LinearLayout {
        public TextView name_song;
        public TextView singer_song;

        public Info(Context context) {
            super(context);
            // Two rows with height 0 and weight 1.5 each split the height equally.
            setOrientation(VERTICAL);
            name_song = new TextView(context);
            // Bottom gravity on the title and top gravity on the artist pull both texts toward the
            // line between them.
            name_song.setGravity(Gravity.BOTTOM);
            name_song.setSingleLine();
            // The marquee scrolls only while the TextView is single-line, focusable and selected,
            // which the following calls set up.
            name_song.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            name_song.setFocusable(true);
            name_song.setFocusableInTouchMode(true);
            name_song.setHorizontallyScrolling(true);
            name_song.setSelected(true);
            name_song.setTypeface(App.typeface_medium);
            LinearLayout.LayoutParams params_name = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.5f);
            // Uses the static padding, which the ControlMusic constructor has already set before
            // it creates this Info.
            params_name.setMargins(padding, 0, 0, 0);
            addView(name_song, params_name);
            singer_song = new TextView(context);
            singer_song.setGravity(Gravity.TOP);
            singer_song.setSingleLine();
            singer_song.setTypeface(App.typeface_light);
            LinearLayout.LayoutParams params_singer = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.5f);
            params_singer.setMargins(padding, 10, 0, 0);
            addView(singer_song, params_singer);
        }

        public void setText(String name, String singer) {
            name_song.setText(name);
            singer_song.setText(singer);
        }

        /**
         * The size is in raw pixels, not scaled units.
         */
        public void setupNameSong(int color, int size) {
            name_song.setTextColor(color);
            name_song.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }

        public void setupSingerSong(int color, int size) {
            singer_song.setTextColor(color);
            singer_song.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        }

        public TextView getName_song() {
            return name_song;
        }

        public TextView getSinger_song() {
            return singer_song;
        }
    }
}
