/*
 * Serializable record of one download: its time, its title, and season and episode names that may
 * be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.devices

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class LatestDownload(
    @Contextual val downloaded_at: Date,
    val title: String,
    val drama_season_title: String?,
    val drama_episode_name: String?
)
