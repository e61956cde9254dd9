/*
 * Wraps a record, a recommended question or an error flag as an event that is meant to be consumed
 * once.
 */
package com.zalrarex.abceedanalytics.domain.model.learning.fields

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity

data class RecordDetailEvent (
    val record : TestRecordEntity? = null,
    val question : UserRecommendedQuestionResponse? = null,
    val isError : Boolean = false
){
    private var handled: Boolean = false
    /**
     * The first call returns false and marks the event handled; every later call on this same
     * instance returns true.
     */
    fun checkAndMarkHandle(): Boolean {
        return when {
            !handled -> {
                handled = true
                false
            }
            else -> true
        }
    }
}
