/*
 * Dispatches a click to one of three targets chosen by an action code fixed at construction:
 * closing a settings screen, accepting a rating prompt, or calling k on a start-like-pro screen.
 * The target is kept as a plain Object and cast only inside onClick, so a mismatched pair is not
 * caught when the listener is built and only surfaces on the first click.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.obvevex.equalizer.virtrualizer.pro.activity.SettingActivity;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;
import com.zipoapps.premiumhelper.util.f0_2;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import premium.PremiumHelper;
import rating.RateDialog;

/**
 * action picks both behaviour and target type: 0 needs SettingActivity, 1 RateDialog, any
 * other StartLikeProActivity. A mismatched target throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, and every value other than 0 and 1 falls through to the default
     * branch.
     */
    public final int action;

    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SettingActivity edgeLightingActivity = (SettingActivity) target;
                edgeLightingActivity.finish();
                break;
            }
            case 1: {
                RateDialog rateDialog = (RateDialog) target;
                Bundle arguments = rateDialog.getArguments();
                // Only the exact string relaunch under arg_rate_source sets the flag; missing
                // arguments, a missing key or any other value give false.
                boolean fromRelaunch = Objects.equals(arguments != null ? arguments.getString("arg_rate_source", null) : null, "relaunch");

                // Read before dismiss below, while the dialog is still attached; requireActivity
                // throws IllegalStateException if it is not.
                FragmentActivity activity = rateDialog.requireActivity();

                // The coroutine runs in the activity's lifecycle scope, so it outlives the dialog
                // but is cancelled when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new f0_2(fromRelaunch, activity, null));

                // The positive choice is logged and the Rate_us_positive event sent before the
                // flag is set and the dialog is dismissed.
                PremiumHelper.a_2.a().f.l("positive");
                PremiumHelper.a_2.a().h.q("Rate_us_positive");
                // Set before dismiss so the flag is already true when dismissal runs.
                rateDialog.positiveClicked = true;
                rateDialog.dismiss();
                break;
            }

            default: {
                StartLikeProActivity activity = (StartLikeProActivity) target;
                activity.k();
                break;
            }
        }

    }

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;

    }
}
