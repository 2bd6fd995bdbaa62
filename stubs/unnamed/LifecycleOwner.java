// Stand-in for AndroidX's LifecycleOwner (under a made-up name); the code calls none of its members.
package unnamed;

public interface LifecycleOwner {
}
