// Stand-in for the Cast SDK's CastOptions (outside code, not rebuilt here): holds what the app
// configures.
package unnamed;

import java.util.List;

public final class CastConfig {
    public static final CastMediaConfig DEFAULT_MEDIA_CONFIG = new CastMediaConfig();
    public static final Object DEFAULT_EXTRA_SETTINGS = new Object();
    public static final Object DEFAULT_SESSION_SETTINGS = new Object();

    public final String receiverApplicationId;
    public final List<String> supportedNamespaces;
    public final boolean stopReceiverApplicationWhenEndingSession;
    public final CastLaunchConfig launchOptions;
    public final boolean resumeSavedSession;
    public final CastMediaConfig mediaOptions;
    public final boolean enableReconnectionService;
    public final double volumeDeltaBeforeIceCreamSandwich;
    public final boolean flag8;
    public final boolean flag9;
    public final boolean flag10;
    public final List<String> buttonActions;
    public final boolean flag12;
    public final boolean flag13;
    public final Object extraSettings;
    public final Object sessionSettings;

    public CastConfig(String receiverApplicationId, List<String> supportedNamespaces,
            boolean stopReceiverApplicationWhenEndingSession, CastLaunchConfig launchOptions,
            boolean resumeSavedSession, CastMediaConfig mediaOptions, boolean enableReconnectionService,
            double volumeDeltaBeforeIceCreamSandwich, boolean flag8, boolean flag9, boolean flag10,
            List<String> buttonActions, boolean flag12, boolean flag13, Object extraSettings,
            Object sessionSettings) {
        this.receiverApplicationId = receiverApplicationId;
        this.supportedNamespaces = supportedNamespaces;
        this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
        this.launchOptions = launchOptions;
        this.resumeSavedSession = resumeSavedSession;
        this.mediaOptions = mediaOptions;
        this.enableReconnectionService = enableReconnectionService;
        this.volumeDeltaBeforeIceCreamSandwich = volumeDeltaBeforeIceCreamSandwich;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.buttonActions = buttonActions;
        this.flag12 = flag12;
        this.flag13 = flag13;
        this.extraSettings = extraSettings;
        this.sessionSettings = sessionSettings;
    }
}
