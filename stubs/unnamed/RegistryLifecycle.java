// Stand-in for AndroidX's LifecycleRegistry (under a made-up name): a lifecycle that holds its
// current state.
package unnamed;

public class RegistryLifecycle extends Lifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;
}
