/*
 * Base for binder proxies. obtainParcel starts a request by writing the interface descriptor
 * token, and the subclass then writes its arguments. transactAndRead sends the request and checks
 * the reply for a remote exception.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RemoteInterfaceBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public RemoteInterfaceBase(IBinder binder2, String descriptor2) {
        this.binder = binder2;
        this.descriptor = descriptor2;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Runs a synchronous transaction with flags 0 and recycles both parcels in finally, so data
     * must not be used after the call. Any failure, including a checked one, leaves unchecked
     * through sneakyThrow.
     */
    public final void transactAndRead(int i, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(i, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
