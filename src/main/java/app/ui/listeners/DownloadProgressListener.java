/*
 * Forwards three long progress values from the callback to the static e_2.a, passing the stored
 * object cast to e_2.
 */
package app.ui.listeners;

import com.yandex.mobile.ads.exo.offline.e_2;
import com.yandex.mobile.ads.impl.sg;

public final class DownloadProgressListener implements sg.a_2 {
    public final Object downloader;

    public DownloadProgressListener(Object downloader) {
        this.downloader = downloader;
    }

    @Override
    public void a(long requestLength, long bytesCached, long newBytesCached) {
        e_2.a((e_2) downloader, requestLength, bytesCached, newBytesCached);
    }
}
