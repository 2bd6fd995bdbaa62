// Stand-in for a library's module object (under a made-up name); the code ignores it.
package unnamed;

public final class SourceModule {
}
