// Stand-in for the labeled-value family's value kind enum (library internals under a made-up name).
package unnamed;

public enum ValueKind {
}
