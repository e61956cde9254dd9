/*
 * Holds one scheduled session of a course, with its playback_time, thumbnail and video links,
 * applied and archived flags and last_position.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.liveLectures

import android.net.Uri
import java.util.Date

data class LiveLectureCourseSession (
    val id :Int,
    val title : String,
    val start_datetime : Date,
    val end_datetime : Date,
    val playback_time :Int,
    val thumbnail_image_url : Uri,
    val video_url : Uri,
    val has_applied: Boolean,
    val is_archived: Boolean,
    val last_position: Float
)
