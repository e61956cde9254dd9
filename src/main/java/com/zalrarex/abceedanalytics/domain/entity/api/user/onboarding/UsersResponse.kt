/*
 * Serializable response pairing the returned id_user with a session string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class UsersResponse (
    val id_user: String,
    val session: String
)
