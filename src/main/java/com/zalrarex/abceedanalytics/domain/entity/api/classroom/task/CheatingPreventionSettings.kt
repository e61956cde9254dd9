/*
 * Two Boolean flags, decodable by kotlinx.serialization and also java.io.Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import kotlinx.serialization.Serializable

@Serializable
data class CheatingPreventionSettings(
    val track_app_switch: Boolean,
    val disable_copy_paste: Boolean
): java.io.Serializable
