package com.obvevex.equalizer.virtrualizer.pro.service;

import com.obvevex.equalizer.virtrualizer.pro.notification.NotificationManager_Main;

import equalizer.EqualizerManager;

/**
 * The service's equalizer listener: when the equalizer is turned on or off, the equalizer
 * notification is posted again so that it shows the new state.
 */
public final class EqualizerNotificationUpdater implements EqualizerManager.Listener {
    private final MyServiceNotification service;

    public EqualizerNotificationUpdater(MyServiceNotification service) {
        this.service = service;
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        service.notificationHelper.notificationManager.notify(NotificationManager_Main.Notification_ID, service.notificationHelper.CreateNotification());
    }
}
