// Stand-in for Firebase's Provider of a deferred component (under a made-up name); the code calls none of its members.
package unnamed;

public class DeferredProvider {
}
