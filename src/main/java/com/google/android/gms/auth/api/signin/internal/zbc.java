/*
 * Runs a background load for a set of API clients. A semaphore that starts with no permits links
 * onComplete, which releases a permit, to loadInBackground. onStartLoading clears leftover permits
 * before it forces a load.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import unnamed.ApiClient;
import unnamed.BackgroundLoader;

/**
 * Loader that waits up to five seconds for a completion signal before finishing.
 */
public final class zbc extends BackgroundLoader {
    private final Set zbb;
    private final Semaphore zba = new Semaphore(0);

    public zbc(Context context, Set zbb) {
        super(context);
        this.zbb = zbb;
    }

    @Override
    public final void onStartLoading() {
        // Removes permits left by earlier onComplete calls, so a signal from a previous load does
        // not count for this one.
        zba.drainPermits();
        forceLoad();
    }

    @Override
    public final Object loadInBackground() {
        for (Iterator it = zbb.iterator(); it.hasNext(); ) {
            ApiClient client = (ApiClient) it.next();
            client.getClass();
            throw new UnsupportedOperationException();
        }
        try {
            zba.tryAcquire(0, 5, TimeUnit.SECONDS);
            return null;
        } catch (InterruptedException e) {
            // Sets the interrupt flag again after the catch consumed it, so code further up the
            // thread can still see the interruption.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public final void onComplete() {
        zba.release();
    }
}
