/*
 * Rebuilds a zzab from a parcel. It reads headers until the parcel position reaches end, takes
 * each header's low 16 bits as the field id, and reads ids 2 to 12 into typed locals. Any other id
 * is skipped, and after r.N is called with end, all eleven values go to the zzab constructor.
 */
package config.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.config.zzab;
import com.google.android.gms.internal.config.zzl;

import f.i.a.d.f.n.r;

import java.util.ArrayList;

public final class ConfigDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = r.R0(parcel);
        // Fields absent from the parcel keep these defaults: null for objects and zero for the
        // long and the ints.
        String string2 = null;
        DataHolder dataHolder4 = null;
        String string5 = null;
        String string6 = null;
        String string7 = null;
        ArrayList<String> stringList8 = null;
        ArrayList typedList10 = null;
        long long3 = 0L;
        int int9 = 0;
        int int11 = 0;
        int int12 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // A repeated id overwrites the earlier value, so the last occurrence wins.
            switch (65535 & header) {
                case 2:
                    string2 = r.C(parcel, header);
                    break;
                case 3:
                    long3 = r.F0(parcel, header);
                    break;
                case 4:
                    dataHolder4 = r.B(parcel, header, DataHolder.CREATOR);
                    break;
                case 5:
                    string5 = r.C(parcel, header);
                    break;
                case 6:
                    string6 = r.C(parcel, header);
                    break;
                case 7:
                    string7 = r.C(parcel, header);
                    break;
                case 8:
                    stringList8 = r.E(parcel, header);
                    break;
                case 9:
                    int9 = r.E0(parcel, header);
                    break;
                case 10:
                    // The list elements are built with zzl.CREATOR.
                    typedList10 = r.G(parcel, header, zzl.CREATOR);
                    break;
                case 11:
                    int11 = r.E0(parcel, header);
                    break;
                case 12:
                    int12 = r.E0(parcel, header);
                    break;
                // Unknown ids are skipped, so a parcel carrying extra fields still parses.
                default:
                    r.N0(parcel, header);
                    break;
            }
        }
        r.N(parcel, end);
        // Arguments follow ascending field id; reordering them could silently swap same-typed
        // values such as the three strings or the three ints.
        return new zzab(string2, long3, dataHolder4, string5, string6, string7, stringList8, int9, typedList10, int11, int12);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzab[size];
    }
}
