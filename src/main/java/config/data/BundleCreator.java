/*
 * Rebuilds a zzaj from a parcel by reading field headers until the position reaches end, keeping
 * field id 2 as the bundle and skipping all other ids.
 */
package config.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.config.zzaj;

import f.i.a.d.f.n.r;

public final class BundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int end = r.R0(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the header's low 16 bits, so a header of 0x00040002 gives id 2; if
            // no id 2 appears, the bundle stays null.
            if ((65535 & header) != 2) {
                r.N0(parcel, header);
            } else {
                bundle = r.v(parcel, header);
            }
        }
        r.N(parcel, end);
        return new zzaj(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaj[size];
    }
}
