/*
 * Shows the settings screen and turns its clicks and switch changes into actions: opening other
 * activities, the store page, an email draft or a web page, and storing preferences. onCreate
 * builds the BaseSetting view for the stored theme, registers this fragment as its click and
 * switch listener, and sets both switches from shared preferences; onCreateView returns that view.
 * Clicks arrive in onClick by position, and switch changes arrive in onCheck by id.
 */
package com.obvevex.equalizer.virtrualizer.pro.fragment.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.activity.PremiumActivity;
import com.obvevex.equalizer.virtrualizer.pro.activity.SelectTheme;
import com.obvevex.equalizer.virtrualizer.pro.activity.SettingActivity;
import com.obvevex.equalizer.virtrualizer.pro.database.Sharepre_Ulti;
import com.obvevex.equalizer.virtrualizer.pro.theme.basefragment.setting.BaseSetting;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyShare;
import com.remi.remiads.ads.FullManager;

public class SettingFragment extends Fragment implements BaseSetting.OnClickViewSetting, BaseSetting.onCheck {
    private BaseSetting baseSetting;
    private Sharepre_Ulti sharepre_ulti;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseSetting is built only when the stored theme is 0; the calls below depend on it
        // existing.
        onStatusTheme(MyShare.getInt(getContext(),"key_theme"));
        sharepre_ulti = Sharepre_Ulti.getInstance(getContext());
        baseSetting.setOnClickViewSetting(this);
        baseSetting.setOnCheck(this);

        baseSetting.getView_switch_1().getSwitchButton().getSwitchBtn().setChecked(sharepre_ulti.readSharedPrefsBoolean("VIBRATOR",false));
        // 10 bands
        baseSetting.getView_switch_2().getSwitchButton().getSwitchBtn().setCheckedNoEvent(false);
        baseSetting.getView_switch_2().getSwitchButton().getSwitchBtn().setChecked(sharepre_ulti.readSharedPrefsBoolean("IS10BANDS",true));
    }

    private void onStatusTheme(int pos) {
        if(pos==0){
            baseSetting=new BaseSetting(getContext());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return baseSetting;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(int pos) {
        switch (pos){
            case 0://OPEN SETTINGS
                if (getActivity()==null){
                    startActivity(new Intent(getContext(),SettingActivity.class));
                    return;
                }
                // Shows a full-screen ad first and opens settings from its callback, but only if
                // the fragment still has a context by then; without an activity it opens settings
                // directly.
                FullManager.getInstance().showAds(getActivity(), () -> {
                    if (getContext()!=null){
                        startActivity(new Intent(getContext(), SettingActivity.class));
                    }
                });
                break;
            case 1:// call select theme
                if (getActivity()==null){
                    startActivity(new Intent(getContext(),SelectTheme.class));
                    return;
                }
                // Same ad-then-open flow, for the theme picker.
                FullManager.getInstance().showAds(getActivity(), () -> {
                    if (getContext()!=null){
                        startActivity(new Intent(getContext(), SelectTheme.class));
                    }
                });

                break;
            case 2: // open app in market
                launchMarket();

                break;
            case 3: // call FeedBack
                SendEmail("feedback@mail.example");

                break;
            case 4://PRIVACY TERM
                if (getContext()!=null){
                    openLink(getContext(),"https://policy.example/privacy");
                }
                break;
            case 5:// CALL UPGRADE APP
                // Opens the premium screen directly, with no ad.
                Intent intent = new Intent(getActivity(), PremiumActivity.class);
                startActivity(intent);
                break;
        }
    }


    void SendEmail(String email) {
        // Goes through a chooser so the user picks the mail app, with subject and body prefilled.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setType("text/plain");
        emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Equalizer Bass Feedback");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Feedback: ");
        startActivity(Intent.createChooser(emailIntent, "Send email"));
    }



    @Override
    public void onCheck(boolean isenable, int id) {
        // Id 111 is the vibration switch; any other id is treated as the band-count switch.
        if(id==111){
            sharepre_ulti.writeSharedPrefs("VIBRATOR",isenable);
        }else {
            sharepre_ulti.writeSharedPrefs("IS10BANDS",isenable);
            // After saving the band choice, broadcasts this action within the app process so
            // registered receivers can react; nothing is sent while detached.
            Intent intent = new Intent("ACITON_CHANGE_EQUALIZER_BAND");
            if (getContext()!=null)
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }

    }

    public  void openLink(final Context context, @NonNull final String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Lowercases an upper-case HTTPS in the link before opening it; if no app can open it,
            // an error toast is shown instead.
            intent.setData(Uri.parse(url.replace("HTTPS", "https")));
            context.startActivity(intent);
        } catch (@NonNull final ActivityNotFoundException ignored) {
            Toast.makeText(context, context.getString(R.string.an_error_try_again), Toast.LENGTH_SHORT).show();
        }
    }
    private void launchMarket() {
        if (getContext()==null) return;
        // Builds a store link from this app's package name; if no app handles market URIs, a toast
        // is shown.
        Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    public void upDateTheme(){
        // Theme changes go straight to the BaseSetting view.
        baseSetting.UpdateTheme();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the view's VIP state each time the fragment resumes.
        baseSetting.updateVip();
    }
}
