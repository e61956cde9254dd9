/*
 * Reads DisplayPositionType from a JSON integer through DisplayPositionType.get and writes it back
 * as the enum's ordinal.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.DisplayPositionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DisplayPositionTypeAdapter : JsonAdapter<DisplayPositionType>() {
	@Synchronized
	override fun fromJson(reader: JsonReader): DisplayPositionType? =
		reader.nextInt().let { DisplayPositionType.get(it) }

	@Synchronized
	override fun toJson(writer: JsonWriter, value: DisplayPositionType?) {
		// Reading goes through get while writing uses the ordinal, so a value round-trips only
		// where get maps each ordinal back to its constant.
		writer.value(value?.ordinal)
	}
}
