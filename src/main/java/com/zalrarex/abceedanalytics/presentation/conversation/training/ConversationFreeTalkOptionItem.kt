package com.zalrarex.abceedanalytics.presentation.conversation.training

import java.io.Serializable

/**
 * Both item kinds are Serializable data classes, so they compare by value and can be put in a
 * Bundle.
 */
sealed interface ConversationFreeTalkOptionItem {
    /**
     * 例文
     * @param phraseEn フレーズ
     * @param phraseJa フレーズの日本語訳
     */
    data class KeyPhraseData(
        val phraseEn: String,
        val phraseJa: String
    ) : ConversationFreeTalkOptionItem, Serializable

    /**
     * ミッション
     * @param missionText ミッションの内容
     * @param missionResult ミッションの進捗
     */
    data class FreeTalkMissionData(
        val missionText: String,
        val missionResult: Boolean? = null
    ) : ConversationFreeTalkOptionItem, Serializable
}
