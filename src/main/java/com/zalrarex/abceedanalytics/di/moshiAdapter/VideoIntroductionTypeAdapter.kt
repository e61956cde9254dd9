/*
 * Maps VideoIntroductionType to and from its rawValue. The value is read from a string token or
 * number and written back from rawValue.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import com.zalrarex.abceedanalytics.domain.entity.api.introductions.VideoIntroductionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class VideoIntroductionTypeAdapter: JsonAdapter<VideoIntroductionType>() {

	@Synchronized
	override fun fromJson(reader: JsonReader): VideoIntroductionType? {
		val rawValue = reader.nextString().toInt()
		// first throws NoSuchElementException for an unknown number, and a non-numeric string
		// fails in toInt. Either way, bad input aborts parsing instead of yielding null.
		return VideoIntroductionType.values().first { it.rawValue == rawValue }
	}

	@Synchronized
	override fun toJson(writer: JsonWriter, value: VideoIntroductionType?) {
		writer.value(value?.rawValue)
	}
}
