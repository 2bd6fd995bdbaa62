// Stand-in for AndroidX Credentials' Credential (under a made-up name); sign-in is not rebuilt.
package unnamed;

public class Credential {
}
