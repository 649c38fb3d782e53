package callbacks;

import app.ui.listeners.DownloadProgressListener;

/**
 * Stands in for a permission callback of another version, which is not in the first commit: it
 * keeps the holder of the activity that app/ui/listeners/PermissionClickListener hands it.
 */
public final class PermissionCallback {
    public final DownloadProgressListener holder;

    public PermissionCallback(DownloadProgressListener holder) {
        this.holder = holder;
    }
}
