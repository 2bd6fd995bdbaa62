// Stand-in for WorkManager's task executor (under a made-up name); the code calls none of its members.
package unnamed;

public class BackgroundExecutor {
}
