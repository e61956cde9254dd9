/*
 * Serializable request body that pairs a value string with a salt string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.users

import kotlinx.serialization.Serializable

@Serializable
data class SessionsCreateRequest(
    val value: String,
    val salt: String,
)
