package com.obvevex.equalizer.virtrualizer.pro.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obvevex.equalizer.virtrualizer.pro.App;
import com.obvevex.equalizer.virtrualizer.pro.R;
import com.obvevex.equalizer.virtrualizer.pro.fragment.adapter.ViewPager2Adapter;
import com.obvevex.equalizer.virtrualizer.pro.fragment.view.BassBoostFragment;
import com.obvevex.equalizer.virtrualizer.pro.fragment.view.EqualizerFragment;
import com.obvevex.equalizer.virtrualizer.pro.fragment.view.SettingFragment;
import com.obvevex.equalizer.virtrualizer.pro.fragment.view.VolumeFragment;
import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;
import com.obvevex.equalizer.virtrualizer.pro.theme.BaseMainActivity;
import com.obvevex.equalizer.virtrualizer.pro.theme.t0.MainActivityTheme0;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyBroadcastReceiver;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyConstants;
import com.obvevex.equalizer.virtrualizer.pro.unit.MyUtils;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import app.ui.listeners.ActivityClickListener;

public class MainActivity extends AppCompatActivity {
    public BaseMainActivity mainView;
    private final MyBroadcastReceiver myBroadcastReceiver = new MyBroadcastReceiver();
    private EqualizerFragment equalizerFragment;
    private BassBoostFragment bassBoostFragment;
    private VolumeFragment volumeFragment;
    private SettingFragment settingFragment;
    public DialogPermission dialogPermission;
    public MultiplePermissionsRequester permissionsRequester, legacyPermissionsRequester;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case MyConstants.KEY_START:
                case MyConstants.KEY_PAUSE:
                    App.isPlaying = MyConstants.KEY_START.equals(intent.getAction());
                    mainView.setPlayMusic(App.isPlaying);
                    break;
                case MyConstants.UPDATE_INFO_MUSIC:
                    mainView.setInfoText(intent.getStringExtra(MyConstants.KEY_DATA_NAME), intent.getStringExtra(MyConstants.KEY_DATA_SINGER));
                    break;
                case MyConstants.ACTIONCHANE_EQUALIZER_BAND:
                    if (equalizerFragment.isAdded()) equalizerFragment.updateActionChange();
                    break;
                case MyConstants.ACTION_CHANGE_THEME:
                    // A tab that is not added builds its view with the new theme when it is added again.
                    if (equalizerFragment.isAdded()) equalizerFragment.ChangeTheme();
                    if (bassBoostFragment.isAdded()) bassBoostFragment.UpdateTheme();
                    if (volumeFragment.isAdded()) volumeFragment.UpdateTheme();
                    if (settingFragment.isAdded()) settingFragment.upDateTheme();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(getSupportFragmentManager(), getLifecycle());
        equalizerFragment = new EqualizerFragment(app);
        viewPager2Adapter.addFragment(equalizerFragment);
        bassBoostFragment = new BassBoostFragment(app);
        viewPager2Adapter.addFragment(bassBoostFragment);
        volumeFragment = new VolumeFragment();
        viewPager2Adapter.addFragment(volumeFragment);
        settingFragment = new SettingFragment();
        viewPager2Adapter.addFragment(settingFragment);
        mainView = new MainActivityTheme0(this, viewPager2Adapter, app);
        setContentView(mainView);
        mainView.getControlMusic().getAdd().setOnClickListener(new ActivityClickListener(this, 0));
        myBroadcastReceiver.onCreateReceiver(this, MyConstants.KEY_START, receiver);
        myBroadcastReceiver.onCreateReceiver(this, MyConstants.KEY_PAUSE, receiver);
        myBroadcastReceiver.onCreateReceiver(this, MyConstants.UPDATE_INFO_MUSIC, receiver);
        myBroadcastReceiver.onCreateReceiver(this, MyConstants.ACTIONCHANE_EQUALIZER_BAND, receiver);
        myBroadcastReceiver.onCreateReceiver(this, MyConstants.ACTION_CHANGE_THEME, receiver);
        // The service sent the followed session's title and state before these receivers were
        // here: its sync sends them again.
        MyServiceNotification service = MyServiceNotification.getInstance();
        if (service != null && service.controllers != null) service.syncTask.run();
    }

    // The service follows the playing session only with notification access: ask while it is missing.
    @Override
    protected void onResume() {
        super.onResume();
        if (MyUtils.actionNotificationListenerSettingPermission(this) || (dialogPermission != null && dialogPermission.isShowing())) {
            return;
        }
        dialogPermission = new DialogPermission(this, new DialogPermission.OnClickDialog() {
            @Override
            public void OnAllow() {
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
            }

            @Override
            public void OnCancel() {
            }
        });
        dialogPermission.show();
    }

    // The player strip's "Add Music": opens the music player.
    public void onActionClick() {
        try {
            startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MUSIC).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.an_error_try_again), Toast.LENGTH_SHORT).show();
        }
    }

    public void onStartTouch() {
        mainView.getViewPager2().setUserInputEnabled(false);
    }

    public void onStopTouch() {
        mainView.getViewPager2().setUserInputEnabled(true);
    }

    @Override
    protected void onDestroy() {
        myBroadcastReceiver.onDestroyReceiver(this, receiver);
        super.onDestroy();
    }
}
