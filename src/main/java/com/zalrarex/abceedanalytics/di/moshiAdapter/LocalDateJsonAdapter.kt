/*
 * Converts LocalDate to and from ISO date strings.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateJsonAdapter : JsonAdapter<LocalDate>() {

	@Synchronized
	override fun fromJson(reader: JsonReader): LocalDate {
		// LocalDate.parse uses ISO_LOCAL_DATE, so reading and writing share the yyyy-MM-dd layout.
		// Any other layout throws DateTimeParseException.
		return LocalDate.parse(reader.nextString())
	}

	@Synchronized
	override fun toJson(writer: JsonWriter, value: LocalDate?) {
		writer.value(value?.let { DateTimeFormatter.ISO_LOCAL_DATE.format(it) })
	}
}
