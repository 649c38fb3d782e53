package com.obvevex.equalizer.virtrualizer.pro.theme;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.fragment.adapter.ViewPager2Adapter;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyConstants;

/**
 * Main screen frame: the pages on top, the player strip, and the tab bar at the bottom. A theme
 * subclass fills it through OnSetupTheme.
 */
public class BaseMainActivity extends RelativeLayout implements OnSetupTheme, LayoutTab.TabResult {
    private static final int ID_TAB = 10;
    private static final int ID_CONTROL = 11;
    private final ViewPager2 viewPager2;
    private final ControlMusic controlMusic;
    private final LayoutTab layoutTab;

    public BaseMainActivity(@NonNull Context context, @NonNull ViewPager2Adapter viewPager2Adapter, App app) {
        super(context);
        int w = getResources().getDisplayMetrics().widthPixels;

        layoutTab = new LayoutTab(context);
        layoutTab.setId(ID_TAB);
        layoutTab.setTabResult(this);
        LayoutParams paramsTab = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        paramsTab.addRule(ALIGN_PARENT_BOTTOM);
        addView(layoutTab, paramsTab);

        controlMusic = new ControlMusic(context);
        controlMusic.setId(ID_CONTROL);
        controlMusic.onChangeView(false);
        controlMusic.getControl().setOnClickImg(new ControlMusic.Control.OnClickImg() {
            @Override
            public void onPre() {
                send(MyConstants.ACTION_PREVIOUS);
            }

            @Override
            public void onPlay() {
                send(App.isPlaying ? MyConstants.ACTION_PAUSE : MyConstants.ACTION_START);
            }

            @Override
            public void onNext() {
                send(MyConstants.ACTION_NEXT);
            }
        });
        LayoutParams paramsControl = new LayoutParams(LayoutParams.MATCH_PARENT, w * 18 / 100);
        paramsControl.addRule(ABOVE, ID_TAB);
        addView(controlMusic, paramsControl);

        viewPager2 = new ViewPager2(context);
        viewPager2.setAdapter(viewPager2Adapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                layoutTab.changeViewPager(position);
            }
        });
        LayoutParams paramsPager = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        paramsPager.addRule(ABOVE, ID_CONTROL);
        addView(viewPager2, paramsPager);
    }

    private void send(String action) {
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(action));
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public ControlMusic getControlMusic() {
        return controlMusic;
    }

    @Override
    public void onItemTabClick(int position) {
        viewPager2.setCurrentItem(position);
    }

    @Override
    public void setBgColor(int color, int colorDefault) {
        controlMusic.setBackgroundColor(color);
        layoutTab.setBackgroundColor(colorDefault);
    }

    @Override
    public void setIconColor(int color, int colorTo) {
        layoutTab.setupLine(color, colorTo);
    }

    @Override
    public void setPreNext(Bitmap pre, Bitmap play, Bitmap pause, Bitmap next) {
        controlMusic.getControl().setImg(pre, next, play, pause);
        controlMusic.getControl().setChange(App.isPlaying);
    }

    @Override
    public void setPlayMusic(boolean isPlay) {
        controlMusic.getControl().setChange(isPlay);
    }

    @Override
    public void setIconTabLayout(Bitmap img_equalizer_default, Bitmap img_equalizer_touch,
                                 Bitmap img_bass_boost_default, Bitmap img_bass_boost_touch,
                                 Bitmap img_volume_default, Bitmap img_volume_touch,
                                 Bitmap img_setting_default, Bitmap img_setting_touch) {
        layoutTab.setupImg(img_equalizer_default, img_equalizer_touch, img_bass_boost_default, img_bass_boost_touch,
                img_volume_default, img_volume_touch, img_setting_default, img_setting_touch);
    }

    @Override
    public void setInfoText(String nameSong, String singer) {
        controlMusic.getInfo().setText(nameSong, singer);
        controlMusic.onChangeView(true);
    }

    @Override
    public void setInfoSong(int color, int size) {
        controlMusic.getInfo().setupNameSong(color, size);
    }

    @Override
    public void setInfoSinger(int color, int size) {
        controlMusic.getInfo().setupSingerSong(color, size);
    }
}
