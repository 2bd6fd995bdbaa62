// Stand-in for AndroidX Activity's ActivityResultCallback (under a made-up name): gets the result.
package unnamed;

public interface Reporter {
    void dispatchPermissionResult(Object result);
}
