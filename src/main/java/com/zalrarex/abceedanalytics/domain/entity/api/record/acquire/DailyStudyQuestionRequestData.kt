/*
 * One test's studied_question count at create_at, sent in daily_study_question_list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record.acquire

import java.io.Serializable

data class DailyStudyQuestionRequestData(
    val id_test : String,
    val create_at : String,
    val studied_question: Int,
) :Serializable
