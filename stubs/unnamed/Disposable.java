// Stand-in for a library resource (under a made-up name) that is disposed of.
package unnamed;

public interface Disposable {
    void dispose();
}
