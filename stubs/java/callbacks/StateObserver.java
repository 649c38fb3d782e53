package callbacks;

import androidx.lifecycle.Observer;

import app.equalizer.ui.EqualizerFragment;

/**
 * Stands in for the preset list observer of another version, which is not in the first commit:
 * when app/equalizer/ui/EqualizerFragment gets its presets, it shows the stored one.
 */
public final class StateObserver implements Observer<Object> {
    public final EqualizerFragment fragment;

    public StateObserver(EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object presets) {
        fragment.restoreLevels(true);
    }
}
