/*
 * Holds an OAuth outcome and parcels it so OAuthActivity can return it in a result intent.
 * Booleans travel as 1/0 ints and the strings go in declaration order; createFromParcel reads them
 * back in that same order, so adding a field means changing both methods.
 */
package com.drarivia.common.ui.oauth

import android.os.Parcel
import android.os.Parcelable

/**
 * The response parameters returned from an Oauth request.
 * */
data class OauthResponse(
    @JvmField val isOauthSuccessful: Boolean,
    val oauthError: String? = "",
    @JvmField val oauthErrorDescription: String? = "",
    @JvmField val didUserCancelFlow: Boolean = false,
    @JvmField val authState: String? = null,
) : Parcelable {

    class ParcelCreator : Parcelable.Creator<OauthResponse> {
        override fun createFromParcel(parcel: Parcel): OauthResponse {
            // The read order must match writeToParcel: success flag, error, description, cancel
            // flag, auth state.
            return OauthResponse(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OauthResponse?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any nonzero int is read back as true.
        dest.writeInt(if (isOauthSuccessful) 1 else 0)
        dest.writeString(oauthError)
        dest.writeString(oauthErrorDescription)
        dest.writeInt(if (didUserCancelFlow) 1 else 0)
        dest.writeString(authState)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OauthResponse> = ParcelCreator()
    }
}
