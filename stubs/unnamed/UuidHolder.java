// Stand-in for a type a Dagger graph provides (under a made-up name); the code only hands it on.
package unnamed;

public interface UuidHolder {
}
