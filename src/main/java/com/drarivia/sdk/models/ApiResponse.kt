/*
 * Generic serializable envelope for API replies, with a nullable payload, error group and status.
 */
package com.drarivia.sdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiResponse<T>(
    @SerialName("data") val data: T?,
    @SerialName("errorGroup") val errorGroup: String?,
    @SerialName("status") val status: String?
)
