/*
 * Drives the equalizer page. onCreate builds the sliders and labels and routes every slider to
 * this fragment, onCreateView observes the preset list that matches the band count, and each
 * slider move goes through onProgressChange to the manager's band levels. Presets are lists in
 * Sharepre_Ulti, picked by the POSITION or POSITION5BAND index; onPos and restoreLevels load them
 * into the sliders, onSave appends a new one, and applyLevelsToCurrentPreset rewrites the custom
 * entry when a drag ends and on pause. Slider positions and stored values use different scales,
 * converted by progressToGain, readLevels and the two toProgressLevels methods. Every method reads
 * view, so onCreate must run first.
 */
package app.equalizer.ui;

import callbacks.CheckEnableListener;
import callbacks.StateObserver;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.DTO.Equalizer5BandDTO;
import com.obvevex.equalizer.virtrualizer.pro.DTO.EqualizerDTO;
import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.theme.BaseVerticalSeekbar;
import com.obvevex.equalizer.virtrualizer.pro.theme.OnProgressChangeListener;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer.BaseEqualizer;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer.OnClickBaseEqualizer;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyShare;

import core.AppResources;
import utils.ApiLevelCheck;
import presets.PresetRepository;
import presets.EqualizerManager;
import presets.FiveBandRepository;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows ten band sliders when ApiLevelCheck.isNewApi() is true and five otherwise. Every method
 * below repeats that check, so the band count and the value scale always agree: ten bands use
 * positions 0..30 around 15, five bands use 0..3000 around 1500.
 */
public class EqualizerFragment extends Fragment implements OnClickBaseEqualizer, OnProgressChangeListener {

    /**
     * onCreate sets label i of seekBars.get(i) from this array in ten-band mode.
     */
    public static final String[] bandLabels10 = {"31", "62", "125", "250", "500",
            "1K", "2K", "4K", "8K", "16KHZ"};
    /**
     * Only the first five label views get these; label views 5 to 9 are hidden in five-band mode.
     */
    public static final String[] bandLabels5 = {"60HZ", "230HZ", "910HZ", "3.6KHZ", "14KHZ"};

    /**
     * Ten positions at the ten-band centre. restoreLevels(false) sets the sliders to them, and in
     * five-band mode multiplies each by 100 to reach the centre 1500.
     */
    public final int[] flatLevels = {15, 15, 15, 15, 15, 15, 15, 15, 15, 15};
    /**
     * onProgressChange refills this scratch buffer on every slider move with the gains of all ten
     * bands, then compares it with each stored preset.
     */
    public final int[] levels10 = new int[10];
    /**
     * The five-band counterpart, holding each slider position minus 1500.
     */
    public final int[] levels5 = new int[5];

    /**
     * Built in onCreate and returned by onCreateView; every later method reads it.
     */
    public BaseEqualizer view;
    /**
     * Only onProgressChange reads it, to call playVibrator while the VIBRATOR preference is on;
     * the no-argument constructor does not set it.
     */
    public App app;

    public EqualizerFragment(App app) {
        this.app = app;
    }

    public EqualizerFragment() {}

    /**
     * Shared instance taken in onCreate. It holds the two preset repositories and receives each
     * band level change.
     */
    public EqualizerManager manager;
    public Sharepre_Ulti prefs;
    /**
     * These three lists are filled in onCreate in band order 0 to 9, so index i in each refers to
     * the same band. restoreLevels, readLevels and setValueText rely on that order.
     */
    public ArrayList<TextView> valueViews;
    public ArrayList<BaseVerticalSeekbar> seekBars;
    public ArrayList<TextView> bandLabelViews;

    // Seekbar position (0..30, centre 15) to gain.
    public static int progressToGain(int progress) {
        // Position 0 gives -15, the same as the general rule, so the result is always progress
        // minus 15. For example, 20 gives 5 and 7 gives -8.
        if (progress == 15) return 0;
        if (progress == 0) return -15;
        return progress - 15;
    }

    // Stored gains to seekbar positions around the centre 15.
    public static void toProgressLevels(int[] levels) {
        // Changes the caller's array in place. Values above 15 are halved first: 20 becomes 10 and
        // then 25, 4 becomes 19, -6 becomes 9 and 0 becomes 15.
        for (int i = 0; i < levels.length; i++) {

            if (levels[i] > 15)
                levels[i] /= 2;

            if (levels[i] == 0) {
                levels[i] = 15;
            } else {
                levels[i] += 15;
            }
        }
    }

    // Stored gains to seekbar positions around the centre 1500.
    public static void toProgressLevels5Band(int[] levels) {
        // Changes the array in place. For example, 300 becomes 1800, 2000 is halved to 1000 and
        // then becomes 2500, and 0 becomes 1500.
        for (int i = 0; i < levels.length; i++) {

            if (levels[i] > 1500)
                levels[i] /= 2;

            if (levels[i] == 0) {
                levels[i] = 1500;
            } else {
                levels[i] += 1500;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = EqualizerManager.getInstance();

        int theme = MyShare.getInt(requireContext(), "key_theme");

        prefs = Sharepre_Ulti.getInstance(requireContext());

        // Only theme 0 builds a view, and every later step here and in onCreateView reads view.
        if (theme == 0){
            view = new BaseEqualizer(requireContext());
        }

        bandLabelViews = new ArrayList<>();
        seekBars = new ArrayList<>();
        valueViews = new ArrayList<>();

        // The switch starts from ONOFF_EQUALIZER and is on when nothing is stored.
        view.getViewTopEq().getBaseSwitchBtn().getSwitchBtn().setChecked(prefs.readSharedPrefsBoolean("ONOFF_EQUALIZER", true));
        view.setOnCheckEnable(new CheckEnableListener(this, 2));

        // Uses whatever name the view holds now, before any preset has been loaded into it.
        updateSaveButton();

        // All ten sliders are collected whatever the band count; five-band mode hides the extra
        // ones below instead of leaving them out.
        seekBars.add(view.getView_seekbar_0().getSeekbar());
        seekBars.add(view.getView_seekbar_1().getSeekbar());
        seekBars.add(view.getView_seekbar_2().getSeekbar());
        seekBars.add(view.getView_seekbar_3().getSeekbar());
        seekBars.add(view.getView_seekbar_4().getSeekbar());
        seekBars.add(view.getView_seekbar_5().getSeekbar());
        seekBars.add(view.getView_seekbar_6().getSeekbar());
        seekBars.add(view.getView_seekbar_7().getSeekbar());
        seekBars.add(view.getView_seekbar_8().getSeekbar());
        seekBars.add(view.getView_seekbar_9().getSeekbar());

        bandLabelViews.add(view.getView_seekbar_0().nameSk);
        bandLabelViews.add(view.getView_seekbar_1().nameSk);
        bandLabelViews.add(view.getView_seekbar_2().nameSk);
        bandLabelViews.add(view.getView_seekbar_3().nameSk);
        bandLabelViews.add(view.getView_seekbar_4().nameSk);
        bandLabelViews.add(view.getView_seekbar_5().nameSk);
        bandLabelViews.add(view.getView_seekbar_6().nameSk);
        bandLabelViews.add(view.getView_seekbar_7().nameSk);
        bandLabelViews.add(view.getView_seekbar_8().nameSk);
        bandLabelViews.add(view.getView_seekbar_9().nameSk);

        valueViews.add(view.getView_seekbar_0().posSk);
        valueViews.add(view.getView_seekbar_1().posSk);
        valueViews.add(view.getView_seekbar_2().posSk);
        valueViews.add(view.getView_seekbar_3().posSk);
        valueViews.add(view.getView_seekbar_4().posSk);
        valueViews.add(view.getView_seekbar_5().posSk);
        valueViews.add(view.getView_seekbar_6().posSk);
        valueViews.add(view.getView_seekbar_7().posSk);
        valueViews.add(view.getView_seekbar_8().posSk);
        valueViews.add(view.getView_seekbar_9().posSk);

        // Sets a range of 0..30 for ten bands or 0..3000 for five bands on all ten sliders, before
        // any of them is shown or hidden.
        if (ApiLevelCheck.isNewApi()) {
            setMaxLevel(30);
        } else {
            setMaxLevel(3000);
        }

        if (ApiLevelCheck.isNewApi()) {
            view.setView10Band();
            for (int i = 0; i < seekBars.size(); i++) {
                seekBars.get(i).setVisibility(View.VISIBLE);
                bandLabelViews.get(i).setVisibility(View.VISIBLE);
                valueViews.get(i).setVisibility(View.VISIBLE);
                bandLabelViews.get(i).setText(bandLabels10[i]);
            }
        } else {
            // Hides indices 5 to 9; those sliders still get the max above and the listener below.
            for (int i = 5; i < seekBars.size(); i++) {
                seekBars.get(i).setVisibility(View.GONE);
            }
            for (int i = 5; i < bandLabelViews.size(); i++) {
                bandLabelViews.get(i).setVisibility(View.GONE);
            }
            for (int i = 5; i < valueViews.size(); i++) {
                valueViews.get(i).setVisibility(View.GONE);
            }


            for (int i = 0; i < 5; i++) {
                bandLabelViews.get(i).setText(bandLabels5[i]);
            }
            view.setView5Band();
        }

        // Every slider reports to onProgressChange, which works out the band by comparing the
        // reporting view with each slider.
        view.getView_seekbar_0().getSeekbar().setOnProgressChangeListener(this);
        view.getView_seekbar_1().getSeekbar().setOnProgressChangeListener(this);
        view.getView_seekbar_2().getSeekbar().setOnProgressChangeListener(this);
        view.getView_seekbar_3().getSeekbar().setOnProgressChangeListener(this);
        view.getView_seekbar_4().getSeekbar().setOnProgressChangeListener(this);
        view.getView_seekbar_5().getSeekbar().setOnProgressChangeListener(this);
        view.getView_seekbar_6().getSeekbar().setOnProgressChangeListener(this);
        view.getView_seekbar_7().getSeekbar().setOnProgressChangeListener(this);
        view.getView_seekbar_8().getSeekbar().setOnProgressChangeListener(this);
        view.getView_seekbar_9().getSeekbar().setOnProgressChangeListener(this);

        view.setOnClickBaseEqualizer(this);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Observes the preset list that matches the band count chosen in onCreate.
        LiveData data = ApiLevelCheck.isNewApi() ? manager.presets.presetsLiveData : manager.fiveBandPresets.presetsLiveData;
        // Tied to getViewLifecycleOwner, so the observer is removed when the view is destroyed,
        // and each new view registers a new observer.
        data.observe(getViewLifecycleOwner(), new StateObserver(this));
        // Returns the single view object built in onCreate, not a newly inflated one.
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Saves the slider levels into the custom preset on every pause, with the same name check
        // as when a drag ends.
        applyLevelsToCurrentPreset();
    }

    /**
     * Adds the slider levels to the stored list as a preset of the given name, and shows it.
     */
    @Override
    public final void onSave(String name) {
        if (ApiLevelCheck.isNewApi()) {
            ArrayList<EqualizerDTO> list = prefs.getListEqualizer();
            // Stores gains from readLevels, not slider positions, so a ten-band entry holds values
            // from -15 to 15.
            list.add(new EqualizerDTO(name, readLevels(10)));
            prefs.saveListEqualizer(list);
        } else {
            ArrayList<Equalizer5BandDTO> list = prefs.getListEqualizer5Band();
            // A five-band entry holds gains from -1500 to 1500.
            list.add(new Equalizer5BandDTO(name, readLevels(5)));
            prefs.saveListEqualizerfor5Band(list);
        }
        // Only the displayed name changes; the sliders and the save button stay as they are.
        view.getViewTopEq().getTextSpinner().setText(name);
    }

    /**
     * Stores the preset chosen in the list and shows its levels.
     */
    @Override
    public final void onPos(int pos, Object o) {
        // Writes the position under the key for the current band count, which is the key
        // restoreLevels(true) reads next.
        prefs.writeSharedPrefs(ApiLevelCheck.isNewApi() ? "POSITION" : "POSITION5BAND", pos);
        restoreLevels(true);
    }

    public final void updateSaveButton() {
        // Save is visible only when the displayed name equals the custom_equalizer string; any
        // other name hides it.
        if (!view.getNameEqualizer().equals(AppResources.context.getString(R.string.custom_equalizer))) {
            view.getViewTopEq().getSave().setVisibility(View.INVISIBLE);
        } else {
            view.getViewTopEq().getSave().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts the first bandCount slider positions to gains. Any count other than 10 uses the
     * scale centred on 1500.
     */
    public final int[] readLevels(int bandCount) {
        int[] levelsToSave = new int[bandCount];
        if (bandCount == 10) {
            for (int i = 0; i < bandCount; i++) {
                levelsToSave[i] = progressToGain(seekBars.get(i).getPos());
            }
        } else {
            for (int i = 0; i < bandCount; i++) {
                int progress = seekBars.get(i).getPos();
                int gain = 0;
                // Example: position 1800 gives 300, 1500 gives 0 and 0 gives -1500. As in
                // progressToGain, every case equals the position minus 1500.
                if (progress == 1500) {
                    gain = 0;
                } else if (progress == 0) {
                    gain = -1500;
                } else {
                    gain = progress - 1500;
                }

                levelsToSave[i] = gain;
            }
        }
        return levelsToSave;
    }

    /**
     * Sends an Intent that carries only the action key, with no extras, through
     * LocalBroadcastManager to receivers in this app's process.
     */
    public final void sendBroadcast(String key) {
        Intent intent = new Intent(key);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    /**
     * Re-enables the page swiping that onStartTrackingTouch turned off, then saves the released
     * levels into the custom preset.
     */
    @Override
    public final void onStopTrackingTouch() {

        ((MainActivity) requireActivity()).mainView.getViewPager2().setUserInputEnabled(true);
        // Runs once each time a drag ends; progress steps during the drag do not call it.
        applyLevelsToCurrentPreset();
    }

    /**
     * Turns off page swiping in MainActivity's ViewPager2 while a slider is dragged. The cast
     * throws ClassCastException if the fragment sits in any other activity.
     */
    @Override
    public final void onStartTrackingTouch() {
        ((MainActivity) requireActivity()).mainView.getViewPager2().setUserInputEnabled(false);
    }

    public final void applyLevelsToCurrentPreset() {

        // Returns without saving unless the displayed name is the custom_equalizer string, so
        // sliders that show a named preset never overwrite it.
        if (!view.getNameEqualizer().equals(AppResources.context.getString(R.string.custom_equalizer))) {
            return;
        }

        int[] levelsToSave;
        if (ApiLevelCheck.isNewApi()) {
            levelsToSave = readLevels(10);
        } else {
            levelsToSave = readLevels(5);
        }

        if (ApiLevelCheck.isNewApi()) {
            PresetRepository presetRepository = manager.presets;
            presetRepository.load();
            EqualizerDTO customPreset = null;

            String customId = AppResources.context.getString(R.string.custom_equalizer);

            // Takes the first entry whose id equals the custom name, writes the new levels into
            // it, moves it to the end of the list and points POSITION at that last index. Example:
            // custom at index 2 in a list of 5 is removed and appended as index 4, and POSITION
            // becomes 4. The break stops the scan before it reaches the moved entry again.
            for (int i = 0; i < presetRepository.presetList.size(); i++) {
                EqualizerDTO preset = presetRepository.presetList.get(i);
                if (preset.getId().equals(customId)) {
                    customPreset = preset;
                    customPreset.setValues(levelsToSave);
                    presetRepository.presetList.remove(i);
                    presetRepository.presetList.add(customPreset);
                    presetRepository.store.writeSharedPrefs("POSITION", presetRepository.presetList.size() - 1);

                    break;
                }
            }
            // Saves the whole list even when no custom entry was found; in that case this method
            // made no edit to it.
            presetRepository.store.saveListEqualizer(presetRepository.presetList);
        } else {
            FiveBandRepository presetRepository = manager.fiveBandPresets;
            presetRepository.load();
            Equalizer5BandDTO customPreset = null;

            String customId = AppResources.context.getString(R.string.custom_equalizer);

            // Same move to the end as the ten-band branch, using the five-band list and
            // POSITION5BAND.
            for (int i = 0; i < presetRepository.presetList.size(); i++) {
                Equalizer5BandDTO preset = presetRepository.presetList.get(i);
                if (preset.getId().equals(customId)) {
                    customPreset = preset;
                    customPreset.setValues(levelsToSave);
                    presetRepository.presetList.remove(i);
                    presetRepository.presetList.add(customPreset);
                    presetRepository.store.writeSharedPrefs("POSITION5BAND", presetRepository.presetList.size() - 1);
                    break;
                }
            }
            presetRepository.store.saveListEqualizerfor5Band(presetRepository.presetList);
        }
    }

    public final void restoreLevels(boolean isSavedLevel) {
        // true loads the stored preset at the saved position; false sets every slider back to the
        // flat centre.
        if (isSavedLevel) {
            if (ApiLevelCheck.isNewApi()) {
                try {
                    int idx = prefs.readSharedPrefsInt("POSITION", 0);

                    // A saved position past the end of the list throws IndexOutOfBoundsException,
                    // which the catch below handles.
                    EqualizerDTO preset = prefs.getListEqualizer().get(idx);
                    int[] val = preset.getValues();

                    // An entry with no values returns before any slider or label changes.
                    if (val.length == 0)
                        return;
                    view.getViewTopEq().getTextSpinner().setText(manager.getPresetName(idx));


                    // Converts the array that getValues returned, in place, before it is applied
                    // to the sliders.
                    toProgressLevels(val);

                    for (int i = 0; i < val.length; i++) {
                        seekBars.get(i).setPos(val[i]);
                    }

                    // Indexes val for each of the ten labels. Example: a stored gain of 5 became
                    // position 20 and shows as 5.
                    for (int i = 0; i < valueViews.size(); i++) {
                        setValueText(i, progressToGain(val[i]));
                    }
                } catch (IndexOutOfBoundsException e) {
                    Timber.e(e, "Error setting equalizer initial state");
                    // Position 0 failing too leaves the sliders as they are.
                    if (prefs.readSharedPrefsInt("POSITION", 0) == 0) return;
                    // Otherwise resets the position to 0 and retries once. The retry cannot
                    // recurse again, because a second failure finds the position already at 0.
                    prefs.writeSharedPrefs("POSITION", 0);

                    restoreLevels(isSavedLevel);
                }
            } else {
                try {
                    int position = prefs.readSharedPrefsInt("POSITION5BAND", 0);

                    // The name is set before the list lookup below, so it is already changed if
                    // that lookup throws.
                    view.getViewTopEq().getTextSpinner().setText(manager.getPresetName(position));

                    Equalizer5BandDTO customPreset = prefs.getListEqualizer5Band().get(prefs.readSharedPrefsInt("POSITION5BAND", 0));
                    int[] levels = customPreset.getValues();

                    toProgressLevels5Band(levels);

                    for (int i = 0; i < 5; i++) {
                        seekBars.get(i).setPos(levels[i]);

                        // Shows the gain in hundreds: a stored 300 becomes position 1800, and 1800
                        // / 100 - 15 gives 3.
                        setValueText(i, levels[i] / 100 - 15);
                    }
                } catch (IndexOutOfBoundsException e) {
                    Timber.e(e, "Error setting equalizer initial state");
                    // The same single retry at position 0 as in the ten-band branch.
                    if (prefs.readSharedPrefsInt("POSITION5BAND", 0) == 0) return;
                    prefs.writeSharedPrefs("POSITION5BAND", 0);

                    restoreLevels(isSavedLevel);
                }
            }
        } else {
            if (ApiLevelCheck.isNewApi()) {
                // Puts each slider at 15, and the label loop below shows 0 for each band.
                for (int i = 0; i < flatLevels.length; i++) {
                    seekBars.get(i).setPos(flatLevels[i]);
                }
                for (int i = 0; i < valueViews.size(); i++) {
                    setValueText(i, progressToGain(flatLevels[i]));
                }
            } else {

                for (int i = 0; i < 5; i++) {
                    // Multiplying by 100 moves the centre 15 of the 30 scale to the centre 1500 of
                    // the 3000 scale. The label still shows progressToGain(15), which is 0.
                    seekBars.get(i).setPos(flatLevels[i] * 100);
                    setValueText(i, progressToGain(flatLevels[i]));
                }
            }
        }
    }

    public final void setMaxLevel(int maxLevel) {
        // Applies to all ten sliders, including the ones hidden in five-band mode.
        view.getView_seekbar_0().getSeekbar().setMax(maxLevel);
        view.getView_seekbar_1().getSeekbar().setMax(maxLevel);
        view.getView_seekbar_2().getSeekbar().setMax(maxLevel);
        view.getView_seekbar_3().getSeekbar().setMax(maxLevel);
        view.getView_seekbar_4().getSeekbar().setMax(maxLevel);
        view.getView_seekbar_5().getSeekbar().setMax(maxLevel);
        view.getView_seekbar_6().getSeekbar().setMax(maxLevel);
        view.getView_seekbar_7().getSeekbar().setMax(maxLevel);
        view.getView_seekbar_8().getSeekbar().setMax(maxLevel);
        view.getView_seekbar_9().getSeekbar().setMax(maxLevel);
    }

    public final void setValueText(int i, int val) {
        // Writes the value as plain decimal text into the label for band i.
        valueViews.get(i).setText("" + val);
    }

    @Override
    public final void onProgressChange(View seekBar, int prog, int fromUser) {
        // Views that match no band fall back to band 8.
        int idx = 8;

        // Compares the view with each band's slider in order, 0 first, so the first match sets the
        // band.
        if (view.getView_seekbar_0().getSeekbar().equals(seekBar)) {
            idx = 0;
        } else if (view.getView_seekbar_1().getSeekbar().equals(seekBar)) {
            idx = 1;
        } else if (view.getView_seekbar_2().getSeekbar().equals(seekBar)) {
            idx = 2;
        } else if (view.getView_seekbar_3().getSeekbar().equals(seekBar)) {
            idx = 3;
        } else if (view.getView_seekbar_4().getSeekbar().equals(seekBar)) {
            idx = 4;
        } else if (view.getView_seekbar_5().getSeekbar().equals(seekBar)) {
            idx = 5;
        } else if (view.getView_seekbar_6().getSeekbar().equals(seekBar)) {
            idx = 6;
        } else if (view.getView_seekbar_7().getSeekbar().equals(seekBar)) {
            idx = 7;
        } else if (view.getView_seekbar_8().getSeekbar().equals(seekBar)) {
            idx = 8;
        } else if (view.getView_seekbar_9().getSeekbar().equals(seekBar)) {
            idx = 9;
        }

        // Vibrates on every progress callback while VIBRATOR is on; SettingsFragment's switch
        // writes that key.
        if (prefs.readSharedPrefsBoolean("VIBRATOR", false)) {
            app.playVibrator(requireContext());
        }

        if (ApiLevelCheck.isNewApi()) {

            // Shows the custom label first. The loop below replaces it only when the current gains
            // exactly match a stored preset whose id is not the custom name.
            view.getViewTopEq().getTextSpinner().setText(R.string.custom);
            ArrayList<EqualizerDTO> listPreset = prefs.getListEqualizer();
            for (int i = 0; i < seekBars.size(); i++) {
                // Rebuilds the gains from all ten sliders, not only the one that moved, so the
                // comparison sees the whole current curve.
                levels10[i] = progressToGain(seekBars.get(i).getPos());
            }

            // Each entry that does not match sets save visible, and a match sets it invisible and
            // stops the loop, so any match leaves it hidden. With an empty list the button keeps
            // its earlier visibility.
            for (int i = 0; i < listPreset.size(); i++) {
                if (Arrays.equals(listPreset.get(i).getValues(), levels10)
                        && !listPreset.get(i).getId().equals(AppResources.context.getString(R.string.custom_equalizer))) {
                    view.getViewTopEq().getTextSpinner().setText(listPreset.get(i).getId());
                    view.getViewTopEq().getSave().setVisibility(View.INVISIBLE);
                    break;
                }

                view.getViewTopEq().getSave().setVisibility(View.VISIBLE);
            }

            // This gain is for the moved slider only, taken from the position the callback
            // reported.
            int gain = progressToGain(prog);

            setValueText(idx, gain);
            if (ApiLevelCheck.isNewApi()) {
                // Records the gain at this band in the repository's levels array, then passes it
                // to the manager.
                manager.presets.levels[idx] = gain;
            }
            manager.setBandLevel(idx, gain);
        } else {
            view.getViewTopEq().getTextSpinner().setText(R.string.custom);
            ArrayList<Equalizer5BandDTO> detailsFiveBand = prefs.getListEqualizer5Band();
            for (int i = 0; i < 5; i++) {
                // Position minus 1500 gives the same values readLevels(5) produces, so they
                // compare directly with saved five-band presets.
                levels5 [i] = seekBars.get(i).getPos() - 1500;
            }
            for (int i = 0; i < detailsFiveBand.size(); i++) {
                if (Arrays.equals(detailsFiveBand.get(i).getValues(), levels5)
                        && !detailsFiveBand.get(i).getId().equals(AppResources.context.getString(R.string.custom_equalizer))) {
                    view.getViewTopEq().getTextSpinner().setText(detailsFiveBand.get(i).getId());
                    view.getViewTopEq().getSave().setVisibility(View.INVISIBLE);
                    break;
                }
                view.getViewTopEq().getSave().setVisibility(View.VISIBLE);
            }

            // Example: prog 2300 gives 800, shown as 8; prog 1150 gives -350, shown as -3 because
            // integer division truncates toward zero.
            int gain = 0;
            if (prog == 1500) {
                gain = 0;
            } else if (prog == 0) {
                gain = -1500;
            } else {
                gain = prog - 1500;
            }

            // An exception from the label update or from the manager is logged and not rethrown,
            // so the callback still returns normally.
            try {
                setValueText(idx, gain / 100);
                manager.setBandLevel(idx, gain);
            } catch (Exception e) {
                Timber.e(e, "onProgressChanged error");
            }
        }

    }
}
