// Stand-in for datatransport's ExternalPrivacyContext base (under a made-up name).
package unnamed;

public abstract class PrivacyContext {
}
