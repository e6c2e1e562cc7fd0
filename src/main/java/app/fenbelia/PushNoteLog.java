package app.fenbelia;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity
public final class PushNoteLog {

    /**
     * Left at 0 for new rows; the DAO's insert binds 0 as NULL so that SQLite assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public long timestamp;
    public String signature;
    public String pushDetails;

    /**
     * checkNotNullParameter throws for a null signature or pushDetails. id stays 0 until the DAO
     * sets it while reading rows.
     */
    public PushNoteLog(long timestamp, String signature, String pushDetails) {
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(pushDetails, "pushDetails");
        this.timestamp = timestamp;
        this.signature = signature;
        this.pushDetails = pushDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PushNoteLog) {
                PushNoteLog otherLog = (PushNoteLog)other;
                if (this.timestamp == otherLog.timestamp && Intrinsics.areEqual(this.signature, otherLog.signature) && Intrinsics.areEqual(this.pushDetails, otherLog.pushDetails)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields as (timestamp hash * 31 + signature hash) * 31 + details hash,
        // counting a null string as 0. These are the same fields equals compares.
        int result = Long.hashCode(this.timestamp) * 31;
        String value = this.signature;
        int detailsHash = 0;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        hash = (result + hash) * 31;
        value = this.pushDetails;
        if (value != null) {
            detailsHash = value.hashCode();
        }

        return hash + detailsHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PushNoteLog(timestamp=");
        builder.append(this.timestamp);
        builder.append(", signature=");
        builder.append(this.signature);
        builder.append(", pushDetails=");
        builder.append(this.pushDetails);
        builder.append(")");
        return builder.toString();
    }
}
