// Stand-in for WorkManager's constraint listener (under a made-up name).
package unnamed;

public interface GroupListener {
}
