/*
 * Bundles a user's daily acquire, study-time and studied-question lists with two record lists of
 * the same type into one Serializable value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata

import java.io.Serializable

data class UserAnalyzeDataResponse(
    val daily_acquire_list: List<UserDailyAcquireResponse>,
    val daily_study_times: List<UserDailyStudyTimeResponse>,
    val daily_study_questions: List<UserDailyStudyQuestionResponse>,
    val records: List<UserRecordResponse>,
    val content_records: List<UserRecordResponse>
) : Serializable
