// Stand-in for WorkManager's constraint controller (under a made-up name): it holds its tracker.
package unnamed;

public class GroupRegistration {
    public final ListenerGroup group;

    public GroupRegistration(ListenerGroup group) {
        this.group = group;
    }
}
