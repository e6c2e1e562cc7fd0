/*
 * Turns incoming callback transactions into fetch results for this stub's result holder. For code
 * 4 it reads a Status and then a zzad from the parcel, builds a ConfigFetchResult through
 * ConfigResultMapper, and sets it on the holder. Handled codes return true and unknown codes
 * return false.
 */
package config.data;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.config.zzad;

public abstract class ConfigCallbacksStub extends InterfaceStub implements ConfigCallbacks {

    public ConfigCallbacksStub() {
        super("com.google.android.gms.config.internal.IConfigCallbacks");
    }

    @Override
    public final boolean onCallbackTransact(
            final int code,
            final Parcel parcel,
            final Parcel reply,
            final int flags
    ) {
        switch (code) {
            case 1: {
                Status s = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                parcel.createByteArray();
                throw new UnsupportedOperationException();
            }
            case 2: {
                Status s = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                parcel.readHashMap(ParcelHelper.CLASS_LOADER);
                throw new UnsupportedOperationException();
            }
            case 3: {
                Status s = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                throw new UnsupportedOperationException();
            }
            case 4: {
                // The Status and the zzad are read in sequence from one parcel, so this order must
                // match the order the sender wrote them in.
                Status s = ParcelHelper.readParcelable(parcel, Status.CREATOR);
                zzad response = ParcelHelper.readParcelable(parcel, zzad.CREATOR);
                // The cast only succeeds when this stub is a ConfigResultCallbacks; any other
                // subclass gets a ClassCastException on code 4.
                ConfigResultCallbacks callbacks = (ConfigResultCallbacks) this;
                int statusCode = response.a;
                // For status codes 6502 and 6507 the result also gets response.c as an extra
                // argument. Every other code uses the three-argument form.
                if (statusCode != 6502 && statusCode != 6507) {
                    callbacks.resultHolder.setResult(new ConfigFetchResult(
                            ConfigResultMapper.toStatus(statusCode),
                            ConfigResultMapper.readValues(response),
                            ConfigResultMapper.readExperiments(response)));
                } else {
                    callbacks.resultHolder.setResult(new ConfigFetchResult(
                            ConfigResultMapper.toStatus(response.a),
                            ConfigResultMapper.readValues(response),
                            response.c,
                            ConfigResultMapper.readExperiments(response)));
                }
                break;
            }
            // Returning false leaves the transaction unhandled by this stub.
            default:
                return false;
        }
        return true;
    }
}
