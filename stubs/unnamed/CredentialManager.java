// Stand-in for AndroidX Credentials' CredentialManager (under a made-up name); sign-in is not
// rebuilt.
package unnamed;

public final class CredentialManager {
}
