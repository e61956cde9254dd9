/*
 * Converts ChatMessageType to and from JSON through its rawValue number. The value is read as a
 * string token.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import com.zalrarex.abceedanalytics.domain.value.ChatMessageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ChatMessageTypeAdapter: JsonAdapter<ChatMessageType>() {

    @Synchronized
    override fun fromJson(reader: JsonReader): ChatMessageType? {
        // nextString also accepts a JSON number. A non-numeric string throws
        // NumberFormatException, and whatever fromValue returns for an unknown number is passed
        // through.
        return ChatMessageType.fromValue(reader.nextString().toInt())
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, value: ChatMessageType?) {
        writer.value(value?.rawValue)
    }
}
