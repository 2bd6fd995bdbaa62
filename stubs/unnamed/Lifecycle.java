// Stand-in for AndroidX's Lifecycle (under a made-up name).
package unnamed;

public abstract class Lifecycle {
}
