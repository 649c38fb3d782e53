package presets;

import androidx.lifecycle.MutableLiveData;

import com.obvevex.equalizer.virtrualizer.pro.DTO.EqualizerDTO;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;

import java.util.ArrayList;

import core.AppResources;

/**
 * Stands in for the ten-band preset store of another version, which is not in the first commit:
 * the list kept by the program's Sharepre_Ulti, handed out once as live data, and the last level
 * of each band.
 */
public class PresetRepository {
    public final Sharepre_Ulti store = Sharepre_Ulti.getInstance(AppResources.context);
    public final int[] levels = new int[10];
    public ArrayList<EqualizerDTO> presetList;
    public final MutableLiveData<ArrayList<EqualizerDTO>> presetsLiveData;

    public PresetRepository() {
        load();
        presetsLiveData = new MutableLiveData<>(presetList);
    }

    public void load() {
        presetList = store.getListEqualizer();
    }
}
