package app.equalizer.ui;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.theme.getTheme.GetTheme;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void anotherSavedThemeStillShowsTheSettings() {
        Sharepre_Ulti.instanse = null;
        GetTheme.getTheme = null;
        MyShare.putInt(RuntimeEnvironment.getApplication(), "key_theme", 1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingsFragment fragment = new SettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.getView().isShown());
    }
}
