// Stand-in for Guava's Function (under a made-up name).
package unnamed;

public interface Applicable {
    Object apply(Object input);
}
