// Stand-in for Play services' GoogleApiClient (under a made-up name). Play services is not
// rebuilt: the client never connects, so execute fails each call with API_UNAVAILABLE.
package unnamed;

public abstract class ApiClient {
    public ApiMethodCall execute(ApiMethodCall call) {
        call.setResult(call.createFailedResult(StatusCodes.API_UNAVAILABLE));
        return call;
    }
}
