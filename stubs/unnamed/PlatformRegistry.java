// Stand-in for OkHttp's Platform companion (under a made-up name); the code only reads INSTANCE.
package unnamed;

public final class PlatformRegistry {
    public static final PlatformRegistry INSTANCE = new PlatformRegistry();

    private PlatformRegistry() {}
}
