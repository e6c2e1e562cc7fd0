/*
 * Base for service-side binder objects registered under a descriptor name. onTransact checks the
 * interface token for app-defined codes and passes them to handleTransaction, which subclasses
 * override; the base version returns false.
 */
package config.rpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ConfigBinderStub extends Binder implements IInterface {

    public ConfigBinderStub(String name) {
        attachInterface(this, name);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean convertedStrictMode = false;
        // Codes up to 0xFFFFFF are at most Binder.LAST_CALL_TRANSACTION; enforceInterface throws
        // if the caller's token differs from this descriptor.
        if (code <= 0xFFFFFF) {
            data.enforceInterface(getInterfaceDescriptor());
        } else {
            // handle standard codes
            convertedStrictMode = super.onTransact(code, data, reply, flags);
        }
        // This stops only when super handled a system code; a system code that super did not
        // handle still reaches handleTransaction.
        if (convertedStrictMode) {
            return true;
        }
        return handleTransaction(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
