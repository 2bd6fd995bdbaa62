// Stand-in for a Dagger factory type (under a made-up name): a Provider.
package unnamed;

public interface ThreadHandler extends Provider {
}
