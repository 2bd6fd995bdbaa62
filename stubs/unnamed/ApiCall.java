// Stand-in for Play services' TaskApiCall (under a made-up name): the remote call, the features
// it needs and its telemetry method key.
package unnamed;

public final class ApiCall {
    public final RemoteCall execute;
    public final ApiFeature[] features;
    public final int methodKey;

    ApiCall(RemoteCall execute, ApiFeature[] features, int methodKey) {
        this.execute = execute;
        this.features = features;
        this.methodKey = methodKey;
    }

    public static ApiCallBuilder builder() {
        return new ApiCallBuilder();
    }

    /** The call made on the connected service, completing the callback. */
    public interface RemoteCall {
        void accept(BaseRemoteProxy service, PluginCallback callback);
    }
}
