package com.zalrarex.abceedanalytics.domain.entity.api.videos

/**
 * フレーズ学習レベルチャプターレッスン設問リソースAPIレスポンス
 */
data class PhraseLearningLevelChapterLessonQuestionResource(
    val question_id: Int,
    val english_text: String,
    val japanese_text: String,
    val choices: List<PhraseLearningLevelChapterLessonQuestionChoiceResource>,
    val translation: String,
    val explanation: String,
)
