// Stand-in for WorkManager's StartStopToken (under a made-up name): names one run of a work spec.
package unnamed;

public final class WorkToken {
    public final String workSpecId;

    public WorkToken(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
