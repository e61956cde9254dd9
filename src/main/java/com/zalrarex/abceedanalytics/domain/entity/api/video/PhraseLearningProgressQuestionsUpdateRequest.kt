package com.zalrarex.abceedanalytics.domain.entity.api.video

import com.zalrarex.abceedanalytics.domain.entity.api.videos.QuestionStatus

/**
 * フレーズ学習 設問回答登録 リクエスト
 */
data class PhraseLearningProgressQuestionsUpdateRequest(
    val status: QuestionStatus,
)
