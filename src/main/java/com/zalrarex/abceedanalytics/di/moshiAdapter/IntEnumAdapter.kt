/*
 * Maps enums that implement IntEnum to their value number in JSON, looking constants up by value
 * rather than by ordinal.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import com.zalrarex.abceedanalytics.domain.entity.api.common.IntEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class IntEnumAdapter<T>(private val enumClass: Class<out T>) : JsonAdapter<T>() where T : Enum<T>, T : IntEnum {
	@Synchronized
	override fun fromJson(reader: JsonReader): T {
		val u = reader.nextInt()
		// A linear scan over the constants, where the first declared match wins if two constants
		// share a value. An unmatched number throws IllegalAccessException, as does a null
		// enumConstants.
		return (enumClass.enumConstants?.firstOrNull { it.value == u } ?: throw IllegalAccessException("It can only be used if IntEnum is inherited."))
	}

	@Synchronized
	override fun toJson(writer: JsonWriter, value: T?) {
		writer.value(value?.value)
	}
}
