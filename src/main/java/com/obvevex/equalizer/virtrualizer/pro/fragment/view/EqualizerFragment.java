/*
 * Drives an equalizer screen that shows either ten or five vertical seekbars, keeps named presets
 * in shared preferences and sends level changes to the playback service. The stored flag IS10BANDS
 * picks the mode, and with it the seekbar range (0..30 or 0..3000), the position-to-level
 * conversion and which preset list and index key (POSITION or POSITION5BAND) are used. onCreate
 * loads or seeds both preset lists, collects the seekbar widgets and places them at the stored
 * preset. Drags reach onProgressChange, which converts the position to a level, relabels the
 * preset name and sends a LocalBroadcastManager broadcast. Picking or saving a preset writes the
 * chosen index, and setView and updateActionChange read it back.
 */
package com.obvevex.equalizer.virtrualizer.pro.fragment.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.DTO.Equalizer5BandDTO;
import com.obvevex.equalizer.virtrualizer.pro.DTO.EqualizerDTO;
import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;
import com.obvevex.equalizer.virtrualizer.pro.theme.BaseVerticalSeekbar;
import com.obvevex.equalizer.virtrualizer.pro.theme.OnProgressChangeListener;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer.BaseEqualizer;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer.OnClickBaseEqualizer;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyShare;

import java.util.ArrayList;
import java.util.Arrays;

public class EqualizerFragment extends Fragment implements OnProgressChangeListener, OnClickBaseEqualizer {

    /**
     * Centre frequencies of the ten bands; only its length is read, through maxBandCount.
     */
    private static final int[] bandVal = new int[]{31, 62, 125, 250, 500, 1000, 2000, 4000, 8000, 16000};
    private static final int maxBandCount = bandVal.length;
    /**
     * Labels for the ten seekbars, indexed the same way as seekbarList.
     */
    private static final String[] NEW_HZ_NAME = new String[]{"31", "62", "125", "250", "500", "1K", "2K", "4K", "8K", "16K(HZ)"};
    /**
     * Labels written over the first five seekbar labels in five-band mode.
     */
    private static final String[] NEW_HZ_NAME_5_BAND = new String[]{"60HZ", "230HZ", "910HZ", "3.6KHZ", "14KHZ"};

    private BaseEqualizer mBaseEqualizer;
    private Sharepre_Ulti sharepre_ulti;

    /**
     * Ten-band levels, each in -15..15, pushed to the service as a whole array on every ten-band
     * drag.
     */
    private int[] currentEqualizerValues = new int[]{2, 0, -2, -4, -2, 2, 5, 7, 8, 9};

    /**
     * Filled by setTextSeekbar in band order 0..9; every index-based lookup in this class relies
     * on that order.
     */
    ArrayList<BaseVerticalSeekbar> seekbarList;
    ArrayList<TextView> textViews;
    ArrayList<TextView> text_pos;

    private ArrayList<EqualizerDTO> equalizerDTOS;
    private ArrayList<Equalizer5BandDTO> equalizer5BandDTOS;
    private MyServiceNotification mainService;

    /**
     * Seekbar positions that all equal 15, which getValue maps to level 0, giving a flat ten-band
     * curve.
     */
    private int[] value_flag = new int[]{15, 15, 15, 15, 15, 15, 15, 15, 15, 15};
    /**
     * Scratch buffers refilled from the seekbar positions before each comparison with the stored
     * presets.
     */
    private int[] values_checkfor_seekbar = new int[10];
    private int[] values_checkfor_seekbar_5band = new int[5];
    /**
     * Holds the seekbar positions of the last five-band preset chosen through onPos.
     */
    private int[] ints_5band = {};

    private int position = 0;
    private App mApp;

    public EqualizerFragment() {
    }

    public EqualizerFragment(App mApp) {
        this.mApp = mApp;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The no-argument constructor leaves mApp null, so it is taken from the host activity's
     * Application here; mBaseEqualizer is built only when the stored theme is 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mApp == null) mApp = (App) requireActivity().getApplication();
        int theme = MyShare.getInt(getContext(), "key_theme");
        mainService = MyServiceNotification.getInstance();
        sharepre_ulti = Sharepre_Ulti.getInstance(getContext());
        if (theme == 0) {
            mBaseEqualizer = new BaseEqualizer(getContext());
        }
        initEqualizer();
    }

    /**
     * Order matters here: the lists must exist before setTextSeekbar fills them, and setView reads
     * them to place positions and texts.
     */
    private void initEqualizer() {
        equalizerDTOS = new ArrayList<>();
        equalizer5BandDTOS = new ArrayList<>();
        textViews = new ArrayList<>();
        seekbarList = new ArrayList<>();
        text_pos = new ArrayList<>();

        equalizer5BandDTOS = sharepre_ulti.getListEqualizer5Band();
        equalizerDTOS = sharepre_ulti.getListEqualizer();
        // An empty stored list means first run, so the built-in presets are written to preferences
        // before setView indexes into them.
        if (equalizerDTOS.size() == 0) {
            createDataforEqualizer();
        }

        if (equalizer5BandDTOS.size() == 0) {
            createDatafor5Band();
        }

        mBaseEqualizer.getViewTopEq().getBaseSwitchBtn().getSwitchBtn().setChecked(sharepre_ulti.readSharedPrefsBoolean("ONOFF_EQUALIZER", true));
        mBaseEqualizer.setOnCheckEnable(new BaseEqualizer.OnCheckEnable() {
            @Override
            public void onEnable(boolean check) {
                sharepre_ulti.writeSharedPrefs("ONOFF_EQUALIZER", check);
                // refreshEF runs after the new switch state is stored, so the service reads the
                // updated flag.
                refreshEF();
            }
        });
        CheckSave();
        setTextSeekbar();
        // Ten-band positions span 0..30 (levels -15..15); five-band positions span 0..3000 (levels
        // -1500..1500).
        if (IS10Band()) {
            setMaxSeekbar(30);
        } else {
            setMaxSeekbar(3000);
        }
        setView();
        // Listeners are registered only after setView has placed the initial positions, so those
        // placements reach no onProgressChange from this class.
        setOnTouchEventSeekbar();
        mBaseEqualizer.setOnClickBaseEqualizer(this);
    }


    /**
     * Sends the pause/start pair twice when playback is on, then sends KEY_ONOFF_EQUALIZER twice,
     * all as local broadcasts.
     */
    private void refreshEF() {
        if (App.isPlaying) {
            intentService("key_pause");
            intentService("key_start");

            intentService("key_pause");
            intentService("key_start");
        }
        intentService("KEY_ONOFF_EQUALIZER");
        intentService("KEY_ONOFF_EQUALIZER");
    }

    /**
     * Seeds the five-band list from the presets the service's equalizer reports, then appends the
     * named entries from Sharepre_Ulti, and saves the result.
     */
    private void createDatafor5Band() {
        equalizer5BandDTOS.clear();
        int[] values = new int[5];
        // Each preset is applied to the service's equalizer with usePreset before its band levels
        // are read back.
        for (short index = 0; index < mainService.mEqualizer().getNumberOfPresets(); index++) {
            mainService.mEqualizer().usePreset(index);
            // values has five slots, so this loop relies on the equalizer reporting no more than
            // five bands.
            for (short i = 0; i < mainService.mEqualizer().getNumberOfBands(); i++) {
                values[i] = mainService.mEqualizer().getBandLevel(i);
            }
            Equalizer5BandDTO equalizerDTO = new Equalizer5BandDTO();
            equalizerDTO.setId(mainService.mEqualizer().getPresetName(index));
            equalizerDTO.setValues(values);

            equalizer5BandDTOS.add(equalizerDTO);
            // A fresh array for every preset keeps the stored DTOs from sharing one array.
            values = new int[5];
        }

        for (int i = 0; i < Sharepre_Ulti.name_euqalizer5band.length; i++) {
            Equalizer5BandDTO equalizerDTO = new Equalizer5BandDTO(Sharepre_Ulti.name_euqalizer5band[i],
                    Sharepre_Ulti.arrayList_values5band().get(i));
            equalizer5BandDTOS.add(equalizerDTO);
        }
        sharepre_ulti.saveListEqualizerfor5Band(equalizer5BandDTOS);
    }

    /**
     * Must run once only: each call appends ten more entries, which would break the index mapping
     * to band numbers.
     */
    public void setTextSeekbar() {

        seekbarList.add(mBaseEqualizer.getView_seekbar_0().getSeekbar());
        seekbarList.add(mBaseEqualizer.getView_seekbar_1().getSeekbar());
        seekbarList.add(mBaseEqualizer.getView_seekbar_2().getSeekbar());
        seekbarList.add(mBaseEqualizer.getView_seekbar_3().getSeekbar());
        seekbarList.add(mBaseEqualizer.getView_seekbar_4().getSeekbar());
        seekbarList.add(mBaseEqualizer.getView_seekbar_5().getSeekbar());
        seekbarList.add(mBaseEqualizer.getView_seekbar_6().getSeekbar());
        seekbarList.add(mBaseEqualizer.getView_seekbar_7().getSeekbar());
        seekbarList.add(mBaseEqualizer.getView_seekbar_8().getSeekbar());
        seekbarList.add(mBaseEqualizer.getView_seekbar_9().getSeekbar());

        textViews.add(mBaseEqualizer.getView_seekbar_0().nameSk);
        textViews.add(mBaseEqualizer.getView_seekbar_1().nameSk);
        textViews.add(mBaseEqualizer.getView_seekbar_2().nameSk);
        textViews.add(mBaseEqualizer.getView_seekbar_3().nameSk);
        textViews.add(mBaseEqualizer.getView_seekbar_4().nameSk);
        textViews.add(mBaseEqualizer.getView_seekbar_5().nameSk);
        textViews.add(mBaseEqualizer.getView_seekbar_6().nameSk);
        textViews.add(mBaseEqualizer.getView_seekbar_7().nameSk);
        textViews.add(mBaseEqualizer.getView_seekbar_8().nameSk);
        textViews.add(mBaseEqualizer.getView_seekbar_9().nameSk);

        text_pos.add(mBaseEqualizer.getView_seekbar_0().posSk);
        text_pos.add(mBaseEqualizer.getView_seekbar_1().posSk);
        text_pos.add(mBaseEqualizer.getView_seekbar_2().posSk);
        text_pos.add(mBaseEqualizer.getView_seekbar_3().posSk);
        text_pos.add(mBaseEqualizer.getView_seekbar_4().posSk);
        text_pos.add(mBaseEqualizer.getView_seekbar_5().posSk);
        text_pos.add(mBaseEqualizer.getView_seekbar_6().posSk);
        text_pos.add(mBaseEqualizer.getView_seekbar_7().posSk);
        text_pos.add(mBaseEqualizer.getView_seekbar_8().posSk);
        text_pos.add(mBaseEqualizer.getView_seekbar_9().posSk);

    }

    public void setMaxSeekbar(int max) {
        mBaseEqualizer.getView_seekbar_0().getSeekbar().setMax(max);
        mBaseEqualizer.getView_seekbar_1().getSeekbar().setMax(max);
        mBaseEqualizer.getView_seekbar_2().getSeekbar().setMax(max);
        mBaseEqualizer.getView_seekbar_3().getSeekbar().setMax(max);
        mBaseEqualizer.getView_seekbar_4().getSeekbar().setMax(max);
        mBaseEqualizer.getView_seekbar_5().getSeekbar().setMax(max);
        mBaseEqualizer.getView_seekbar_6().getSeekbar().setMax(max);
        mBaseEqualizer.getView_seekbar_7().getSeekbar().setMax(max);
        mBaseEqualizer.getView_seekbar_8().getSeekbar().setMax(max);
        mBaseEqualizer.getView_seekbar_9().getSeekbar().setMax(max);
    }

    /**
     * index is the band number 0..9 and selects the matching position label in text_pos.
     */
    public void setTextPosSeekbar(int index, int value) {
        text_pos.get(index).setText(value + "");
    }

    public void setOnTouchEventSeekbar() {
        mBaseEqualizer.getView_seekbar_0().getSeekbar().setOnProgressChangeListener(this);
        mBaseEqualizer.getView_seekbar_1().getSeekbar().setOnProgressChangeListener(this);
        mBaseEqualizer.getView_seekbar_2().getSeekbar().setOnProgressChangeListener(this);
        mBaseEqualizer.getView_seekbar_3().getSeekbar().setOnProgressChangeListener(this);
        mBaseEqualizer.getView_seekbar_4().getSeekbar().setOnProgressChangeListener(this);
        mBaseEqualizer.getView_seekbar_5().getSeekbar().setOnProgressChangeListener(this);
        mBaseEqualizer.getView_seekbar_6().getSeekbar().setOnProgressChangeListener(this);
        mBaseEqualizer.getView_seekbar_7().getSeekbar().setOnProgressChangeListener(this);
        mBaseEqualizer.getView_seekbar_8().getSeekbar().setOnProgressChangeListener(this);
        mBaseEqualizer.getView_seekbar_9().getSeekbar().setOnProgressChangeListener(this);

    }

    @Override
    public void onProgressChange(View view, int progress, int fromUser) {
        int index_seek = seekBarToBandNo_int(view);
        // The vibration setting defaults to off when never stored.
        if (sharepre_ulti.readSharedPrefsBoolean("VIBRATOR", false)) {
            mApp.playVibrator(getContext());
        }
        if (IS10Band()) {
            // Runs before the new level is stored, and reads the seekbars' own positions rather
            // than currentEqualizerValues.
            CheckSeekbarforSave();
            // Example: progress 11 gives level -4, which is stored at this band's index and shown
            // as "-4".
            currentEqualizerValues[index_seek] = getValue(progress);
            mainService.setCurrentEqualizerValues(currentEqualizerValues);
            setTextPosSeekbar(index_seek, currentEqualizerValues[index_seek]);
            // The per-band ten-band broadcast is sent only on Android P (API 28) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                intentActionData10band(index_seek, currentEqualizerValues[index_seek]);
            }
        } else {
            // Any exception in the five-band path is caught and only logged, so the drag
            // continues.
            try {
                CheckSeekbarforSave5Band();
                setTextPosSeekbar(index_seek, getValue5band(progress) / 100);
                intentActionData5band(index_seek, getValue5band(progress));
            } catch (Exception e) {
                Log.d("AAAAA", "onProgressChange: ");
            }
        }
    }


    @Override
    public void onStartTrackingTouch() {
        ((MainActivity) requireContext()).onStartTouch();
    }

    @Override
    public void onStopTrackingTouch() {
        ((MainActivity) requireContext()).onStopTouch();
        // Writes the current positions into the "Custom" preset once a drag ends, if that preset
        // is the one selected.
        saveCustomList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the view built in onCreate, so the inflater and container go unused.
        return mBaseEqualizer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSave(String name) {
        if (IS10Band())
            SaveEquaCustom(name, getValueSeekBar(10));
        else SaveEquaCustom5Band(name, getValueSeekBar(5));
        mBaseEqualizer.getViewTopEq().getTextSpinner().setText(name);
        CheckSave();
    }

    @Override
    public void onPos(int pos, Object item) {
        if (IS10Band()) {
            sharepre_ulti.writeSharedPrefs("POSITION", pos);
            // getValueforSeekbar converts the array it is given in place and returns that same
            // array.
            int[] values_flag = getValueforSeekbar(sharepre_ulti.getListEqualizer().get(pos).getValues());
            for (int i = 0; i < seekbarList.size(); i++) {
                seekbarList.get(i).setPos(0);
                seekbarList.get(i).setPos(values_flag[i]);
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                for (int i=0;i<maxBandCount;i++){
                    // The broadcast levels come from equalizerDTOS, while the positions above come
                    // from a freshly read stored list.
                    intentActionData10band(i,equalizerDTOS.get(pos).getValues()[i]);
                    setTextPosSeekbar(i,equalizerDTOS.get(pos).getValues()[i]);
                }
            }
        } else {
            sharepre_ulti.writeSharedPrefs("POSITION5BAND", pos);
            ints_5band = getValueforSeekbar5Band(sharepre_ulti.getListEqualizer5Band().get(pos).getValues());
            for (int i = 0; i < 5; i++) {
                seekbarList.get(i).setPos(0);
                seekbarList.get(i).setPos(ints_5band[i]);
                // Example: stored level -600 becomes position 900, and 900 / 100 - 15 gives the
                // label -6.
                setTextPosSeekbar(i, (ints_5band[i] / 100 - 15));
                intentActionData5band(i, (short) equalizer5BandDTOS.get(pos).getValues()[i]);

            }
        }
        CheckSave();
    }


    /**
     * Writes positions into as many seekbars as values has entries, starting at band 0.
     */
    void setValueSeekbar(int[] values) {
        for (int i = 0; i < values.length; i++) {
            seekbarList.get(i).setPos(values[i]);
        }
    }

    /**
     * Places the seekbars and labels at the stored preset for the current mode, falling back to
     * index 0 when none was stored.
     */
    void setView() {
        if (IS10Band()) {
            setViewfor10band();
            if (equalizerDTOS.size() == 0) {
                setValueSeekbar(value_flag);
                for (int i = 0; i < text_pos.size(); i++) {
                    setTextPosSeekbar(i, getValue(value_flag[i]));
                }
            } else {
                position = sharepre_ulti.readSharedPrefsInt("POSITION", 0);
                int[] values = sharepre_ulti.getListEqualizer().get(position).getValues();
                if (values.length == 0) return;
                mBaseEqualizer.getViewTopEq().getTextSpinner().setText(equalizerDTOS.get(position).getId());
                // values is converted in place here, so the loop below turns positions back into
                // levels: level -4 becomes position 11, and getValue(11) shows -4.
                setValueSeekbar(getValueforSeekbar(values));

                for (int i = 0; i < text_pos.size(); i++) {
                    setTextPosSeekbar(i, getValue(values[i]));
                }
            }
        } else {
            position = sharepre_ulti.readSharedPrefsInt("POSITION5BAND", 0);
            setViewfor5bands();
            mBaseEqualizer.getViewTopEq().getTextSpinner().setText(equalizer5BandDTOS.get(position).getId());
            int[] values = sharepre_ulti.getListEqualizer5Band().get(sharepre_ulti.readSharedPrefsInt("POSITION5BAND", 0)).getValues();
            // values and values_ are the same array after this call, so values[i] already holds
            // the position when the label is computed.
            int[] values_ = getValueforSeekbar5Band(values);
            for (int i = 0; i < 5; i++) {
                seekbarList.get(i).setPos((values_[i]));
                // Example: level -600 becomes position 900, and 900 / 100 - 15 shows -6; integer
                // division drops any part below 100.
                setTextPosSeekbar(i, (values[i]) / 100 - 15);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the on/off switch with the stored flag each time the screen returns.
        checkStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Finds the band number by comparing the view with each seekbar in turn, 0 through 9.
     */
    private int seekBarToBandNo_int(View view) {
        if (mBaseEqualizer.getView_seekbar_0().getSeekbar().equals(view)) return 0;
        if (mBaseEqualizer.getView_seekbar_1().getSeekbar().equals(view)) return 1;
        if (mBaseEqualizer.getView_seekbar_2().getSeekbar().equals(view)) return 2;
        if (mBaseEqualizer.getView_seekbar_3().getSeekbar().equals(view)) return 3;
        if (mBaseEqualizer.getView_seekbar_4().getSeekbar().equals(view)) return 4;
        if (mBaseEqualizer.getView_seekbar_5().getSeekbar().equals(view)) return 5;
        if (mBaseEqualizer.getView_seekbar_6().getSeekbar().equals(view)) return 6;
        if (mBaseEqualizer.getView_seekbar_7().getSeekbar().equals(view)) return 7;
        if (mBaseEqualizer.getView_seekbar_8().getSeekbar().equals(view)) return 8;
        if (mBaseEqualizer.getView_seekbar_9().getSeekbar().equals(view)) return 9;
        return 8;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The selected "Custom" preset is also saved when the fragment stops, not only at the end
        // of a drag.
        saveCustomList();
    }


    // Converts stored levels into seekbar positions in place (0 level sits at position 15)
    public int[] getValueforSeekbar(int[] values) {
        for (int i = 0; i < values.length; i++) {
            // Stored levels above 15 are halved first, e.g. 20 becomes 10 and then position 25.
            if (values[i] > 15) values[i] = (values[i] / 2);
            if (values[i] == 0) values[i] = 15;
            else values[i] = values[i] + 15;
        }
        return values;
    }

    /**
     * Five-band counterpart of getValueforSeekbar with centre 1500: level 0 becomes 1500 and level
     * -600 becomes 900, again changing the array in place.
     */
    public int[] getValueforSeekbar5Band(int[] values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] > 1500) values[i] = (values[i] / 2);
            if (values[i] == 0) values[i] = 1500;
            else values[i] = values[i] + 1500;
        }
        return values;
    }

    /**
     * Sets one band's level on the service's equalizer, choosing band 0..4 by which seekbar v is.
     */
    private void setEqualizer5band(short value, View v) {
        if (mBaseEqualizer.getView_seekbar_0().getSeekbar().equals(v))
            mainService.mEqualizer().setBandLevel((short) 0, value);
        else if (mBaseEqualizer.getView_seekbar_1().getSeekbar().equals(v))
            mainService.mEqualizer().setBandLevel((short) 1, value);
        else if (mBaseEqualizer.getView_seekbar_2().getSeekbar().equals(v))
            mainService.mEqualizer().setBandLevel((short) 2, value);
        else if (mBaseEqualizer.getView_seekbar_3().getSeekbar().equals(v))
            mainService.mEqualizer().setBandLevel((short) 3, value);
        else if (mBaseEqualizer.getView_seekbar_4().getSeekbar().equals(v))
            mainService.mEqualizer().setBandLevel((short) 4, value);
    }

    /**
     * Builds the ten-band list by pairing Sharepre_Ulti's preset names with its value arrays by
     * index, then stores it.
     */
    private void createDataforEqualizer() {
        ArrayList<int[]> arrayListValue = Sharepre_Ulti.arrayList_valuese();
        String[] nameEqualizer = Sharepre_Ulti.nameListEqualizer;
        equalizerDTOS = new ArrayList<>();
        for (int i = 0; i < arrayListValue.size(); i++) {
            EqualizerDTO equalizerDTO = new EqualizerDTO(nameEqualizer[i], arrayListValue.get(i));
            equalizerDTOS.add(equalizerDTO);
        }
        sharepre_ulti.saveListEqualizer(equalizerDTOS);
    }

    /**
     * Hides seekbars 5..9 with their labels and renames the first five labels; setViewfor10band
     * makes all ten visible again.
     */
    private void setViewfor5bands() {

        for (int i = 5; i < seekbarList.size(); i++) seekbarList.get(i).setVisibility(View.GONE);
        for (int j = 5; j < textViews.size(); j++) textViews.get(j).setVisibility(View.GONE);
        for (int k = 5; k < text_pos.size(); k++) text_pos.get(k).setVisibility(View.GONE);

        for (int i = 0; i < 5; i++) textViews.get(i).setText(NEW_HZ_NAME_5_BAND[i]);

        mBaseEqualizer.setView5Band();
    }

    private void setViewfor10band() {
        mBaseEqualizer.setView10Band();
        for (int i = 0; i < seekbarList.size(); i++) {
            seekbarList.get(i).setVisibility(View.VISIBLE);
            textViews.get(i).setVisibility(View.VISIBLE);
            text_pos.get(i).setVisibility(View.VISIBLE);
            textViews.get(i).setText(NEW_HZ_NAME[i]);
        }
    }

    /**
     * The save button is shown only while the preset name reported by mBaseEqualizer is exactly
     * "Custom".
     */
    private void CheckSave() {
        if (!mBaseEqualizer.getNameEqualizer().equals("Custom")) {
            mBaseEqualizer.getViewTopEq().getSave().setVisibility(View.INVISIBLE);
        } else {
            mBaseEqualizer.getViewTopEq().getSave().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds equalizerDTOS from the stored list, appends the new entry and selects it; e.g. with
     * twelve stored entries the new one lands at index 12, and names are not checked for
     * duplicates.
     */
    private void SaveEquaCustom(String name, int[] values) {
        EqualizerDTO equalizerDTO = new EqualizerDTO(name, values);
        equalizerDTOS.clear();
        equalizerDTOS.addAll(sharepre_ulti.getListEqualizer());
        equalizerDTOS.add(equalizerDTO);
        sharepre_ulti.saveListEqualizer(equalizerDTOS);
        sharepre_ulti.writeSharedPrefs("POSITION", equalizerDTOS.size() - 1);
    }

    private void SaveEquaCustom5Band(String name, int[] values) {
        Equalizer5BandDTO equalizerDTO = new Equalizer5BandDTO(name, values);
        equalizer5BandDTOS.clear();
        equalizer5BandDTOS.addAll(sharepre_ulti.getListEqualizer5Band());
        equalizer5BandDTOS.add(equalizerDTO);
        sharepre_ulti.saveListEqualizerfor5Band(equalizer5BandDTOS);
        sharepre_ulti.writeSharedPrefs("POSITION5BAND", equalizer5BandDTOS.size() - 1);
    }

    /**
     * band 10 converts with getValue (0..30 to -15..15); any other count converts with
     * getValue5band (0..3000 to -1500..1500).
     */
    private int[] getValueSeekBar(int band) {
        int[] values = new int[band];
        if (band == 10) {
            for (int i = 0; i < band; i++) {
                values[i] = getValue(seekbarList.get(i).getPos());
            }
        } else {
            for (int i = 0; i < band; i++) {
                values[i] = getValue5band(seekbarList.get(i).getPos());
            }
        }
        return values;
    }

    /**
     * Does nothing unless "Custom" is selected; then the first entry with id "Custom" gets the
     * current seekbar levels and its index becomes the stored position.
     */
    private void saveCustomList() {
        if (mBaseEqualizer.getNameEqualizer().equals("Custom")) {
            if (IS10Band()) {
                if (equalizerDTOS == null) equalizerDTOS = sharepre_ulti.getListEqualizer();
                int index = 0;
                for (EqualizerDTO equalizerDTO : equalizerDTOS) {
                    if (equalizerDTO.getId().equals("Custom")) {
                        equalizerDTO.setValues(getValueSeekBar(10));
                        // Removing and re-adding at the same index keeps the entry's place in the
                        // list.
                        equalizerDTOS.remove(index);
                        equalizerDTOS.add(index, equalizerDTO);
                        sharepre_ulti.writeSharedPrefs("POSITION", index);
                        // Leaving the loop right after changing the list keeps the for-each
                        // iterator from being advanced over a changed list.
                        break;
                    } else index += 1;
                }
                sharepre_ulti.saveListEqualizer(equalizerDTOS);
            } else {
                // An empty five-band list is reloaded from preferences before searching for
                // "Custom".
                if (equalizer5BandDTOS == null || equalizer5BandDTOS.size() == 0)
                    equalizer5BandDTOS = sharepre_ulti.getListEqualizer5Band();
                int index_ = 0;
                for (Equalizer5BandDTO equalizerDTO : equalizer5BandDTOS) {
                    if (equalizerDTO.getId().equals("Custom")) {
                        equalizerDTO.setValues(getValueSeekBar(5));
                        equalizer5BandDTOS.remove(index_);
                        equalizer5BandDTOS.add(index_, equalizerDTO);
                        sharepre_ulti.writeSharedPrefs("POSITION5BAND", index_);
                        break;
                    } else index_ += 1;
                }
            }
            sharepre_ulti.saveListEqualizerfor5Band(equalizer5BandDTOS);
        }
    }

    /**
     * Shows "custom" first, then switches to the first non-Custom stored preset whose levels equal
     * the current seekbar levels and hides the save button; with no match the button stays
     * visible.
     */
    private void CheckSeekbarforSave() {
        mBaseEqualizer.getViewTopEq().getTextSpinner().setText(R.string.custom);
        ArrayList<EqualizerDTO> arrayList = sharepre_ulti.getListEqualizer();
        for (int i = 0; i < seekbarList.size(); i++) {
            // Example: all positions at 15 give all levels 0, which match any stored preset whose
            // ten levels are all 0.
            values_checkfor_seekbar[i] = getValue(seekbarList.get(i).getPos());
        }
        // With an empty stored list the loop body never runs and the save button keeps its last
        // visibility.
        for (int j = 0; j < arrayList.size(); j++) {
            if (Arrays.equals(arrayList.get(j).getValues(), values_checkfor_seekbar) && !arrayList.get(j).getId().equals("Custom")) {
                mBaseEqualizer.getViewTopEq().getTextSpinner().setText(arrayList.get(j).getId());
                mBaseEqualizer.getViewTopEq().getSave().setVisibility(View.INVISIBLE);
                break;
            } else {
                mBaseEqualizer.getViewTopEq().getSave().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Five-band version of CheckSeekbarforSave, comparing the first five seekbars' levels in
     * -1500..1500.
     */
    private void CheckSeekbarforSave5Band() {
        mBaseEqualizer.getViewTopEq().getTextSpinner().setText(R.string.custom);
        ArrayList<Equalizer5BandDTO> arrayList = sharepre_ulti.getListEqualizer5Band();
        for (int i = 0; i < 5; i++) {
            values_checkfor_seekbar_5band[i] = getValue5band(seekbarList.get(i).getPos());
        }
        for (int j = 0; j < arrayList.size(); j++) {
            if (Arrays.equals(arrayList.get(j).getValues(), values_checkfor_seekbar_5band) && !arrayList.get(j).getId().equals("Custom")) {
                mBaseEqualizer.getViewTopEq().getTextSpinner().setText(arrayList.get(j).getId());
                mBaseEqualizer.getViewTopEq().getSave().setVisibility(View.INVISIBLE);
                break;
            } else {
                mBaseEqualizer.getViewTopEq().getSave().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Ten-band mode is the default when the flag has never been stored.
     */
    private boolean IS10Band() {
        return sharepre_ulti.readSharedPrefsBoolean("IS10BANDS", true);
    }

    /**
     * The equalizer counts as on when the flag has never been stored.
     */
    private boolean ONOFF_equalizer() {
        return sharepre_ulti.readSharedPrefsBoolean("ONOFF_EQUALIZER", true);
    }

    /**
     * Switches the screen to the mode now stored: restarts playback if playing, sends the on/off
     * action twice if enabled, then rebuilds labels, range and positions from the stored preset.
     */
    public void updateActionChange() {
        if (App.isPlaying) {
            intentService("key_pause");
            intentService("key_start");
        }
        if (ONOFF_equalizer()) {
            intentService("KEY_ONOFF_EQUALIZER");
            intentService("KEY_ONOFF_EQUALIZER");
        }
        if (IS10Band()) {
            try {
                setViewfor10band();
                if (equalizerDTOS.size() == 0) equalizerDTOS.addAll(sharepre_ulti.getListEqualizer());
                mBaseEqualizer.getViewTopEq().getTextSpinner().setText(equalizerDTOS.get(sharepre_ulti.readSharedPrefsInt("POSITION", 0)).getId());
                setMaxSeekbar(30);
                ArrayList<EqualizerDTO> list = sharepre_ulti.getListEqualizer();
                int index = sharepre_ulti.readSharedPrefsInt("POSITION", 0);
                int[] values = list.get(index).getValues();
                // Labels are written before getValueforSeekbar below converts values in place, so
                // they show levels rather than positions.
                for (int i = 0; i < values.length; i++) {
                    setTextPosSeekbar(i, values[i]);
                }
                setValueSeekbar(getValueforSeekbar(values));
            } catch (Exception error) {
                // Any failure while rebuilding shows a short error toast instead of throwing.
                Toast.makeText(getContext(), getString(R.string.an_error_try_again), Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                setViewfor5bands();
                mBaseEqualizer.getViewTopEq().getTextSpinner().setText(equalizer5BandDTOS.get(sharepre_ulti.readSharedPrefsInt("POSITION5BAND", 0)).getId());
                setMaxSeekbar(3000);
                int[] values_5band = sharepre_ulti.getListEqualizer5Band().get(sharepre_ulti.readSharedPrefsInt("POSITION5BAND", 0)).getValues();
                int[] values = getValueforSeekbar5Band(values_5band);
                for (int i = 0; i < 5; i++) {
                    seekbarList.get(i).setPos(values[i]);
                    // values already holds positions here, so getValue5band restores the level,
                    // e.g. 900 gives -600 and the label shows -6.
                    setTextPosSeekbar(i, getValue5band(values[i]) / 100);
                }
            } catch (Exception error) {
                Toast.makeText(getContext(), getString(R.string.an_error_try_again), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies the stored on/off flag into the switch and passes it to mBaseEqualizer.onStatusCheck.
     */
    public void checkStatus() {
        boolean check = sharepre_ulti.readSharedPrefsBoolean("ONOFF_EQUALIZER", true);
        mBaseEqualizer.getViewTopEq().getBaseSwitchBtn().getSwitchBtn().setChecked(check);
        mBaseEqualizer.onStatusCheck(check);
    }

    /**
     * Sends an action-only intent through LocalBroadcastManager, so only receivers registered with
     * it in this process receive it.
     */
    private void intentService(String action) {
        Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Extra "values_10bands" carries the band index 0..9 and "values_10level" the level in
     * -15..15.
     */
    private void intentActionData10band(int index, int level) {
        Intent intent = new Intent("ACTION_CHANGE_INDEX_EQUALIZER_10BAND");
        intent.putExtra("values_10bands", index);
        intent.putExtra("values_10level", level);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Extra "values_5band" carries the band index 0..4 and "values_5levels" the level in
     * -1500..1500.
     */
    private void intentActionData5band(int index, int level) {
        Intent intent = new Intent("ACTION_CHANGE_VALUES_EQUALIZER");
        intent.putExtra("values_5band", index);
        intent.putExtra("values_5levels", level);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }


    public void ChangeTheme() {
        mBaseEqualizer.SetUpTheme();
    }

    // Seekbar position 0..30 maps to level -15..15
    public int getValue(int pos) {
        if (pos == 15) return 0;
        else if (pos == 0) return -15;
        else return pos - 15;
    }

    /**
     * Five-band conversion centred at 1500: position 2100 gives 600, and position 0 gives -1500.
     */
    public int getValue5band(int pos) {
        if (pos == 1500) return 0;
        else if (pos == 0) return -1500;
        else return pos - 1500;
    }

}
