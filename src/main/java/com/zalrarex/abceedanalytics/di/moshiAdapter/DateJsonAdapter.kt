/*
 * Parses date strings in three layouts, trying the zoned one first. Output always uses the plain
 * "yyyy-MM-dd HH:mm:ss" form, so zoned and date-only inputs do not round-trip unchanged.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateJsonAdapter: JsonAdapter<Date>() {
	private val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)
	private val formatV2: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.JAPAN)
	private val formatYYYYMMDD: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN)
	@Synchronized
	override fun fromJson(reader: JsonReader): Date? {
		val dateStr = reader.nextString()
		// Order matters because parse may stop before the end of the string. A value with a
		// trailing offset such as +0900 is read correctly only by formatV2, while the plain format
		// would drop that offset.
		try {
			return formatV2.parse(dateStr) ?: throw IllegalArgumentException(dateStr)
		} catch (_: ParseException) {
		}
		return try {
			format.parse(dateStr)
		} catch (_: ParseException) {
			// Date-only strings end up here, and their time becomes midnight in the default time
			// zone.
			formatYYYYMMDD.parse(dateStr)
		} ?: throw IllegalArgumentException(dateStr)
	}

	@Synchronized
	override fun toJson(writer: JsonWriter, value: Date?) {
		writer.value(value?.let { format.format(it) })
	}

}
