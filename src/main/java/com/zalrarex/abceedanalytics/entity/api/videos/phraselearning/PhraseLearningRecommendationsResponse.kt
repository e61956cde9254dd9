package com.zalrarex.abceedanalytics.entity.api.videos.phraselearning

/**
 * フレーズ学習おすすめコンテンツレスポンス
 */
data class PhraseLearningRecommendationsResponse(
    val ranking_videos: List<PhraseLearningRankingContent>,
    val level_check_videos: List<PhraseLearningRankingContent>
)
