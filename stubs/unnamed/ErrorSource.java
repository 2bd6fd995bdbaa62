// Stand-in for an error source (under a made-up name).
package unnamed;

public interface ErrorSource {
}
