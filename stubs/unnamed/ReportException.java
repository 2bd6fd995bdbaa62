// Stand-in for kotlin's NoWhenBranchMatchedException (under a made-up name).
package unnamed;

public class ReportException extends RuntimeException {
    public ReportException(int unused) {
    }
}
