/*
 * Lists the four word-test directions; kotlinx.serialization encodes each one under the hyphenated
 * name in its SerialName, not its Kotlin name.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConversationWordTestType {
    @SerialName("english-japanese")
    EnglishJapanese,

    @SerialName("japanese-english")
    JapaneseEnglish,

    @SerialName("listening-english")
    ListeningEnglish,

    @SerialName("listening-japanese")
    ListeningJapanese
}
