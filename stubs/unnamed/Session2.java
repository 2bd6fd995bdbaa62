// Stand-in for the labeled-value family's session (library internals under a made-up name).
package unnamed;

public final class Session2 {
}
