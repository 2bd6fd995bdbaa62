/*
 * Sends binder transactions to one IBinder on behalf of an interface descriptor. A caller gets a
 * request Parcel from obtainRequest or newParcel, which write the descriptor as the interface
 * token, fills it, and hands it to a send method. Every send method recycles that request,
 * whatever the outcome. The two-way methods that return a reply leave recycling it to the caller,
 * transactVoid recycles its own, and the oneway methods pass no reply at all. transactAndRead and
 * the oneway methods declare no checked exception and pass RemoteException on through rethrow.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseRemoteProxy implements IInterface {
    /**
     * Read only by the switches in asBinder and newParcel, where each branch gives the same
     * result.
     */
    public final int classId;
    public final IBinder binder;
    public final String descriptor;

    public BaseRemoteProxy(IBinder binder, String descriptor, int classId) {
        this.classId = classId;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.classId) {
            case 0: {
                return this.binder;
            }
            case 1: {
                return this.binder;
            }
            case 2: {
                return this.binder;
            }
        }
        return this.binder;
    }

    public Parcel transact(int code, Parcel data) throws RemoteException {
        // The catch recycles the reply only for unchecked exceptions; on success the reply goes
        // back to the caller, who then owns it and must recycle it.
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            // readException throws any exception the remote side wrote into the reply, so remote
            // failures surface here.
            reply.readException();
            return reply;
        }
        catch (RuntimeException ex) {
            reply.recycle();
            throw ex;
        }
        finally {
            data.recycle();
        }
    }

    public Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        }
        catch (RuntimeException ex) {
            reply.recycle();
            throw ex;
        }
        finally {
            data.recycle();
        }
        // Same contract as transact; only the return sits after the try.
        return reply;
    }

    public void transactVoid(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        }
        finally {
            data.recycle();
            // Both parcels are recycled here, so nothing from the reply can be returned.
            reply.recycle();
        }
    }

    public Parcel transactAndRead(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, data, reply, 0);
                reply.readException();
            }
            catch (RuntimeException ex) {
                reply.recycle();
                throw ex;
            }
            finally {
                data.recycle();
            }
            return reply;
        }
        catch (Throwable thrown) {
            // Any Throwable, RemoteException included, leaves unchanged but undeclared.
            throw rethrow(thrown);
        }
    }

    public Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        // The receiving stub can check this token against its own descriptor before it reads the
        // arguments.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public void sendOneway(int code, Parcel data) {
        try {
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting, so no reply
                // parcel is passed.
                this.binder.transact(code, data, null, 1);
            }
            finally {
                data.recycle();
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Behaves exactly like sendOneway.
     */
    public void transactOneway(int code, Parcel data) {
        try {
            try {
                this.binder.transact(code, data, null, 1);
            }
            finally {
                data.recycle();
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Parcel newParcel() {
        // Both paths build the same parcel as obtainRequest.
        switch (this.classId) {
            case 1: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
        }
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original object is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
