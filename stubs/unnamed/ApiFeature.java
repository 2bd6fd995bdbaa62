// Stand-in for Play services' Feature (under a made-up name): an API feature a call needs, by
// name and version.
package unnamed;

public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
