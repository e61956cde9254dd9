/*
 * Language codes that both Moshi and Gson serialize as "jp" or "tw" through their annotations.
 * getCountryName returns the matching country label from string resources, using the conutry_ keys
 * as they are spelled.
 */
package com.zalrarex.abceedanalytics.domain.value

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

enum class ContentsLangType(val rawValue: String) {

    @Json(name = "jp")
    @SerializedName(value = "jp")
    JP("jp"),

    @Json(name = "tw")
    @SerializedName(value = "tw")
    TW("tw"),

    ;

    fun getCountryName(context: Context) = when(this) {
        JP -> context.getString(R.string.conutry_japan)
        TW -> context.getString(R.string.conutry_taiwan)
    }

}
