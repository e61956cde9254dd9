package com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask

import u7.e_2

/**
 * Each constant repeats one string in its annotation and its id, so edit both together or the two
 * values drift apart.
 */
enum class LogTrialTaskType(val id: String) {
    @e_2(name = "myword_register")
    MyWordRegister("myword_register"),

    @e_2(name = "myword_study")
    MyWordStudy("myword_study"),

    @e_2(name = "unlimited_book")
    UnlimitedBook("unlimited_book"),

    @e_2(name = "dict")
    Dict("dict"),

    @e_2(name = "mock_exam")
    MockExam("mock_exam"),

    @e_2(name = "recommended_question")
    RecommendedQuestion("recommended_question"),
}
