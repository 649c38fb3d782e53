package callbacks;

import app.ui.listeners.DownloadProgressListener;

/**
 * Stands in for the permission result callback of another version, which is not in the first
 * commit: it keeps the holder of the activity that app/ui/listeners/PermissionClickListener hands it.
 */
public final class PermissionResultCallback {
    public final DownloadProgressListener holder;

    public PermissionResultCallback(DownloadProgressListener holder) {
        this.holder = holder;
    }
}
