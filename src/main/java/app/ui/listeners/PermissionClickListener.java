/*
 * On click, installs three callbacks on the main activity's permission requester. It then either
 * runs the granted callback at once or launches a request for the permissions still missing. Last,
 * it cancels both the activity's permission dialog and this listener's dialog. The requester is
 * chosen by API level, and the activity arrives through a DownloadProgressListener's downloader
 * field.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.View;

import callbacks.PermissionCallback;
import callbacks.PermissionResultCallback;

import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import dispatch.ListenerInvoker;

import java.util.ArrayList;

import permissioncheck.PermissionChecks;

public final class PermissionClickListener implements View.OnClickListener {
    public final PlainDialog dialog;

    public final DownloadProgressListener activityHolder;

    public PermissionClickListener(PlainDialog dialog, DownloadProgressListener activityHolder) {
        this.dialog = dialog;
        this.activityHolder = activityHolder;
    }

    @Override
    public final void onClick(View view) {
        // The holder's field must contain a MainActivity here, or the cast throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) activityHolder.downloader;
        MultiplePermissionsRequester requester;
        // Android 10 (API 29) and later use one requester, older releases the legacy one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requester = mainActivity.permissionsRequester;
        } else {
            requester = mainActivity.legacyPermissionsRequester;
        }
        DownloadProgressListener firstListener = new DownloadProgressListener(mainActivity);
        requester.f = new PermissionCallback(firstListener);
        DownloadProgressListener grantedListener = new DownloadProgressListener(mainActivity);
        requester.e = new ListenerInvoker(grantedListener, 1);
        DownloadProgressListener resultListener = new DownloadProgressListener(mainActivity);
        requester.g = new PermissionResultCallback(resultListener);
        // If requester.j is true or the owner is finishing, nothing is requested, yet both dialogs
        // are still cancelled below.
        if (!requester.j) {
            MainActivity owner = requester.c;
            if (!owner.isFinishing()) {
                String[] permissions = requester.d;
                int length = permissions.length;
                int index = 0;
                // An empty permission array exits on the first pass and counts as all granted.
                while (true) {
                    if (index >= length) {
                        // every permission is already granted
                        ListenerInvoker onGranted = requester.e;
                        if (onGranted != null) {
                            onGranted.invoke(requester);
                        }
                        break;
                    }
                    // The first ungranted permission triggers one recording call and one request
                    // for all missing ones; with [A, B, C] and only B granted, A and C are
                    // launched together.
                    if (!PermissionChecks.isGranted(owner, permissions[index])) {
                        PermissionChecks.recordRequest(owner, permissions);
                        ArrayList<String> missing = new ArrayList<>();
                        for (String permission : permissions) {
                            if (!PermissionChecks.isGranted(owner, permission)) {
                                missing.add(permission);
                            }
                        }
                        requester.i.launch(missing.toArray(new String[0]));
                        break;
                    }
                    index++;
                }
            }
        }
        mainActivity.dialogPermission.cancel();
        dialog.cancel();
    }
}
