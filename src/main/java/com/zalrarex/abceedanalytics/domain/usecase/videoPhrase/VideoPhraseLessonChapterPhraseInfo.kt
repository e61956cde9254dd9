/*
 * Holds one phrase's ids, nullable English and Japanese texts and start and end positions;
 * question stays null unless the caller passes one.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

data class VideoPhraseLessonChapterPhraseInfo(
    val phraseId: Int,
    val phraseNumber: Int,
    val englishText: String?,
    val japaneseText: String?,
    val startPosition: Double,
    val endPosition: Double,
    val question: VideoPhraseLessonChapterQuestionInfo? = null
)
