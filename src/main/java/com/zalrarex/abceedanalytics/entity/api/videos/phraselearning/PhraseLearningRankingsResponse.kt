package com.zalrarex.abceedanalytics.entity.api.videos.phraselearning

/**
 * フレーズ学習: ランキングレスポンス
 */
data class PhraseLearningRankingsResponse(
    val movies: List<PhraseLearningRankingContent>,
    val dramas: List<PhraseLearningRankingContent>,
    val ted_talks: List<PhraseLearningRankingContent>
)
