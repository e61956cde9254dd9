/*
 * Maps colour strings in JSON to android.graphics.Color and back, formatting output through
 * ColorUtils.colorToRGBString.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import android.graphics.Color
import com.zalrarex.abceedanalytics.utils.ColorUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.ParseException

class ColorJsonAdapter: JsonAdapter<Color>() {

	@Synchronized
	override fun fromJson(reader: JsonReader): Color? {
		val color = reader.nextString()
		return try {
			// parseColor yields a packed ARGB int, and valueOf wraps that int as a Color object.
			Color.valueOf(Color.parseColor(color))
		} catch (e: ParseException) {
			throw IllegalArgumentException(color)
		}
	}

	@Synchronized
	override fun toJson(writer: JsonWriter, value: Color?) {
		// toArgb flattens the colour to a packed int before formatting. A null Color writes JSON
		// null.
		writer.value(value?.toArgb()?.let { ColorUtils.colorToRGBString(it) })
	}
}
