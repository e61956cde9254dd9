/*
 * Immutable record of question counts by status for the flat-list learning summary.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

data class StudyTopFlatListLearningSummaryData(
    val questionAllCount: Int,
    val acquiredCount: Int,
    val needReviewCount: Int,
    val unansweredCount: Int,
    val reviewStudyCount: Int
)
