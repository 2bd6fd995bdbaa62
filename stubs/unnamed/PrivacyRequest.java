// Stand-in for datatransport's ExternalPRequestContext (under a made-up name).
package unnamed;

public class PrivacyRequest {
}
