package com.zalrarex.abceedanalytics.domain.entity.api.videos

/**
 * フレーズ学習レベルチャプターレッスンAPIレスポンス
 */
data class PhraseLearningLevelChapterLessonResponse(
    val lesson_id: Int,
    val lesson_number: Int,
    val chapter_id: Int,
    val chapter_number: Int,
    val title: String,
    val title_ja: String,
    val start_position: Double,
    val end_position: Double,
    val phrases: List<PhraseLearningLevelChapterLessonPhraseResource>
)
