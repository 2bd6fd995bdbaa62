// Stand-in for AndroidX's ResultReceiver as read from a parcel (under a made-up name): only the
// remote callback is kept.
package unnamed;

public final class CallbackHolder {
    public RemoteCallback callback;
}
