// Stand-in for a library object (under a made-up name) that holds an argument spec.
package unnamed;

public final class Guard {
    public final ArgumentSpec spec;

    public Guard(ArgumentSpec spec) {
        this.spec = spec;
    }
}
