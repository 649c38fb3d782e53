package app.equalizer.ui;

import runtime.KotlinIntrinsics;

import U5.m_2;
import U5.w_2;
import W5.b_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import coroutines.CoroutineContextHolder;
import preferences.Preferences;
import settingsview.SettingsView;
import util.ThemePrefs;
import storage.SettingsStore;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.activity.EdgeLightingActivity;
import com.obvevex.equalizer.virtrualizer.pro.activity.SelectThemeActivity;
import com.zipoapps.premiumhelper.util.L_2;
import com.zipoapps.premiumhelper.util.d0_2;

import kotlinx.coroutines.N_2;
import kotlinx.coroutines.internal.n_2;
import kotlinx.coroutines.n0_2;

/**
 * Settings screen. Row clicks arrive as ids 0..7, and any other id is ignored.
 */
public class SettingsFragment extends Fragment implements SettingsView.SettingClickListener, SettingsView.SettingCheckListener {

    public SettingsStore prefs;
    public SettingsView settingsView;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return settingsView;
    }

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);

        int theme = ThemePrefs.getInt(m(), "key_theme");

        // Only theme 0 builds settingsView, and A and the lines below read it.
        if (theme == 0) {
            settingsView = new SettingsView(m());
        }

        prefs = SettingsStore.getInstance(m());
        settingsView.setOnClickViewSetting(this);
        settingsView.setOnCheck(this);

        // Vibration defaults to off when the setting was never saved.
        settingsView.getView_switch_1().getSwitchButton().getSwitchBtn().setChecked(prefs.preferences.getBoolean("VIBRATOR", false));
    }

    @Override
    public final void J(Bundle savedInstanceState) {
    }

    @Override
    public final void F() {
        E_3 = true;
        // Runs on each call, so the ads row is hidden once Preferences.isEnabled() is true.
        // Nothing here shows it again.
        if (Preferences.isEnabled()) {
            settingsView.adsRow.setVisibility(View.GONE);
        }
        settingsView.premiumRow.setVisibility(m_2.a_2.a().h() ? View.VISIBLE : View.GONE);
    }

    public final void onSettingClicked(int id) {
        switch (id) {
            case 0:
                T(new Intent(m(), EdgeLightingActivity.class));
                break;
            case 1:
                T(new Intent(m(), SelectThemeActivity.class));
                break;
            case 2:
                // Skipped when no host activity is attached.
                if (k() != null) {
                    FragmentManager fragmentManager = k().getSupportFragmentManager();
                    KotlinIntrinsics.checkNotNull(fragmentManager, "fm");
                    m_2.a_2.a().m.f(fragmentManager, -1, null, null);
                }
                break;
            case 3:
                // Cases 3, 4, 5 and 7 use the host activity without a null check, so they require
                // the fragment to be attached. Feedback goes to the developer_email address with
                // the subject_feedback subject.
                o_2 activity = k();
                String string = activity.getString(R.string.developer_email);
                String string2 = activity.getString(R.string.subject_feedback);
                KotlinIntrinsics.checkNotNull(string, "email");
                L_2.e(activity, string, string2);
                break;
            case 4:
                o_2 activity2 = k();
                KotlinIntrinsics.checkNotNull(activity2, "activity");
                d0_2.m(activity2, m_2.a_2.a().g.g(b_2.B));
                break;
            case 5:

                o_2 activity3 = k();
                KotlinIntrinsics.checkNotNull(activity3, "activity");
                d0_2.m(activity3, m_2.a_2.a().g.g(b_2.A));
                break;
            case 6:


                Preferences.getInstance();

                m_2.n(m_2.a_2.a(), "settings_fragment");
                break;
            case 7:
                // The host must be an AppCompatActivity, or the cast throws.
                AppCompatActivity activity4 = (AppCompatActivity) k();
                m_2 premiumHelper = m_2.a_2.a();
                KotlinIntrinsics.checkNotNull(activity4, "activity");
                kotlinx.coroutines.scheduling.c_2 dispatcher = N_2.a;
                n0_2.b(CoroutineContextHolder.create(n_2.a), null, new w_2(premiumHelper, activity4, null), 3);
                break;
            default:
                break;

        }
    }
}
