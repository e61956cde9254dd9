package com.zalrarex.abceedanalytics.domain.entity.api.videos

/**
 * フレーズ学習進捗回答リソースAPIレスポンス
 */
data class PhraseLearningProgressAnswerResource(
    val question_id: Int,
    val status: Boolean,
)
