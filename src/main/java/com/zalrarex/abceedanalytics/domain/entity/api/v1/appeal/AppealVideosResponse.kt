/*
 * Holds one appeal video, or null when none is given, for kotlinx serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal

import kotlinx.serialization.Serializable

/**
 * A null video is a valid value and decodes without error.
 */
@Serializable
data class AppealVideosResponse(
    val video: AppealVideo?
)
