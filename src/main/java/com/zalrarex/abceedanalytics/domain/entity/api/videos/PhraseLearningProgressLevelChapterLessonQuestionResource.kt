package com.zalrarex.abceedanalytics.domain.entity.api.videos

/**
 * フレーズ学習進捗レベルチャプターレッスン設問リソースAPIレスポンス
 */
data class PhraseLearningProgressLevelChapterLessonQuestionResource(
    val question_id: Int,
    val status: QuestionStatus,
    val answer_count: Int,
    val clear_count: Int,
)
