/*
 * Drives the bass boost and virtualizer audio effects from two circular dials and two on/off
 * switches, and keeps their state in shared preferences. onCreate builds the BaseBassBoost view.
 * initBassBoost then takes each effect from MyServiceNotification or creates one, wires each
 * dial's progress handler to the effect strength and the saved percentage, and loads the saved
 * flags and positions through updateCircleProgressBar. Switch changes from BaseBassBoost arrive in
 * onEnableBassBoost and onEnableVirtualizer, which toggle the effect, dim or restore its controls
 * and store the flag. The view is built in onCreate, not onCreateView, so the effects and
 * listeners exist before the fragment has a view.
 */
package com.obvevex.equalizer.virtrualizer.pro.fragment.view;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Virtualizer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.bassboost.BaseBassBoost;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.bassboost.ViewController;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

public class BassBoostFragment extends Fragment implements BaseBassBoost.OnCheckEnableBassBoost {
    /**
     * Either the service's instance or one created in initBassBoost or onEnableVirtualizer.
     */
    private Virtualizer mVirtualizer;
    private BassBoost mBassBoost;
    private BaseBassBoost mBaseBB;
    /**
     * Cached switch states; both stay false until updateCircleProgressBar reads the saved flags,
     * which default to true.
     */
    private boolean isenable_BassBoost;
    private boolean is_enableVir;
    private MyServiceNotification mainService;
    private App mApp;
    private Sharepre_Ulti sharepre_ulti;

    //SET THEME INTERFACE
    private GetTheme getTheme;

    /**
     * The system recreates fragments through the no-argument constructor; onCreate then takes the
     * application as mApp.
     */
    public BassBoostFragment(App mApp) {
        this.mApp = mApp;
    }

    public BassBoostFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mApp == null) mApp = (App) requireActivity().getApplication();
        getTheme = GetTheme.getInstance(getContext());
        mainService = MyServiceNotification.getInstance();
        // Must exist before initBassBoost, which reads and wires its controls, and before
        // onCreateView returns it.
        mBaseBB = new BaseBassBoost(getContext());
        sharepre_ulti = Sharepre_Ulti.getInstance(getContext());
        mBaseBB.setOnCheckEnableBassBoost(this);

        initBassBoost();

    }

    // init bass + vir
    private void initBassBoost() {
        // init bass boost
        mBassBoost = mainService.mBassBoost();
        if (mBassBoost == null) {
            // With no effect from the service, one is created here with the highest priority on
            // audio session 0, the global output mix.
            mBassBoost = new BassBoost(Integer.MAX_VALUE, 0);
        }
        // On first creation isenable_BassBoost is still false here, so the effect starts disabled;
        // updateCircleProgressBar later applies the saved flag.
        mBassBoost.setEnabled(isenable_BassBoost);
        short st_BassBoost = mBassBoost.getRoundedStrength();
        // Writes back the rounded strength it just read; if this throws, initialisation stops here
        // with no dial listeners, no Virtualizer and no saved state loaded.
        try {
            mBassBoost.setStrength(st_BassBoost);
        } catch (Exception e) {
            return;
        }

        //Update progress bass boost
        if (st_BassBoost == 0) {
            mBaseBB.getBassControl().getViewAnalogController().getBaseSeekbarCircle().setProgressAll(0);
        } else {
            // Maps strength 0..1000 onto the dial: with a dial maximum of 100 and strength 500,
            // progress is 100 × 500 / 1000 = 50.
            mBaseBB.getBassControl().getViewAnalogController().getBaseSeekbarCircle().setProgressAll(((getMaxSeekbar() * st_BassBoost) / 1000f));
        }
        // Runs on each dial change: optional vibration, turning the effect on if it is off,
        // converting progress to strength, then showing and saving the percentage.
        mBaseBB.getBassControl().setOnProgressAnalogControl(new ViewController.OnProgressAnalogControl() {
            @Override
            public void onProgress(int progress) {
                try {
                    if (sharepre_ulti.readSharedPrefsBoolean("VIBRATOR", false)) {
                        mApp.playVibrator(getContext());
                    }
                    if (mBassBoost == null) return;
                    if (!mBassBoost.getEnabled()) mBassBoost.setEnabled(true);
                    // The division runs first: with maximum 100, 1000 / 100 = 10, so progress 50
                    // gives strength 500.
                    int st = 1000 / getMaxSeekbar() * progress;
                    setStrengthBassBoost(st);
                } catch (Exception e) {
                    Log.d("AAAA", "onProgress: " + e.getMessage());
                }
                //Update Theme POS
                if (getTheme.getPosTheme() == 0) {
                    // Only the label treats progress 1 as 0; the saved value below still uses the
                    // raw progress, so with maximum 100 the label shows 0 but 1 is saved.
                    if (progress == 1) progress = 0;
                    float pos = ((progress * 1.0f) / getMaxSeekbar()) * 100f;
                    mBaseBB.getBassControl().getViewSwitchBass().setPos("" + (int) pos);
                }
                // Stores 0..100 whatever the dial maximum; progress 50 of 100 saves 50, and
                // updateCircleProgressBar scales it back.
                savePosBass((int) (((progress * 1.0f) / getMaxSeekbar()) * 100f));

            }
        });

        // init Virtualizer
        mVirtualizer = mainService.mVirtualizer();
        if (mVirtualizer == null) {
            // Same fallback as the bass boost: highest priority on session 0.
            mVirtualizer = new Virtualizer(Integer.MAX_VALUE, 0);
        }
        mVirtualizer.setEnabled(is_enableVir);
        short st_Virtualizer = mVirtualizer.getRoundedStrength();
        try {
            mVirtualizer.setStrength(st_Virtualizer);
        } catch (Exception e) {
            // Same early stop: the virtualizer dial listener and the saved state are then never
            // set up.
            return;
        }

        // update progress visualizer
        if (st_Virtualizer == 0) {
            mBaseBB.getVirtualizerControler().getViewAnalogController().getBaseSeekbarCircle().setProgressAll(0);
        } else {
            // Uses the same strength-to-progress mapping as the bass dial, with the bass dial's
            // maximum from getMaxSeekbar.
            mBaseBB.getVirtualizerControler().getViewAnalogController().getBaseSeekbarCircle().setProgressAll((st_Virtualizer * getMaxSeekbar()) / 1000f);
        }
        mBaseBB.getVirtualizerControler().setOnProgressAnalogControl(new ViewController.OnProgressAnalogControl() {
            @Override
            public void onProgress(int progress) {
                try {
                    if (sharepre_ulti.readSharedPrefsBoolean("VIBRATOR", false)) {
                        mApp.playVibrator(getContext());
                    }
                    if (mVirtualizer == null) return;
                    if (!mVirtualizer.getEnabled()) mVirtualizer.setEnabled(true);
                    // Same conversion as the bass handler; setStrengthVirtualizer casts the result
                    // to short.
                    int st = 1000 / getMaxSeekbar() * progress;
                    setStrengthVirtualizer(st);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //Update Theme pos
                if (getTheme.getPosTheme() == 0) {
                    if (progress == 1) progress = 0;
                    float pos = ((progress * 1.0f) / getMaxSeekbar()) * 100f;
                    mBaseBB.getVirtualizerControler().getViewSwitchBass().setPos("" + (int) pos);
                }
                savePosVir((int) (((progress * 1.0f) / getMaxSeekbar()) * 100f));
            }
        });
        // Must run after both effects exist, because it enables them; it loads the saved flags
        // into the fields, so the two calls below apply the saved states.
        updateCircleProgressBar();
        onOFFVir(is_enableVir);
        OnOffBassView(isenable_BassBoost);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the BaseBassBoost built in onCreate instead of inflating a layout.
        return mBaseBB;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the effects made here: the service's stay with the service.
        if (mBassBoost != mainService.mBassBoost()) mBassBoost.release();
        if (mVirtualizer != null && mVirtualizer != mainService.mVirtualizer()) mVirtualizer.release();
    }


    private void setStrengthBassBoost(int st) {
        // Narrowing cast; handler values within 0..1000 fit in a short.
        mBassBoost.setStrength((short) st);
    }

    private void setStrengthVirtualizer(int st) {
        mVirtualizer.setStrength((short) st);
    }

    private int getMaxSeekbar() {
        // Both dials are scaled with this one maximum, read from the bass dial.
        return mBaseBB.getBassControl().getViewAnalogController().getBaseSeekbarCircle().getMaxAll();
    }

    @Override
    public void onEnableBassBoost(boolean isenable) {
        // Order: effect first, then the dial's enabled state, then dimming and storing the flag.
        mBassBoost.setEnabled(isenable);
        mBaseBB.getBassControl().getViewAnalogController().setOnOFFCircleSeekBar(isenable);
        OnOffBassView(isenable);
    }

    // update bassboost view on / off
    private void OnOffBassView(boolean isenable) {
        // Disabled controls are drawn at half opacity.
        if (isenable) {
            mBaseBB.getBassControl().setAlpha(1.0f);
        } else mBaseBB.getBassControl().setAlpha(0.5f);
        mBaseBB.getBassControl().getViewAnalogController().getBaseSeekbarCircle().setEnabledViewStyle(isenable);
        // This write keeps the flag that updateCircleProgressBar reads on the next start.
        sharepre_ulti.writeSharedPrefs("ONOFF_BASSBOOST", isenable);
    }

    @Override
    public void onEnableVirtualizer(boolean isenable) {
        // The Virtualizer can be missing if initBassBoost stopped early, so it is fetched or
        // created here the same way.
        if (mVirtualizer != null) {
            mVirtualizer.setEnabled(isenable);
        } else {
            mVirtualizer = mainService.mVirtualizer();
            if (mVirtualizer == null)
                mVirtualizer = new Virtualizer(Integer.MAX_VALUE, 0);
            mVirtualizer.setEnabled(isenable);
        }
        mBaseBB.getVirtualizerControler().getViewAnalogController().setOnOFFCircleSeekBar(isenable);
        onOFFVir(isenable);
    }

    // update Visualizer view on / off
    private void onOFFVir(boolean isenable) {
        if (isenable) {
            mBaseBB.getVirtualizerControler().setAlpha(1.0f);
        } else mBaseBB.getVirtualizerControler().setAlpha(0.5f);

        mBaseBB.getVirtualizerControler().getViewAnalogController().getBaseSeekbarCircle().setEnabledViewStyle(isenable);
        sharepre_ulti.writeSharedPrefs("ONOFF_VISUALIZER", isenable);
    }

    public void savePosVir(int progress) {
        sharepre_ulti.writeSharedPrefs("POS_3DSOUND", progress);
    }

    public void savePosBass(int progress) {
        // The key, spelled with a zero, must match the one in getBassSaved.
        sharepre_ulti.writeSharedPrefs("POS_BASSBO0ST", progress);
    }

    public int getBassSaved() {
        return sharepre_ulti.readSharedPrefsInt("POS_BASSBO0ST", 0);
    }

    public int get3DsoundSaved() {
        return sharepre_ulti.readSharedPrefsInt("POS_3DSOUND", 0);
    }

    public void updateCircleProgressBar() {
        isenable_BassBoost = sharepre_ulti.readSharedPrefsBoolean("ONOFF_BASSBOOST", true);
        is_enableVir = sharepre_ulti.readSharedPrefsBoolean("ONOFF_VISUALIZER", true);

        mBaseBB.getVirtualizerControler().getViewAnalogController().setOnOFFCircleSeekBar(is_enableVir);
        mBaseBB.getBassControl().getViewAnalogController().setOnOFFCircleSeekBar(isenable_BassBoost);

        mBaseBB.getBassControl().getViewSwitchBass().getBaseSwitchButton().getSwitchBtn().setChecked(isenable_BassBoost);
        mBaseBB.getVirtualizerControler().getViewSwitchBass().getBaseSwitchButton().getSwitchBtn().setChecked(is_enableVir);


        // Turns a saved percentage back into dial progress: saved 40 with maximum 200 gives 0.4 ×
        // 200 = 80.
        mBaseBB.getBassControl().getViewAnalogController().getBaseSeekbarCircle().setProgressAll((getBassSaved() * 1.0f / 100) * getMaxSeekbar());
        mBaseBB.getVirtualizerControler().getViewAnalogController().getBaseSeekbarCircle().setProgressAll((get3DsoundSaved() * 1.0f / 100) * getMaxSeekbar());
        // Setting the dials runs their progress handlers, which turn the effects on.
        mBassBoost.setEnabled(isenable_BassBoost);
        mVirtualizer.setEnabled(is_enableVir);

        // Labels show the saved percentage, styled by the switch state.
        mBaseBB.getBassControl().getViewSwitchBass().textWith_theme("" + getBassSaved(), isenable_BassBoost);
        mBaseBB.getVirtualizerControler().getViewSwitchBass().textWith_theme("" + get3DsoundSaved(), is_enableVir);
    }

    /**
     * Reapplies theme styling to the switches, dials and percentage labels, then reloads the saved
     * progress and on/off state so the redrawn controls match them.
     */
    public void UpdateTheme() {

        //SETUP SWITCH THEME
        mBaseBB.getVirtualizerControler().getViewSwitchBass().getBaseSwitchButton().setupTheme();
        mBaseBB.getBassControl().getViewSwitchBass().getBaseSwitchButton().setupTheme();

        //SETUP CIRCLE THEME
        mBaseBB.getBassControl().getViewAnalogController().UpdateCircleTheme();
        mBaseBB.getVirtualizerControler().getViewAnalogController().UpdateCircleTheme();

        //SET POS COLOR
        mBaseBB.getVirtualizerControler().getViewSwitchBass().getTvPos().setTextColor(getTheme.getSwitchTheme().getColor_bgr());
        mBaseBB.getVirtualizerControler().getViewSwitchBass().getBaseSwitchButton().OnCheckSW();

        mBaseBB.getBassControl().getViewSwitchBass().getTvPos().setTextColor(getTheme.getSwitchTheme().getColor_bgr());
        mBaseBB.getBassControl().getViewSwitchBass().getBaseSwitchButton().OnCheckSW();

        updateCircleProgressBar();
    }


}
