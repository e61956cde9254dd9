/*
 * Enumerates five analysis-screen row kinds, each with a string code.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class AnalyzeRowType(val rawValue: String) {
    GOALSETTING("GoalSetting"),
    ESTIMATESCORE("EstimateScore"),
    STUDYTIME("StudyTime"),
    STUDYQUESTION("StudyQuestion"),
    ACCOUNTINTRO("AccountIntro")
}
