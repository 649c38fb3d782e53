/*
 * Links the music stream volume to a circular seek bar shown in a themed BaseVolume view, with
 * presets for half volume, full volume and two louder levels. onCreate builds the view, reads the
 * stream's maximum volume, syncs the bar to the current volume and wires the listeners; the view
 * must exist before initAudioManager and checkSelected run. Moving the bar or picking preset 1 or
 * 2 goes through setProgressStreamMusic, which turns off any LoudnessEnhancer and scales the bar
 * value to a stream volume. Presets 3 and 4 first show a warning dialog, and confirming it maxes
 * the stream and enables a LoudnessEnhancer with a larger target gain.
 */
package com.obvevex.equalizer.virtrualizer.pro.fragment.view;

import android.app.Dialog;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.volume.BaseVolume;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.obvevex.equalizer.virtrualizer.pro.theme.testtheme.CircularSeekBar;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyShare;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class VolumeFragment extends Fragment {
    private BaseVolume baseVolume;
    private GetTheme getTheme;
    private Sharepre_Ulti sharepre_ulti;
    private int screenWidth;
    /**
     * Maximum index of STREAM_MUSIC, read once in onCreate; every conversion between bar units and
     * stream volume divides or multiplies by it.
     */
    private int max = 0;
    private SettingsContentObserver settingsContentObserver;
    private AudioManager mAudioManager;
    private int seekbarMax;
    private App mApp;
    MyServiceNotification mainService;
    private boolean isStart;
    /**
     * Loudness effect on audio session 0; setLoudBase replaces it, and onDestroy releases
     * whichever instance is current.
     */
    LoudnessEnhancer enhancer;



    /**
     * The order matters: init creates baseVolume, which initAudioManager, checkSelected and
     * onCreateView all use, and mAudioManager and max must be set before any of them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTheme = GetTheme.getInstance(getContext());
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mainService = MyServiceNotification.getInstance();
        enhancer = new LoudnessEnhancer(0);
        mApp = new App();
        settingsContentObserver = new SettingsContentObserver(new Handler());
        // Watches all of Settings.System, including child URIs, for as long as the fragment lives;
        // onDestroy unregisters it.
        getContext().getContentResolver().registerContentObserver(
                android.provider.Settings.System.CONTENT_URI, true,
                settingsContentObserver);
        mAudioManager = (AudioManager) requireContext().getSystemService(
                Context.AUDIO_SERVICE);
        sharepre_ulti = Sharepre_Ulti.getInstance(getContext());
        max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        init();
        initAudioManager();
        // Marks a preset as selected on start when the current volume is exactly half or full.
        checkSelected(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    private void init() {
        // The theme number stored under "key_theme" decides whether a BaseVolume is built.
        onStatusTheme(MyShare.getInt(getContext(), "key_theme"));
    }


    private void initAudioManager() {

        // Any exception is printed and the rest of the listener wiring is skipped.
        try {
            setProgressSeekbarCircle();
            // Cached seek bar maximum. Preset 2 uses it as is, and preset 1 uses seekbarMax / 2 with
            // integer division, so 15 gives 7.
            seekbarMax = baseVolume.getCircularSeekBar().getMaxAll();

            // Presets 1 and 2 set the volume at once; 3 and 4 only open the warning dialog, and
            // other positions do nothing.
            baseVolume.setOnSelectVolume(pos -> {
                if (pos == 1) {
                    setProgressStreamMusic(seekbarMax / 2);
                } else if (pos == 2) {
                    setProgressStreamMusic(seekbarMax);
                } else if (pos == 3) {
                    DialogWarning(3);
                } else if (pos == 4) {
                    DialogWarning(4);
                }
            });
            // Callback for bar changes in int progress, which sets the volume and then highlights
            // the matching preset.
            baseVolume.getCircularSeekBar().setmSeekbarCircleChangeListener(new CircularSeekBar.OnSeekbarCircleChangeListener() {
                @Override
                public void onProgressChanged(int newProgress) {


                    int maxAll = baseVolume.getCircularSeekBar().getMaxAll();

                    if (sharepre_ulti.readSharedPrefsBoolean("VIBRATOR", false)) {
                        mApp.playVibrator(getContext());
                    }

                    setProgressStreamMusic(newProgress);
                    // Full scale selects preset 2, and half scale rounded half up selects preset
                    // 1, so a maximum of 15 matches progress 8; any other value passes 10.
                    if (newProgress == maxAll) {
                        baseVolume.resetSelected(2);
                    } else if (newProgress == round((float) maxAll / 2, 0)) {
                        baseVolume.resetSelected(1);
                    } else {
                        baseVolume.resetSelected(10);
                    }
                }

                @Override
                public void onStartTrackingTouch() {
                    // Clears the shared static App.isVoluming flag when a drag begins.
                    App.isVoluming = false;
                }

                @Override
                public void onStopTrackingTouch() {
                }
            });
            // Second callback for float progress; it acts only on user changes, so the
            // setProgressAll calls made here don't loop back into it.
            baseVolume.getCircularSeekBar().setOnCircularSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
                @Override
                public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
                    if (fromUser) {
                        int maxAll = baseVolume.getCircularSeekBar().getMaxAll();

                        if (sharepre_ulti.readSharedPrefsBoolean("VIBRATOR", false)) {
                            mApp.playVibrator(getContext());
                        }

                        setProgressStreamMusic((int) progress);
                        if (progress == maxAll) {
                            baseVolume.resetSelected(2);
                        } else if (progress == (float) maxAll / 2) {
                            baseVolume.resetSelected(1);
                        } else {
                            baseVolume.resetSelected(10);
                        }
                    }

                }

                @Override
                public void onStartTrackingTouch(CircularSeekBar seekBar) {
                    App.isVoluming = false;
                }

                @Override
                public void onStopTrackingTouch(CircularSeekBar seekBar) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getMaxSeekbar() {
        return baseVolume.getCircularSeekBar().getMaxAll();
    }

    /**
     * Turns bar units into a stream volume, stores the loudness flag as off and moves the bar to
     * the same value.
     */
    private void setProgressStreamMusic(int newProgress) {
        try {
            // An enabled enhancer is turned off so a normal volume change drops the louder
            // presets; its errors are only logged.
            if (enhancer.getEnabled()) {
                enhancer.setEnabled(false);

            }
        } catch (Exception e) {
            Log.d("AAAAAA", "setProgressStreamMusic: ");
        }

        // With a stream maximum of 15 and a bar maximum of 100, progress 50 gives 7.5, which the
        // cast truncates to 7.
        float volume = max * 1.0F / baseVolume.getCircularSeekBar().getMaxAll()
                * newProgress;

        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);

        saveLoudnessStatus(false);
        setPosCircleProgressBar(newProgress);
    }

    private void setPosCircleProgressBar(int newProgress) {
        baseVolume.getCircularSeekBar().setProgressAll(newProgress);
    }

    private void saveLoudnessStatus(boolean enabled) {
        sharepre_ulti.writeSharedPrefs(Sharepre_Ulti.LOUNDNESS_STATUS, enabled);
    }

    /**
     * Sets the bar from the actual stream volume: a bar maximum of 100, a stream maximum of 15 and
     * level 7 give 46.67, which rounds to 47.
     */
    private void setProgressSeekbarCircle() {

        baseVolume.getCircularSeekBar().setMin(0);
        baseVolume.getCircularSeekBar().setMinViewStyle2(0);
        int volume_level = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        baseVolume.getCircularSeekBar().setProgressAll(round(1.0f * getMaxSeekbar() / max * volume_level, 0));
    }

    /**
     * Only status 0 creates the view; other values leave baseVolume as it was.
     */
    private void onStatusTheme(int status) {
        if (status == 0) {
            baseVolume = new BaseVolume(getContext());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Returns the view built in onCreate, not an inflated layout.
        return baseVolume;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Rounds half up through BigDecimal, so round(7.5f, 0) gives 8.0.
     */
    public static float round(float value, int precision) {
        return BigDecimal.valueOf(value).setScale(precision, RoundingMode.HALF_UP).floatValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the observer registered in onCreate and releases the current enhancer, if
        // one is set.
        getContext().getContentResolver().unregisterContentObserver(
                settingsContentObserver);
        if (enhancer != null) {
            enhancer.release();
        }
    }

    /**
     * Its onChange only calls super, so settings changes cause no action in this fragment.
     */
    public class SettingsContentObserver extends ContentObserver {
        public SettingsContentObserver(Handler handler) {
            super(handler);

        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();

        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

        }
    }

    /**
     * setLoudBase runs first so that enhancer holds a new enabled instance before the gain is set
     * on it; the stream is then set to its maximum with FLAG_PLAY_SOUND.
     */
    private void setAudioMax(int pos) {
        setLoudBase(true);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND);

        int gain;

        // setTargetGain takes millibels; preset 3 gets 4000 and any other position 6000.
        if (pos == 3) {
            gain = 4000;
        } else {
            gain = 6000;
        }

        enhancer.setTargetGain(gain);

    }


    private void CheckValuesButton(int posiotion) {
        if (posiotion == mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
            onStatusTheme(2);

        } else if (posiotion == mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2) {
            onStatusTheme(1);
        }

    }

    /**
     * Warning shown before presets 3 and 4, coloured by the current theme.
     */
    private void DialogWarning(int pos) {
        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_warnig);
        TextView change = dialog.findViewById(R.id.tv_change);
        TextView ok = dialog.findViewById(R.id.tv_ok);
        View divider0 = dialog.findViewById(R.id.divider0);
        View divider1 = dialog.findViewById(R.id.divider1);
        TextView contain = dialog.findViewById(R.id.tv_contain);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        LinearLayout l_bgr = dialog.findViewById(R.id.l_bgr);

        change.setTextColor(getTheme.getDialogWarningTheme().getColorAction());
        ok.setTextColor(getTheme.getDialogWarningTheme().getColorAction());
        contain.setTextColor(getTheme.getDialogWarningTheme().getColorContent());
        tv_title.setTextColor(getTheme.getDialogWarningTheme().getColorTitle());
        l_bgr.setBackgroundColor(getTheme.getDialogSaveTheme().getColorBgr());


        // Falls back to preset 2, full normal volume, without the enhancer.
        change.setOnClickListener(view -> {
            dialog.dismiss();
            baseVolume.resetSelected(2);
            setProgressStreamMusic(seekbarMax);
        });
        // Applies the louder preset for the position the dialog was opened with.
        ok.setOnClickListener(view -> {
            if (pos == 3) {
                setAudioMax(3);
            } else {
                setAudioMax(4);
            }
            // Resyncs the bar from the stream volume that setAudioMax just set to its maximum.
            setProgressSeekbarCircle();
            baseVolume.resetSelected(pos);
            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * Releases any current enhancer; when enabled is true it ends with a new enabled enhancer on
     * session 0, otherwise enhancer is left null. It returns true in both cases.
     */
    private boolean setLoudBase(boolean enabled) {
        if (enhancer != null) {
            enhancer.setEnabled(enabled);
            enhancer.release();
            enhancer = null;
        }

        if (enabled) {
            enhancer = new LoudnessEnhancer(0);
            enhancer.setEnabled(true);
            enhancer.setEnabled(false);
            enhancer.release();

            enhancer = null;
            enhancer = new LoudnessEnhancer(0);
            enhancer.setEnabled(true);

            return true;
        }

        return true;
    }

    /**
     * Re-themes the view and re-wires the listeners, then moves the bar to half or full scale when
     * the stream volume is exactly max / 2 or max.
     */
    public void UpdateTheme() {
        baseVolume.UpdateTheme();
        initAudioManager();
        // The half check comes first, so with max 1 a stream volume of 0 selects preset 1.
        if ((max / 2 - mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0)) {
            setPosCircleProgressBar(getMaxSeekbar() / 2);
            baseVolume.resetSelected(1);
        } else if ((max - mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) == 0) {
            setPosCircleProgressBar(getMaxSeekbar());
            baseVolume.resetSelected(2);
        } else {
            baseVolume.resetSelected(10);
        }
    }

    /**
     * Uses integer halving: with max 15, volume 7 selects preset 1, volume 15 selects preset 2,
     * and anything else passes 10.
     */
    public void checkSelected(int i) {
        if (i == max / 2) {
            baseVolume.resetSelected(1);
        } else if (i == max) {
            baseVolume.resetSelected(2);
        } else {
            baseVolume.resetSelected(10);
        }
    }
}
