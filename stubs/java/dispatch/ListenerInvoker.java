package dispatch;

import app.ui.listeners.DownloadProgressListener;

import com.zipoapps.permissions.MultiplePermissionsRequester;

/**
 * Stands in for the "all permissions granted" callback of another version, which is not in the
 * first commit: it keeps the holder and the action it is given. What that version did once the
 * permissions were granted is not in the first commit, so invoke does nothing.
 */
public final class ListenerInvoker {
    public final DownloadProgressListener holder;
    public final int action;

    public ListenerInvoker(DownloadProgressListener holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    public void invoke(MultiplePermissionsRequester requester) {
    }
}
