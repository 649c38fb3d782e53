package equalizer;

/**
 * Turns the running effects on or off as a whole, leaving the stored settings alone.
 */
public class EqualizerController {
    private static EqualizerController instance;

    public static EqualizerController getInstance() {
        if (instance == null) {
            instance = new EqualizerController();
        }
        return instance;
    }

    // Active re-applies the stored on/off state; inactive turns every effect off. Without running
    // effects it does nothing.
    public void setActive(boolean active) {
        EqualizerManager manager = EqualizerManager.instance;
        if (manager == null) {
            return;
        }
        if (active) {
            manager.applyOnOff();
            return;
        }
        if (manager.newApiEqualizer != null) {
            manager.newApiEqualizer.effect.setEnabled(false);
        }
        manager.legacyEqualizer.effect.setEnabled(false);
        if (manager.bassBoost != null) manager.bassBoost.setEnabled(false);
        if (manager.virtualizer != null) manager.virtualizer.setEnabled(false);
    }
}
