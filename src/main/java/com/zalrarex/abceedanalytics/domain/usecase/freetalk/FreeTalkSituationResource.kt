package com.zalrarex.abceedanalytics.domain.usecase.freetalk

/**
 * 表示用の解決済みシチュエーションリソース。
 */
data class FreeTalkSituationResource(
    val id: Int,
    val title: String,
    val description: String,
    val character: FreeTalkCharacterResource,
    val backgroundImageUrl: String,
    val listBackgroundImageUrl: String,
    val tasks: List<FreeTalkTask>,
    val keyPhrases: List<FreeTalkKeyPhrase>,
)
