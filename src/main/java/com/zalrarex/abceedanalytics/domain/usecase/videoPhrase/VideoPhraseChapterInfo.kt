/*
 * Immutable value for one video phrase chapter: its id and number, a thumbnail Uri, its lessons, a
 * lock flag, and question, acquired and review counts.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.api.videos.LessonResource

data class VideoPhraseChapterInfo(
    val chapterId: Int,
    val chapterNumber: Int,
    val thumbnailUrl: Uri,
    val lessons: List<LessonResource>,
    val isLocked: Boolean,
    val questionCount: Int,
    val acquiredCount: Int,
    val reviewCount: Int
)
