// Stand-in for FCM's FirebaseMessaging (FCM is not rebuilt): the context, the RPC holder, the
// auto-init switch, the proxy-notification setting and counts of the syncs it was asked for.
package com.google.firebase.messaging;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.HashSink;

public class FirebaseMessaging {
    public static final class AutoInit {
        public volatile boolean enabled;

        public boolean d() {
            return enabled;
        }
    }

    public final Context b;
    public final HashSink c;
    public final AutoInit e = new AutoInit();
    public volatile boolean proxyNotifications;
    public final AtomicInteger tokenSyncs = new AtomicInteger();
    public final AtomicInteger proxySyncs = new AtomicInteger();

    public FirebaseMessaging(Context context, HashSink rpc) {
        this.b = context;
        this.c = rpc;
    }

    public boolean h() {
        return proxyNotifications;
    }

    public void i() {
        tokenSyncs.incrementAndGet();
    }

    public void g() {
        proxySyncs.incrementAndGet();
    }
}
