package com.zalrarex.abceedanalytics.domain.model.talkCafe

/**
 * 캐릭터 정보입니다.
 */
data class TalkCafeCharacter(
    val id: Int,
    val name: String,
    val country: String,
    val description: String,
    val imageFolderUrl: String,
    val sampleAudioUrl: String
)
