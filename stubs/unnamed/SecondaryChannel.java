// Stand-in for a secondary channel (library internals under a made-up name).
package unnamed;

public interface SecondaryChannel {
}
