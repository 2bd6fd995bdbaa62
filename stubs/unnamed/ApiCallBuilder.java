// Stand-in for Play services' TaskApiCall.Builder (under a made-up name).
package unnamed;

public final class ApiCallBuilder {
    public ApiCall.RemoteCall execute;
    public ApiFeature[] features;
    public int methodKey;

    public ApiCall build() {
        NullChecks.checkState("execute parameter required", execute != null);
        return new ApiCall(execute, features, methodKey);
    }
}
