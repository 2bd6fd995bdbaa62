// Stand-in for AndroidX Credentials' CredentialManagerCallback.
package unnamed;

public interface CredentialCallback {
    void onResult(Object result);

    void onError(Object error);
}
