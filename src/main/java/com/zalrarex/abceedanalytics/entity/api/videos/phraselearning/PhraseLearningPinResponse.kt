package com.zalrarex.abceedanalytics.entity.api.videos.phraselearning

/**
 * フレーズ学習: ピン留めコンテンツレスポンス
 */
data class PhraseLearningPinResponse(
    val id_test: String,
    val id_book: String,
    val level: Int,
    val video_type: String,
    val title: String,
    val title_ja: String,
    val image_url: String,
    val product: PhraseLearningPinProduct?,
    val is_unlimited: Boolean,
    val is_freemium: Boolean,
    val season_name: String?,
    val episode_name: String?,
    val episode_title: String?,
    val chapter: PhraseLearningPinChapter?
)
