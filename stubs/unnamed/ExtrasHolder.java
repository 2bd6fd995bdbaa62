// Stand-in for a library object (under a made-up name) built only for its constructor.
package unnamed;

public final class ExtrasHolder {
}
