// Stand-in for the labeled-value family's logger (library internals under a made-up name).
package unnamed;

public final class Logger2 {
}
