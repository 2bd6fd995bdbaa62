// Stand-in for a callback type (under a made-up name); the code only hands it on.
package unnamed;

public interface Callback {
}
