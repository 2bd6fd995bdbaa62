// Stand-in for a Dagger provider class (under a made-up name): gives its instance.
package unnamed;

public interface AtomicHolder extends InstanceProvider {
}
