/*
 * A generic adapter that stores any enum as its declaration index.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class EnumOrdinalAdapter<T : Enum<*>>(clazz: Class<T>): JsonAdapter<T>() {
	/**
	 * For a non-enum class, enumConstants is null and the list is empty, so every read fails.
	 */
	private val classList: List<T> = clazz.enumConstants?.toList().orEmpty()

	@Synchronized
	override fun fromJson(reader: JsonReader): T {
		val u = reader.nextInt()
		// An index outside 0 until size throws IndexOutOfBoundsException. Reordering the enum's
		// constants changes what stored numbers mean.
		return classList[u]
	}

	@Synchronized
	override fun toJson(writer: JsonWriter, value: T?) {
		if (value == null) writer.nullValue() else writer.value(classList.indexOf(value))
	}
}
