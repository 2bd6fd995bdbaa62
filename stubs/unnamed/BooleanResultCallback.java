// Stand-in for Play services' work-account boolean call (under a made-up name).
package unnamed;

public abstract class BooleanResultCallback extends ApiMethodCall {
    public BooleanResultCallback(ApiDescriptor api, ApiClient client) {
        super(api, client);
    }
}
