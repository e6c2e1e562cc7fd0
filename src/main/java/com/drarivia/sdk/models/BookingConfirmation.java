/*
 * Holds one received message record with ten nullable fields, and supports value equality, copying
 * and transport through an Android Parcel. writeToParcel and ParcelCreator.createFromParcel must
 * agree field by field. Strings go in declaration order, and each of the two Boolean fields is
 * sent as an int presence marker followed by an int value, which the creator reads back in the
 * same order. hashCode and equals cover the same ten fields, so equal instances hash alike.
 */
package com.drarivia.sdk.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BookingConfirmation implements Parcelable {

  public String formattedWhenReceived;

  /**
   * isCanned and isPing are boxed, so each can be true, false or null. The parcel format keeps all
   * three states.
   */
  public Boolean isCanned;

  public Boolean isPing;

  public String messageId;

  public String messageText;

  public String messageThreadId;

  public String messageType;

  public String senderName;

  public String timeSinceReceived;

  public String whenReceived;

  /**
   * copy builds a new instance only from its arguments. No argument falls back to this object's
   * field, so every value must be passed, for example this.isPing to keep it unchanged.
   */
  public final BookingConfirmation copy(String formattedWhenReceived, Boolean isCanned, Boolean isPing, String messageId, String messageText, String messageThreadId, String messageType, String senderName, String timeSinceReceived, String whenReceived) {
    return new BookingConfirmation(formattedWhenReceived, isCanned, isPing, messageId, messageText, messageThreadId, messageType, senderName, timeSinceReceived, whenReceived);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BookingConfirmation(formattedWhenReceived=");
    sb.append(this.formattedWhenReceived).append(", ");
    sb.append("isCanned=").append(this.isCanned).append(", ");
    sb.append("isPing=").append(this.isPing).append(", ");
    sb.append("messageId=").append(this.messageId).append(", ");
    sb.append("messageText=").append(this.messageText).append(", ");
    sb.append("messageThreadId=").append(this.messageThreadId).append(", ");
    sb.append("messageType=").append(this.messageType).append(", ");
    sb.append("senderName=").append(this.senderName).append(", ");
    sb.append("timeSinceReceived=").append(this.timeSinceReceived).append(", ");
    sb.append("whenReceived=").append(this.whenReceived).append(")");
    return sb.toString();
  }

  @Override
  public int hashCode() {
    // Each field adds its hash, or 0 when null, in the form result*31 + next, starting from
    // formattedWhenReceived. Example: with every field null the result is 0. With only
    // whenReceived set to "a" (hash 97) the result is 97, since every earlier term is 0 and the
    // last term is not multiplied.
    String hashCode = this.formattedWhenReceived;
    int result = (hashCode != null ? hashCode.hashCode() : 0) * 31;
    Boolean hashCode1 = this.isCanned;
    result = (result + (hashCode1 != null ? hashCode1.hashCode() : 0)) * 31;
    hashCode1 = this.isPing;
    result = (result + (hashCode1 != null ? hashCode1.hashCode() : 0)) * 31;
    hashCode = this.messageId;
    result = (result + (hashCode != null ? hashCode.hashCode() : 0)) * 31;
    hashCode = this.messageText;
    result = (result + (hashCode != null ? hashCode.hashCode() : 0)) * 31;
    hashCode = this.messageThreadId;
    result = (result + (hashCode != null ? hashCode.hashCode() : 0)) * 31;
    hashCode = this.messageType;
    result = (result + (hashCode != null ? hashCode.hashCode() : 0)) * 31;
    hashCode = this.senderName;
    result = (result + (hashCode != null ? hashCode.hashCode() : 0)) * 31;
    hashCode = this.timeSinceReceived;
    result = (result + (hashCode != null ? hashCode.hashCode() : 0)) * 31;
    hashCode = this.whenReceived;
    return result + (hashCode != null ? hashCode.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    // Identity gives true at once. Anything that is not a BookingConfirmation, null included,
    // gives false. Otherwise all ten fields are compared with Intrinsics.areEqual, which counts
    // two nulls as equal and a null against a non-null as unequal.
    if (this != other) {
      if (other instanceof BookingConfirmation) {
        BookingConfirmation confirmation = (BookingConfirmation)other;
        if (Intrinsics.areEqual(this.formattedWhenReceived, confirmation.formattedWhenReceived) && Intrinsics.areEqual(this.isCanned, confirmation.isCanned) && Intrinsics.areEqual(this.isPing, confirmation.isPing) && Intrinsics.areEqual(this.messageId, confirmation.messageId) && Intrinsics.areEqual(this.messageText, confirmation.messageText) && Intrinsics.areEqual(this.messageThreadId, confirmation.messageThreadId) && Intrinsics.areEqual(this.messageType, confirmation.messageType) && Intrinsics.areEqual(this.senderName, confirmation.senderName) && Intrinsics.areEqual(this.timeSinceReceived, confirmation.timeSinceReceived) && Intrinsics.areEqual(this.whenReceived, confirmation.whenReceived)) {
          return true;
        }

        return false;
      }

      return false;
    } else {
      return true;
    }
  }

  public BookingConfirmation(String formattedWhenReceived, Boolean isCanned, Boolean isPing, String messageId, String messageText, String messageThreadId, String messageType, String senderName, String timeSinceReceived, String whenReceived) {
    this.formattedWhenReceived = formattedWhenReceived;
    this.isCanned = isCanned;
    this.isPing = isPing;
    this.messageId = messageId;
    this.messageText = messageText;
    this.messageThreadId = messageThreadId;
    this.messageType = messageType;
    this.senderName = senderName;
    this.timeSinceReceived = timeSinceReceived;
    this.whenReceived = whenReceived;
  }

  @Override
  public int describeContents() {
    // None of the fields is a file descriptor, so no special content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The order of writes here is the wire format that createFromParcel reads. Inserting or
    // reordering a write without matching the creator shifts every later field.
    parcel.writeString(this.formattedWhenReceived);
    // Nullable booleans are written as a presence marker followed by the value.
    Boolean flag = this.isCanned;
    int bit;
    // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0. A null
    // therefore takes one int and a non-null takes two.
    if (flag != null) {
      parcel.writeInt(1);
      bit = flag ? 1 : 0;
      parcel.writeInt(bit);
    } else {
      parcel.writeInt(0);
    }

    flag = this.isPing;
    if (flag != null) {
      parcel.writeInt(1);
      bit = flag ? 1 : 0;
      parcel.writeInt(bit);
    } else {
      parcel.writeInt(0);
    }

    parcel.writeString(this.messageId);
    parcel.writeString(this.messageText);
    parcel.writeString(this.messageThreadId);
    parcel.writeString(this.messageType);
    parcel.writeString(this.senderName);
    parcel.writeString(this.timeSinceReceived);
    parcel.writeString(this.whenReceived);
  }

  /**
   * The Parcelable mechanism looks up this static CREATOR field to rebuild instances from a
   * Parcel.
   */
  public static final Creator CREATOR = new ParcelCreator();

  public static final class ParcelCreator implements Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      // Java evaluates the arguments left to right, so the reads follow the write order. For each
      // Boolean, the first readInt is the presence marker. Only when that marker is nonzero does a
      // second readInt give the value. A zero marker yields null and reads no value int.
      return new BookingConfirmation(in.readString(), (Boolean)(in.readInt() != 0 ? in.readInt() != 0 : null), (Boolean)(in.readInt() != 0 ? in.readInt() != 0 : null), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public final Object[] newArray(int size) {
      // The array is sized by the caller and starts filled with nulls.
      return new BookingConfirmation[size];
    }
  }
}
