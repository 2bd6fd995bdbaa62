// Stand-in for javax.inject's Provider (under a made-up name).
package unnamed;

public interface InstanceProvider {
    Object get();
}
