// Stand-in for Firebase Crashlytics' RolloutsState base (under a made-up name).
package unnamed;

public abstract class RolloutsStateBase {
}
