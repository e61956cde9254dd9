/*
 * Builds a kotlinx-serializable payload that carries only a non-null email string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.users

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationEmailRequest(
    val email: String
)
