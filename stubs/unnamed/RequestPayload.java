// Stand-in for the key and mapper of a request (under a made-up name).
package unnamed;

public final class RequestPayload {
    public final String key;
    public final ValueMapper mapper;

    public RequestPayload(String key, ValueMapper mapper) {
        this.key = key;
        this.mapper = mapper;
    }
}
