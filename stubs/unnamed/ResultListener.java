// Stand-in for Play services' result callback binder interfaces (under a made-up name). Callers
// that are not that callback inherit a method that refuses the call.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface ResultListener {
    default void onResult(Status status) {
        throw new UnsupportedOperationException();
    }

    default void onResult(Object value) {
        throw new UnsupportedOperationException();
    }
}
