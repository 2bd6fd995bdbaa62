// Stand-in for AndroidX Lifecycle's Observer (under a made-up name): told of each new value.
package unnamed;

public interface Inspector {
    void attachDialogView(Object value);
}
