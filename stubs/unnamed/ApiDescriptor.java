// Stand-in for Play services' Api (under a made-up name): an API, by name.
package unnamed;

public final class ApiDescriptor {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }
}
