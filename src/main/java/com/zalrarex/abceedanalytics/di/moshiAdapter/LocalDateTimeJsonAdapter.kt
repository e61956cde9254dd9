/*
 * Converts LocalDateTime with one space-separated pattern used in both directions. Written values
 * read back unchanged except that sub-second parts are dropped.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeJsonAdapter: JsonAdapter<LocalDateTime>() {
	private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
	@Synchronized
	override fun fromJson(reader: JsonReader): LocalDateTime {
		// Input that does not match the pattern exactly, such as one with a T separator or
		// fractional seconds, throws DateTimeParseException.
		return LocalDateTime.parse(reader.nextString(), formatter)
	}
	@Synchronized
	override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
		writer.value(value?.let { formatter.format(it) })
	}
}
