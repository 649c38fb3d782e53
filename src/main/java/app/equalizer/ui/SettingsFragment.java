/*
 * Runs the settings page. onCreate builds the settings view, registers this fragment for its row
 * clicks and switch changes, and sets the vibration switch from the VIBRATOR preference. onClick
 * routes each numeric row id to an activity or a PremiumHelper call, and onCheck writes the
 * vibration switch back to the same key. Each resume sets the visibility of the ads and premium
 * rows again.
 */
package app.equalizer.ui;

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
import androidx.fragment.app.FragmentActivity;

import preferences.Preferences;
import settingsview.SettingsView;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyShare;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.activity.SettingActivity;
import com.obvevex.equalizer.virtrualizer.pro.activity.SelectTheme;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.setting.BaseSetting;
import com.zipoapps.premiumhelper.util.L_2;
import com.zipoapps.premiumhelper.util.d0_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import premium.PremiumHelper;

import java.util.Objects;

public class SettingsFragment extends Fragment implements BaseSetting.OnClickViewSetting, BaseSetting.onCheck {

    /**
     * Only the VIBRATOR key is read and written through it in this class.
     */
    public Sharepre_Ulti prefs;
    public SettingsView settingsView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the same view instance built in onCreate on every call.
        return settingsView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int theme = MyShare.getInt(requireContext(), "key_theme");

        // Only theme 0 builds settingsView, and onCreateView and the lines below read it.
        if (theme == 0) {
            settingsView = new SettingsView(requireContext());
        }

        prefs = Sharepre_Ulti.getInstance(requireContext());
        settingsView.setOnClickViewSetting(this);
        settingsView.setOnCheck(this);

        // The switch starts from VIBRATOR, false when unset. onCheck writes this key, and
        // EqualizerFragment reads it before vibrating.
        settingsView.getView_switch_1().getSwitchButton().getSwitchBtn().setChecked(prefs.readSharedPrefsBoolean("VIBRATOR", false));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This only ever hides the ads row; nothing in this fragment shows it again.
        if (Preferences.isEnabled()) {
            settingsView.adsRow.setVisibility(View.GONE);
        }
        // Recomputed on every resume from the boolean that PremiumHelper.a_2.a().h() returns, so
        // the row reflects that value each time the page returns.
        settingsView.premiumRow.setVisibility(PremiumHelper.a_2.a().h() ? View.VISIBLE : View.GONE);
    }

    /**
     * Ids 0 to 7 each select one action; any other id does nothing.
     */
    public final void onClick(int id) {
        switch (id) {
            case 0:
                startActivity(new Intent(requireContext(), SettingActivity.class));
                break;
            case 1:
                startActivity(new Intent(requireContext(), SelectTheme.class));
                break;
            case 2:
                // Skipped while getActivity() returns null, when the fragment is not attached.
                if (getActivity() != null) {
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    PremiumHelper.a_2.a().m.f(fragmentManager, -1, null, null);
                }
                break;
            case 3:
                FragmentActivity activity = getActivity();
                // Passes the activity, the developer email string and the feedback subject string
                // to L_2.e.
                String email = activity.getString(R.string.developer_email);
                String subject = activity.getString(R.string.subject_feedback);
                L_2.e(activity, email, subject);
                break;
            case 4:
                FragmentActivity activity2 = getActivity();
                // requireNonNull throws NullPointerException with the message activity if the
                // fragment is detached.
                Objects.requireNonNull(activity2, "activity");
                d0_2.m(activity2, PremiumHelper.a_2.a().g.g(b_2.B));
                break;
            case 5:

                FragmentActivity activity3 = getActivity();
                Objects.requireNonNull(activity3, "activity");
                // Same call as case 4, with b_2.A in place of b_2.B.
                d0_2.m(activity3, PremiumHelper.a_2.a().g.g(b_2.A));
                break;
            case 6:


                Preferences.getInstance();

                // PremiumHelper.n receives the shared instance and the tag settings_fragment.
                PremiumHelper.n(PremiumHelper.a_2.a(), "settings_fragment");
                break;
            case 7:
                AppCompatActivity activity4 = (AppCompatActivity) getActivity();
                PremiumHelper premiumHelper = PremiumHelper.a_2.a();
                Objects.requireNonNull(activity4, "activity");
                // Launches w_2 with the helper and the activity on the main dispatcher, in a new
                // scope created for this click.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new w_2(premiumHelper, activity4, null));
                break;
            default:
                break;

        }
    }

    // The view reports its switches here; onCreate binds only the vibration switch (111).
    public final void onCheck(boolean isCheck, int id) {
        // Ignores every other switch id.
        if (id == 111) {
            prefs.writeSharedPrefs("VIBRATOR", isCheck);
        }
    }
}
