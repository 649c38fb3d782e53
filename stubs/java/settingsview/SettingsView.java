package settingsview;

import android.content.Context;
import android.view.View;

import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.setting.BaseSetting;

/**
 * Stands in for the settings view of another version, which is not in the first commit: the
 * program's BaseSetting, its twin, with the two rows that app/equalizer/ui/SettingsFragment names.
 * premiumRow is BaseSetting's upgrade row; BaseSetting has no ads row, so adsRow is a view that is
 * never shown.
 */
public class SettingsView extends BaseSetting {
    public final View adsRow;
    public final View premiumRow;

    public SettingsView(Context context) {
        super(context);
        adsRow = new View(context);
        // BaseSetting adds its two switch rows, then six rows; the sixth is the upgrade row.
        premiumRow = getChildAt(7);
    }
}
