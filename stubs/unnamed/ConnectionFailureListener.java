// Stand-in for Play services' OnConnectionFailedListener (under a made-up name).
package unnamed;

public interface ConnectionFailureListener {
    void onConnectionFailed(CredentialItem result);
}
