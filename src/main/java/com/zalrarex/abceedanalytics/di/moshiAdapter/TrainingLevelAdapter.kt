/*
 * Maps TrainingLevel to and from its level number in JSON.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class TrainingLevelAdapter : JsonAdapter<TrainingLevel>() {
	@Synchronized
	override fun fromJson(reader: JsonReader): TrainingLevel? {
		val levelId = reader.nextInt()
		// An unknown level number yields null instead of an error, so the field simply comes out
		// empty. Each call to values() builds a fresh array.
		return TrainingLevel.values().firstOrNull { it.level == levelId }
	}

	@Synchronized
	override fun toJson(writer: JsonWriter, value: TrainingLevel?) {
		writer.value(value?.level)
	}
}
