package com.zalrarex.abceedanalytics.entity.api.videos.phraselearning

/**
 * フレーズ学習: ランキングエピソード
 */
data class PhraseLearningRankingEpisode(
    val id_test: String,
    val id_book: String,
    val name: String,
    val title: String,
    val image_url: String
)
