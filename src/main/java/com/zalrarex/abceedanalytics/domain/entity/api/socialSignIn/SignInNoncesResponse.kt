/*
 * Nonce and its key, decoded with kotlinx.serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.socialSignIn

import kotlinx.serialization.Serializable

@Serializable
data class SignInNoncesResponse(
    val key: String,
    val nonce: String
)
