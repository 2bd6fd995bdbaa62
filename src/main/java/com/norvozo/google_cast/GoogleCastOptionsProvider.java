/*
 * Supplies the cast configuration. getCastOptions builds a CastConfig when the static options
 * field is null, stores it there and returns the stored instance on later calls. The configuration
 * uses two new empty lists, a default CastLaunchConfig and CastConfig's default media, extra and
 * session settings. No extra session providers are offered.
 */
package com.norvozo.google_cast;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.CastConfig;
import unnamed.CastLaunchConfig;
import unnamed.CastMediaConfig;
import unnamed.CastSessionProvider;

public final class GoogleCastOptionsProvider {

    /**
     * Volatile, so a CastConfig stored by one thread is visible to other threads that read the
     * cache.
     */
    public static volatile CastConfig options = null;

    public static boolean optionsLoaded = false;



    /**
     * Builds the cast options on the first call and caches them.
     */
    public CastConfig getCastOptions(Context context) {

        if (options == null) {
            // Sets the target application for casting.
            List<String> emptyEntries = new ArrayList<>();
            List<String> buttonActions = new ArrayList<>();
            CastLaunchConfig mediaOptions = new CastLaunchConfig();
            CastMediaConfig mediaConfig = CastConfig.DEFAULT_MEDIA_CONFIG;
            // Fails fast with a NullPointerException when there is no default media config. This
            // happens before any CastConfig is built or cached, so a later call tries again.
            if (mediaConfig == null) {
                throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
            }

            // The constructor arguments are positional, so moving one puts each value on a
            // different setting. The assignment caches the result in the same expression that
            // returns it.
            return options = new CastConfig(
                    "CC1AD845",
                    emptyEntries,
                    false,
                    mediaOptions,
                    true,
                    mediaConfig,
                    true,
                    0.05000000074505806,
                    false,
                    false,
                    false,
                    buttonActions,
                    true,
                    false,
                    CastConfig.DEFAULT_EXTRA_SETTINGS,
                    CastConfig.DEFAULT_SESSION_SETTINGS);
        } else
            return options;
    }

    /**
     * No additional session providers are supplied.
     */
    public List<CastSessionProvider> getAdditionalSessionProviders(Context context) {
        // Callers get null rather than an empty list and must handle that.
        return null;
    }
}
