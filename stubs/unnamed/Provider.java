// Stand-in for javax.inject's Provider as Dagger uses it (under a made-up name): gives an instance.
package unnamed;

public interface Provider {
    Object get();
}
