// Stand-in for the labeled-value family's category enum (library internals under a made-up name).
package unnamed;

public enum LabelCategory {
}
