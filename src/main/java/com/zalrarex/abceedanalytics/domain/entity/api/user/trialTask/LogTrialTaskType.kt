/*
 * Lists the trial task kinds a log request can carry; with Moshi, each constant is written and
 * read by its @Json name, which equals its id string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask

import com.squareup.moshi.Json

enum class LogTrialTaskType(val id: String) {
    @Json(name = "myword_register")
    MyWordRegister("myword_register"),

    @Json(name = "myword_study")
    MyWordStudy("myword_study"),

    @Json(name = "unlimited_book")
    UnlimitedBook("unlimited_book"),

    @Json(name = "dict")
    Dict("dict"),

    @Json(name = "mock_exam")
    MockExam("mock_exam"),

    @Json(name = "recommended_question")
    RecommendedQuestion("recommended_question"),
}
