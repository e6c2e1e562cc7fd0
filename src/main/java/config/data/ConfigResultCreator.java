/*
 * Rebuilds a zzad from a parcel. Field id 2 is read as an int status code, 3 as a DataHolder, 4 as
 * a long and 5 as a second DataHolder; other ids are skipped, and missing fields stay zero or
 * null.
 */
package config.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.config.zzad;

import f.i.a.d.f.n.r;

public final class ConfigResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = r.R0(parcel);
        long longValue = 0;
        DataHolder dataHolder = null;
        DataHolder otherDataHolder = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The id is the low 16 bits of the header, so the upper bits never affect which branch
            // runs.
            int fieldId = 65535 & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            r.N0(parcel, header);
                        } else {
                            otherDataHolder = r.B(parcel, header, DataHolder.CREATOR);
                        }
                    } else {
                        longValue = r.F0(parcel, header);
                    }
                } else {
                    dataHolder = r.B(parcel, header, DataHolder.CREATOR);
                }
            } else {
                statusCode = r.E0(parcel, header);
            }
        }
        r.N(parcel, end);
        // Constructor order is ids 2, 3, 4, 5, which puts the long from id 4 between the two
        // holders.
        return new zzad(statusCode, dataHolder, longValue, otherDataHolder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzad[size];
    }
}
