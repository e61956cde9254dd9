/*
 * Serializable body holding a single session string, read through kotlinx.serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.users

import kotlinx.serialization.Serializable

@Serializable
data class SessionCreateResponse (
    val session: String,
)
