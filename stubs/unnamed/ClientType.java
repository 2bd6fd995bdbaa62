// Stand-in for datatransport's ClientInfo.ClientType (under a made-up name).
package unnamed;

public enum ClientType {
    ANDROID_FIREBASE
}
