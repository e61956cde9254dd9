/*
 * Serializable request body carrying a single flag that sets whether the appeal video is
 * displayed.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.users

import kotlinx.serialization.Serializable

@Serializable
data class UsersVideoSettingRequest(
    val display_appeal_video: Boolean,
)
