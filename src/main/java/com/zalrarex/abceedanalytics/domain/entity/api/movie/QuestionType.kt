/*
 * Lists two question types, which Moshi decodes through their @Json names, each matching the
 * constant's type string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import com.squareup.moshi.Json

enum class QuestionType(val type: String) {
    @Json(name = "dictation")
    Dictation("dictation"),
    @Json(name = "repeating")
    Repeating("repeating")
}
