/*
 * Bundles a test id, the level details, an MPD address typed as an Android Uri rather than a
 * String, and a quality id.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

import android.net.Uri

data class VideosPhraseLearningSummaryResponse(
 val id_test: String,
 val levels: List<LevelDetailResource>,
 val mpd_url: Uri,
 val quality_id: Int
)
