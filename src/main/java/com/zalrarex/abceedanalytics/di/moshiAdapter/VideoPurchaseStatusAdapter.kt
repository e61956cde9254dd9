/*
 * Maps VideoPurchaseStatus to and from JSON. Reading parses a numeric string such as "2" to an Int
 * and returns the entry with that rawValue. Writing emits rawValue, or JSON null for a null value.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPurchaseStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class VideoPurchaseStatusAdapter : JsonAdapter<VideoPurchaseStatus>() {

    @Synchronized
    override fun fromJson(reader: JsonReader): VideoPurchaseStatus {
        val tag = reader.nextString().toInt()
        // An unknown code makes first throw NoSuchElementException; a non-numeric string has
        // already failed in toInt.
        val result = VideoPurchaseStatus.values().first {
            it.rawValue == tag
        }
        return result
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, value: VideoPurchaseStatus?) {
        writer.value(value?.rawValue)
    }
}
