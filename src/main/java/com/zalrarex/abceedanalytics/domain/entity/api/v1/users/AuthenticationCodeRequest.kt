/*
 * Builds a kotlinx-serializable payload that carries a code string and a campaign boolean flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.users

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationCodeRequest(
    val code: String,
    val campaign: Boolean
)
