package com.zalrarex.abceedanalytics.domain.model.talkCafe

/**
 * Talk Cafe entry の選択値（characterId と englishDifficulty）を保持します。
 * どちらの値も未選択の場合は null です。
 */
data class TalkCafeEntrySelection(
    val characterId: Int?,
    val englishDifficulty: TalkCafeEnglishDifficulty?
)
