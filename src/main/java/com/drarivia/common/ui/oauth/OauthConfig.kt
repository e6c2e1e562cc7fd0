/*
 * Carries the OAuth flow settings between activities by writing them to a Parcel by hand.
 * writeToParcel emits the five strings in field order, then a 1/0 flag and, when the map is
 * present, its size followed by alternating keys and values. ParcelCreator.createFromParcel reads
 * them back in exactly that order, so both sides must change together. CREATOR is the static field
 * Android looks up to rebuild the type.
 */
package com.drarivia.common.ui.oauth

import android.os.Parcel
import android.os.Parcelable

/**
 * The required parameters to configure the Oauth flow and generate an auth response.
 *
 * @param scope is a set of scopes separated by spaces. Example: users.read schedule.read
 * */
data class OauthConfig(
    val authEndpoint: String,
    val tokenEndpoint: String,
    val redirectUri: String,
    val clientId: String,
    val scope: String = "",
    val additionalParams: Map<String, String>? = null,
): Parcelable {
    class ParcelCreator: Parcelable.Creator<OauthConfig> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OauthConfig {
            val authEndpoint = parcel.readString()
            val tokenEndpoint = parcel.readString()
            val redirectUri = parcel.readString()
            val clientId = parcel.readString()
            val scope = parcel.readString()
            // A flag of 0 means a null map; for example {"a" to "1"} is written as 1, 1, "a", "1".
            val additionalParams = if (parcel.readInt() != 0) {
                val totalSize = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val ret = LinkedHashMap<String?, String?>(totalSize)
                for (idx in 0.until(totalSize)) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    ret[key] = value
                }
                ret as Map<String, String>
            } else {
                null
            }
            // Each !! throws if its string was read back as null; writeToParcel writes these from
            // non-null fields.
            return OauthConfig(
                authEndpoint!!,
                tokenEndpoint!!,
                redirectUri!!,
                clientId!!,
                scope!!,
                additionalParams,
            )

        }

        override fun newArray(size: Int): Array<OauthConfig?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authEndpoint)
        dest.writeString(tokenEndpoint)
        dest.writeString(redirectUri)
        dest.writeString(clientId)
        dest.writeString(scope)
        if (additionalParams != null) {
            dest.writeInt(1)
            dest.writeInt(additionalParams.size)
            for ((k, v) in additionalParams) {
                dest.writeString(k)
                dest.writeString(v)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OauthConfig> = OauthConfig.ParcelCreator()
    }
}
