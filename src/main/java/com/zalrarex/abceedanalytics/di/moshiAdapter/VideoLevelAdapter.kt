/*
 * Maps VideoLearningLevel to and from its rawValue. The value is read from a string token or
 * number and written back from rawValue.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class VideoLevelAdapter: JsonAdapter<VideoLearningLevel>() {

    @Synchronized
    override fun fromJson(reader: JsonReader): VideoLearningLevel? {
        val rawValue = reader.nextString().toInt()
        // first throws NoSuchElementException for an unknown number, and a non-numeric string
        // fails in toInt. Either way, bad input aborts parsing instead of yielding null.
        return VideoLearningLevel.values().first { it.rawValue == rawValue }
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, value: VideoLearningLevel?) {
        writer.value(value?.rawValue)
    }
}
