package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Process-wide state shared by the main activity and the players. */
public final class AppGlobals {
    private AppGlobals() {}

    /** Builds the renderers factory for each new player (ArgMapper kind 12). */
    public static volatile ArgMapper argMapper;
    public static volatile DispatchingFunction contextDispatcher;
    public static volatile DispatchingFunction activityDispatcher;
    public static volatile CacheSpec cacheSpec;
    /**
     * Weak, so a destroyed activity can still be collected. get() may return null.
     */
    public static volatile WeakReference<Activity> activityRef;
    /** Audio offset for every player, -500..500 ms. */
    public static volatile int audioOffsetMs;
    /** Set once audio passthrough failed in this process, so later players decode instead. */
    public static volatile boolean sessionOff;
    public static volatile boolean passthroughLogged;
    public static volatile String passthroughInfo;
    public static volatile boolean dtvDownmixFor;
    public static volatile String dtvDownmixRefusedReason;
    /**
     * Static, so codec failure counts and blocks outlive the player that recorded them.
     */
    public static final ConcurrentHashMap<String, Integer> codecFailureCounts = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Long> codecBlockedUntil = new ConcurrentHashMap<>();
    public static final Set<String> blockedCodecs = ConcurrentHashMap.newKeySet();
}
