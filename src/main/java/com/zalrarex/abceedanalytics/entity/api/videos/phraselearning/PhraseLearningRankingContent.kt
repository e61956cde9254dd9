package com.zalrarex.abceedanalytics.entity.api.videos.phraselearning

/**
 * フレーズ学習: ランキングコンテンツ
 */
data class PhraseLearningRankingContent(
    val id_book: String,
    val id_test: String,
    val video_type: String,
    val title: String,
    val title_ja: String,
    val season_name: String?,
    val image_url: String,
    val is_unlimited: Boolean,
    val is_freemium: Boolean,
    val episodes: List<PhraseLearningRankingEpisode>?
)
