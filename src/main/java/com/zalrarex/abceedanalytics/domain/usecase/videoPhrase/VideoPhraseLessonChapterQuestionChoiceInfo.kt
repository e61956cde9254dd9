/*
 * Immutable pair of a choice's text and its voiceUrl, both non-null Strings.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

data class VideoPhraseLessonChapterQuestionChoiceInfo(
    val text: String,
    val voiceUrl: String
)
