// Stand-in for a primary channel (library internals under a made-up name).
package unnamed;

public interface PrimaryChannel {
}
