// Stand-in for Play services' work-account add-account call (under a made-up name).
package unnamed;

public abstract class AccountResultCallback extends ApiMethodCall {
    public AccountResultCallback(ApiDescriptor api, ApiClient client) {
        super(api, client);
    }
}
