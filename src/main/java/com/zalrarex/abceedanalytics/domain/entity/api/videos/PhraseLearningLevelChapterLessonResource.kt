package com.zalrarex.abceedanalytics.domain.entity.api.videos

/**
 * フレーズ学習レベルチャプターレッスンリソースAPIレスポンス
 */
data class PhraseLearningLevelChapterLessonResource(
    val lesson_id: Int,
    val start_position: Double,
    val end_position: Double,
    val lesson_number: Int,
    val phrases: List<PhraseLearningLevelChapterLessonPhraseResource>
)
