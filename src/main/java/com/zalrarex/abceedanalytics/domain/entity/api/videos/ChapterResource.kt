/*
 * Pairs a chapter's id, number and thumbnail Uri with its LessonResource list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

import android.net.Uri

data class ChapterResource(
    val chapter_id: Int,
    val chapter_number: Int,
    val thumbnail_url: Uri,
    val lessons: List<LessonResource>
)
