// Stand-in for a channel callback (library internals under a made-up name).
package unnamed;

public interface Callback3 {
}
