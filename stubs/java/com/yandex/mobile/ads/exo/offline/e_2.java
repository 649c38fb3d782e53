package com.yandex.mobile.ads.exo.offline;

/**
 * Stand-in for an obfuscated class of the Yandex Mobile Ads SDK (the progressive downloader of its
 * bundled media player). Nothing is downloaded: the progress it is handed goes nowhere.
 */
public final class e_2 {
    public static void a(e_2 downloader, long requestLength, long bytesCached, long newBytesCached) {
    }
}
