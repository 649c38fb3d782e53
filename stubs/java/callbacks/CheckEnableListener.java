package callbacks;

import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.equalizer.BaseEqualizer;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyConstants;

import app.equalizer.ui.EqualizerFragment;

/**
 * Stands in for the equalizer switch callback of another version, which is not in the first
 * commit: it stores the switch state that app/equalizer/ui/EqualizerFragment reads and tells the
 * service, as the program's equalizer tab does.
 */
public final class CheckEnableListener implements BaseEqualizer.OnCheckEnable {
    public final EqualizerFragment fragment;
    public final int action;

    public CheckEnableListener(EqualizerFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onEnable(boolean enabled) {
        fragment.prefs.writeSharedPrefs(Sharepre_Ulti.ONOFF_EQUALIZER, enabled);
        fragment.sendBroadcast(MyConstants.KEY_ONOFF_EQUALIZER);
    }
}
