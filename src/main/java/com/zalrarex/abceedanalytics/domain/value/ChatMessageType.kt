/*
 * Integer codes for chat message kinds; fromValue throws NoSuchElementException for any code other
 * than 1 or 2.
 */
package com.zalrarex.abceedanalytics.domain.value

/**
 * チャットメッセージの種類
 */
enum class ChatMessageType(val rawValue: Int) {

    TEXT(1),
    IMAGE(2);

    companion object {
        private val valueToType = ChatMessageType.values().associate { it.rawValue to it }

        fun fromValue(value: Int): ChatMessageType {
            return valueToType.getValue(value)
        }
    }
}
