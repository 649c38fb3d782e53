/*
 * Robolectric tests that attach EqualizerFragment to a bare FragmentActivity and check how it uses
 * the stored preset list and the "POSITION" preference. setUp drops the preference, theme and
 * EqualizerManager singletons so each test builds them against its own application. Any preset
 * data a test needs must be stored before show(), because commitNow creates the fragment's view at
 * once.
 */
package app.equalizer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.obvevex.equalizer.virtrualizer.pro.DTO.EqualizerDTO;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import presets.EqualizerManager;

@RunWith(RobolectricTestRunner.class)
public class EqualizerFragmentTest {
    private Sharepre_Ulti prefs;
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        // the singletons would otherwise keep an earlier test's application
        Sharepre_Ulti.instanse = null;
        GetTheme.getTheme = null;
        // ReflectionHelpers writes the static field by name whatever its access, so this reset
        // needs no setter on EqualizerManager.
        ReflectionHelpers.setStaticField(EqualizerManager.class, "instance", null);
        prefs = Sharepre_Ulti.getInstance(RuntimeEnvironment.getApplication());
    }

    private EqualizerFragment show() {
        // The controller is kept in a field so a test can drive the host's lifecycle afterwards,
        // as the pause() in the second test does.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        EqualizerFragment fragment = new EqualizerFragment();
        // commitNow runs the transaction synchronously, so the fragment's view exists by the time
        // show() returns.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Pairs the i-th name in nameListEqualizer with the i-th value list, so arrayList_valuese()
     * must hold at least as many entries as there are names.
     */
    private void storeTheProgramsPresets() {
        ArrayList<EqualizerDTO> presets = new ArrayList<>();
        for (int i = 0; i < Sharepre_Ulti.nameListEqualizer.length; i++) {
            presets.add(new EqualizerDTO(Sharepre_Ulti.nameListEqualizer[i], Sharepre_Ulti.arrayList_valuese().get(i)));
        }
        prefs.saveListEqualizer(presets);
    }

    @Test
    public void aFreshInstallWithNoPresetsShowsTheBars() {
        EqualizerFragment fragment = show();
        assertTrue(fragment.getView().isShown());
        // The read falls back to 0, so this passes whether the fragment stored 0 or stored nothing
        // at all.
        assertEquals(0, prefs.readSharedPrefsInt("POSITION", 0));
    }

    @Test
    public void leavingWithTheCustomPresetShownKeepsItSelected() {
        // the custom preset comes first, so saving it moves it to the end
        storeTheProgramsPresets();
        EqualizerFragment fragment = show();
        assertEquals("Custom", fragment.view.getNameEqualizer());
        // Pausing the host pauses the fragment, and the test expects the list and POSITION to be
        // written by then. The stored position must index the "Custom" entry in the list as
        // re-read, wherever saving has moved it.
        host.pause();
        int position = prefs.readSharedPrefsInt("POSITION", 0);
        assertEquals("Custom", prefs.getListEqualizer().get(position).getId());
    }
}
