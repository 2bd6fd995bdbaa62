package com.rentara.tv_app.security;

/**
 * Accès à la bibliothèque native dtvrt.
 */
public final class NativeRt {

    public static final NativeRt INSTANCE = new NativeRt();

    /** Fournie par libdtvrt. */
    public static final native String a();

    /**
     * libraryLoadState is written only inside the synchronized loader.
     */
    public static volatile Boolean nativeAvailable;
    // 0 = pas encore tenté, 1 = chargée, -1 = échec.
    public static volatile int libraryLoadState;

    /**
     * Synchronized, so concurrent callers try to load at most once. Both success and failure are
     * cached, and a failed load is never retried.
     */
    public final synchronized boolean loadNativeLibrary() {
        if (libraryLoadState == 0) {
            try {
                System.loadLibrary("dtvrt");
                libraryLoadState = 1;
            } catch (Throwable t) {
                // libdtvrt.so absente ou non chargeable. Ne jamais crash sur ça.
                libraryLoadState = -1;
            }
        }
        return libraryLoadState == 1;
    }
}
