/*
 * Converts android.net.Uri to and from its string form, writing null for a null Uri.
 */
package com.zalrarex.abceedanalytics.di.moshiAdapter

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class UriJsonAdapter: JsonAdapter<Uri>() {

	@Synchronized
	override fun fromJson(reader: JsonReader): Uri {
		// Uri.parse does not validate its input, so a malformed string still produces a Uri.
		return Uri.parse(reader.nextString())
	}

	@Synchronized
	override fun toJson(writer: JsonWriter, value: Uri?) {
		writer.value(value?.toString())
	}
}
