/*
 * Keeps the encoded form as the JSON value in both directions, so the decoded text is never
 * written to JSON.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

// Moshiの変換用クラスを宣言する
class UrlEncodedStringJsonAdapter : JsonAdapter<UrlEncodedString>() {
	@Synchronized
	override fun fromJson(reader: JsonReader): UrlEncodedString {
		val encoded = reader.nextString()
		return UrlEncodedString.fromEncoded(encoded)
	}

	@Synchronized
	override fun toJson(writer: JsonWriter, value: UrlEncodedString?) {
		// A null value is written as an empty string rather than JSON null.
		writer.value(value?.toEncodedString() ?: "")
	}
}
