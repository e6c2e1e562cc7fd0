/*
 * Base for client-side binder proxies. newRequestParcel starts a request with the interface token,
 * the caller writes its arguments, and transactAndRead sends the request and returns the reply.
 */
package config.rpc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ConfigBinderProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public ConfigBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel transactAndRead(int transactionId, Parcel data)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactionId, data, reply, 0);
            // readException rethrows an exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException e) {
            // The request parcel is always recycled, but the reply is recycled only on a
            // RuntimeException; otherwise the caller owns the returned reply and must recycle it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
