/*
 * Client-side proxy that sends fetchConfig to a remote binder. It writes the interface token, the
 * callbacks binder, a presence marker and the request into one parcel, runs transaction 8, and
 * reads back any exception from the reply.
 */
package config.data;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.config.zzab;

public final class ConfigServiceProxy implements ConfigService {
    public final IBinder remote;
    public final String descriptor;

    public ConfigServiceProxy(final IBinder remote) {
        this.remote = remote;
        descriptor = "com.google.android.gms.config.internal.IConfigService";
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final void fetchConfig(ConfigCallbacks callbacks, zzab request) {
        try {
            final Parcel data = Parcel.obtain();
            data.writeInterfaceToken(descriptor);

            ParcelHelper.writeStrongInterface(data, callbacks);

            // The 1 marks the request as present ahead of its data; it is written unconditionally,
            // so a null request throws in writeToParcel.
            data.writeInt(1);
            request.writeToParcel(data, 0);

            final Parcel reply = Parcel.obtain();
            try {
                remote.transact(8, data, reply, 0);
                // readException rethrows an exception the service wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
