/*
 * Teacher shown for a lecture: name, role and icon image URI.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.liveLectures

import android.net.Uri

data class LiveLectureTeacher(
    val name: String,
    val role: String,
    val icon_image_url: Uri,
)
