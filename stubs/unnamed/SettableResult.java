// Stand-in for androidx.concurrent's ResolvableFuture (under a made-up name); Guava's AbstractFuture
// does the work.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class SettableResult extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
