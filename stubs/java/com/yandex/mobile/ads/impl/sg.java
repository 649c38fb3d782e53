package com.yandex.mobile.ads.impl;

/**
 * Stand-in for an obfuscated class of the Yandex Mobile Ads SDK (the cache writer of its bundled
 * media player); only its progress listener type is used.
 */
public final class sg {
    public interface a_2 {
        void a(long requestLength, long bytesCached, long newBytesCached);
    }
}
