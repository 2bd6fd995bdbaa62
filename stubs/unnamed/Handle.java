// Stand-in for a library handle (under a made-up name) that the code only checks for null.
package unnamed;

public interface Handle {
}
