package tasks;

import android.content.ComponentName;
import android.util.Log;

import com.obvevex.equalizer.virtrualizer.pro.service.MyServiceNotification;

/**
 * Runs a start step of the service after a delay. Step 2 starts following the media sessions:
 * it reads the active ones, listens for changes and picks the one to follow.
 */
public class DelayedStartTask implements Runnable {
    private final MyServiceNotification service;
    private final int step;

    public DelayedStartTask(MyServiceNotification service, int step) {
        this.service = service;
        this.step = step;
    }

    @Override
    public void run() {
        switch (step) {
            case 2:
                ComponentName listener = new ComponentName(service, MyServiceNotification.class);
                try {
                    service.controllers = service.sessionManager.getActiveSessions(listener);
                    service.sessionManager.addOnActiveSessionsChangedListener(service.serviceHelper, listener);
                } catch (SecurityException e) {
                    // Without notification access no session can be followed.
                    Log.d("DelayedStartTask", "run: " + e.getMessage());
                    return;
                }
                service.syncTask.run();
                break;
        }
    }
}
