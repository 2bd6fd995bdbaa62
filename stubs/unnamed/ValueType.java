// Stand-in for the labeled-value family's value type enum (library internals under a made-up name).
package unnamed;

public enum ValueType {
}
