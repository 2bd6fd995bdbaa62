// Stand-in for WorkManager's Processor (under a made-up name); the code calls none of its members.
package unnamed;

public class ForegroundController {
}
