package sessions;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;

import java.util.List;

/**
 * Hands the active media sessions to the service whenever they change, and lets it pick the one
 * to follow.
 */
public class ServiceHelper implements MediaSessionManager.OnActiveSessionsChangedListener {
    private final MyServiceNotification service;

    public ServiceHelper(MyServiceNotification service) {
        this.service = service;
    }

    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        service.controllers = controllers;
        service.handler.post(service.syncTask);
    }
}
