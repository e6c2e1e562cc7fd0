/*
 * Rebuilds a zzz from a parcel, reading field id 2 as the first string and id 3 as the second.
 * Other ids are skipped, and missing ones stay null. The constructor receives the two strings in
 * id order.
 */
package config.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.config.zzz;

import f.i.a.d.f.n.r;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String second = null;
        int end = r.R0(parcel);
        String first = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    r.N0(parcel, header);
                } else {
                    second = r.C(parcel, header);
                }
            } else {
                first = r.C(parcel, header);
            }
        }
        r.N(parcel, end);
        return new zzz(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzz[size];
    }
}
