/*
 * Builds a kotlinx-serializable payload that carries an email and a password, both non-null
 * strings.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.users

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationWithEmailRequest(
    val email: String,
    val password: String
)
