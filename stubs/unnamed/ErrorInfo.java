// Stand-in for AndroidX Credentials' error report (under a made-up name).
package unnamed;

public class ErrorInfo {
}
