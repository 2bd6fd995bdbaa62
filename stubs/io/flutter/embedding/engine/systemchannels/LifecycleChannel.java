// Stand-in for the Flutter engine's lifecycle channel (the Flutter host is not rebuilt here): it
// keeps the state that the app last reported.
package io.flutter.embedding.engine.systemchannels;

public final class LifecycleChannel {
    public volatile String state = "detached";

    public void appIsInactive() {
        state = "inactive";
    }

    public void appIsResumed() {
        state = "resumed";
    }

    public void appIsPaused() {
        state = "paused";
    }
}
