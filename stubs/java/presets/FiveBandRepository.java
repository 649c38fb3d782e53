package presets;

import androidx.lifecycle.MutableLiveData;

import com.obvevex.equalizer.virtrualizer.pro.DTO.Equalizer5BandDTO;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;

import java.util.ArrayList;

import core.AppResources;

/**
 * Stands in for the five-band preset store of another version, which is not in the first commit:
 * the list kept by the program's Sharepre_Ulti, handed out once as live data.
 */
public class FiveBandRepository {
    public final Sharepre_Ulti store = Sharepre_Ulti.getInstance(AppResources.context);
    public ArrayList<Equalizer5BandDTO> presetList;
    public final MutableLiveData<ArrayList<Equalizer5BandDTO>> presetsLiveData;

    public FiveBandRepository() {
        load();
        presetsLiveData = new MutableLiveData<>(presetList);
    }

    public void load() {
        presetList = store.getListEqualizer5Band();
    }
}
