package equalizer;

import android.content.Context;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.util.Log;

import com.obvevex.equalizer.virtrualizer.pro.DTO.Equalizer5BandDTO;
import com.obvevex.equalizer.virtrualizer.pro.DTO.EqualizerDTO;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;

import java.util.ArrayList;
import java.util.List;

import core.AppResources;
import utils.ApiLevelCheck;

/**
 * Owns the audio effects on the global output mix (audio session 0): the 10-band equalizer
 * (DynamicsProcessing, API 28+), the 5-band platform Equalizer, bass boost and virtualizer.
 */
public class EqualizerManager {
    // Upper edge of each of the ten bands (centres 31 Hz .. 16 kHz), in Hz.
    private static final float[] CUTOFFS_10 = {44, 88, 177, 354, 707, 1414, 2828, 5657, 11314, 20000};
    static EqualizerManager instance;

    public final Engine newApiEqualizer;
    public final Engine legacyEqualizer;
    public final BassBoost bassBoost;
    public final Virtualizer virtualizer;
    public final Sharepre_Ulti settings;

    private final Context context;

    // One per application: a new application (as each test has) gets its own effects.
    public static EqualizerManager getInstance() {
        if (instance == null || instance.context != AppResources.context) {
            instance = new EqualizerManager();
        }
        return instance;
    }

    private EqualizerManager() {
        context = AppResources.context;
        settings = Sharepre_Ulti.getInstance(AppResources.context);
        newApiEqualizer = ApiLevelCheck.isNewApi() ? new Engine(newDynamicsProcessing()) : null;
        legacyEqualizer = new Engine(new Equalizer(Integer.MAX_VALUE, 0));
        BassBoost bass = null;
        Virtualizer virt = null;
        // A device may lack either effect: the tabs then get null and make their own.
        try {
            bass = new BassBoost(Integer.MAX_VALUE, 0);
            virt = new Virtualizer(Integer.MAX_VALUE, 0);
        } catch (RuntimeException e) {
            Log.d("EqualizerManager", "effect: " + e.getMessage());
        }
        bassBoost = bass;
        virtualizer = virt;
        applyStored();
        applyOnOff();
    }

    /**
     * Gives the new effects what is stored: the chosen ten- and five-band presets, and the bass
     * boost and 3D strengths (percent, times 10) with their on/off. The preset lists stay empty
     * until the equalizer tab first builds them.
     */
    private void applyStored() {
        ArrayList<EqualizerDTO> presets10 = settings.getListEqualizer();
        int position10 = settings.readSharedPrefsInt(Sharepre_Ulti.POSITION, 0);
        if (position10 < presets10.size()) {
            int[] levels = presets10.get(position10).getValues();
            for (int i = 0; i < levels.length; i++) {
                setBandLevel10(i, levels[i]);
            }
        }
        ArrayList<Equalizer5BandDTO> presets5 = settings.getListEqualizer5Band();
        int position5 = settings.readSharedPrefsInt(Sharepre_Ulti.POSITION5BAND, 0);
        if (position5 < presets5.size()) {
            int[] levels = presets5.get(position5).getValues();
            for (int i = 0; i < levels.length; i++) {
                setBandLevel5(i, levels[i]);
            }
        }
        if (bassBoost != null) {
            bassBoost.setStrength((short) (settings.readSharedPrefsInt(Sharepre_Ulti.POS_BASSBO0ST, 0) * 10));
            bassBoost.setEnabled(settings.readSharedPrefsBoolean(Sharepre_Ulti.ONOFF_BASSBOOST, true));
        }
        if (virtualizer != null) {
            virtualizer.setStrength((short) (settings.readSharedPrefsInt(Sharepre_Ulti.POS_3DSOUND, 0) * 10));
            virtualizer.setEnabled(settings.readSharedPrefsBoolean(Sharepre_Ulti.ONOFF_VISUALIZER, true));
        }
    }

    private static DynamicsProcessing newDynamicsProcessing() {
        DynamicsProcessing.Config config = new DynamicsProcessing.Config.Builder(
                DynamicsProcessing.VARIANT_FAVOR_FREQUENCY_RESOLUTION, 2,
                true, CUTOFFS_10.length, false, 0, false, 0, false).build();
        DynamicsProcessing.Eq eq = new DynamicsProcessing.Eq(true, true, CUTOFFS_10.length);
        for (int i = 0; i < CUTOFFS_10.length; i++) {
            eq.setBand(i, new DynamicsProcessing.EqBand(true, CUTOFFS_10[i], 0));
        }
        config.setPreEqAllChannelsTo(eq);
        return new DynamicsProcessing(Integer.MAX_VALUE, 0, config);
    }

    // One of the ten bands, level in dB (-15..15).
    public void setBandLevel10(int band, int level) {
        if (newApiEqualizer != null) {
            ((DynamicsProcessing) newApiEqualizer.effect).setPreEqBandAllChannelsTo(band,
                    new DynamicsProcessing.EqBand(true, CUTOFFS_10[band], level));
        }
    }

    // One of the five bands, level in millibels.
    public void setBandLevel5(int band, int level) {
        ((Equalizer) legacyEqualizer.effect).setBandLevel((short) band, (short) level);
    }

    /**
     * With ONOFF_EQUALIZER set, turns on the equalizer of the mode in use (IS10BANDS; 10 bands
     * need API 28) and turns off the other one.
     */
    public void applyOnOff() {
        boolean on = settings.readSharedPrefsBoolean(Sharepre_Ulti.ONOFF_EQUALIZER, true);
        boolean tenBands = newApiEqualizer != null && settings.readSharedPrefsBoolean(Sharepre_Ulti.IS10BANDS, true);
        if (newApiEqualizer != null) {
            newApiEqualizer.setEnabled(on && tenBands);
        }
        legacyEqualizer.setEnabled(on && !tenBands);
    }

    /**
     * Releases the effects; a kept equalizer stays as it is. The next getInstance builds new ones
     * once both are released.
     */
    public void shutdown(boolean keepNewApi, boolean keepLegacy) {
        if (!keepNewApi && newApiEqualizer != null) {
            newApiEqualizer.effect.release();
        }
        if (!keepLegacy) {
            legacyEqualizer.effect.release();
        }
        if (!keepNewApi && !keepLegacy) {
            if (bassBoost != null) bassBoost.release();
            if (virtualizer != null) virtualizer.release();
            instance = null;
        }
    }

    public interface Listener {
        void onEnabledChanged(boolean enabled);
    }

    public static class Listeners {
        private final List<Listener> list = new ArrayList<>();

        public void addListener(Listener listener) {
            list.add(listener);
        }

        public void removeListener(Listener listener) {
            list.remove(listener);
        }
    }

    public static class Engine {
        public final AudioEffect effect;
        public final Listeners listeners = new Listeners();

        Engine(AudioEffect effect) {
            this.effect = effect;
        }

        public void setEnabled(boolean enabled) {
            effect.setEnabled(enabled);
            for (Listener listener : listeners.list) {
                listener.onEnabledChanged(enabled);
            }
        }
    }
}
