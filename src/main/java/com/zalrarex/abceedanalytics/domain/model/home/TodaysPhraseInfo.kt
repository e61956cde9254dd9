package com.zalrarex.abceedanalytics.domain.model.home

import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel

/**
 * 今日のワンフレーズの情報をまとめるクラス
 */
data class TodaysPhraseInfo(
    val onePhraseId: Int,
    val bannerImageUrl: String,
    val title: String,
    val movieTitle: String,
    val pickUpPhrase: String,
    val grade: TrainingLevel,
    val backgroundImageUrl: String,
)
