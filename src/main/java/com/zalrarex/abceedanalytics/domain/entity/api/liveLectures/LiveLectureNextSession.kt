/*
 * Describes one upcoming webinar session, with its event time kept as an unparsed string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.liveLectures

import android.net.Uri

data class LiveLectureNextSession(
    val id: Int,
    val title: String,
    val event_time: String,
    val webinar_url: Uri,
    val webinar_code: String,
    val webinar_platform: WebinarPlatform,
)
