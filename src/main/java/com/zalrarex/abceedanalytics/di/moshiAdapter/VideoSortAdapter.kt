/*
 * Moshi adapter for VideosSort: reading returns the entry whose rawValue equals the JSON string
 * exactly and throws NoSuchElementException when none matches; writing emits rawValue, or JSON
 * null for a null value.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosSort
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Serializes [VideosSort] as its wire value.
 */
class VideoSortAdapter : JsonAdapter<VideosSort>() {

    @Synchronized
    override fun fromJson(reader: JsonReader): VideosSort {
        val wire = reader.nextString()
        return VideosSort.values().first { it.rawValue == wire }
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, value: VideosSort?) {
        writer.value(value?.rawValue)
    }
}
