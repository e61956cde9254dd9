/*
 * Keeps learning record state in its own RxProperty per item: three API responses, one error for
 * each of the time, count and history sections, and the daily goal in minutes. Each commit method
 * sets only one property. Committing a response therefore leaves the matching error property
 * holding whatever it held before.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learningrecord

import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningMinutesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningRecordHistoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.QuestionCountsResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class LearningRecordStore {

    val learningMinutesResponse = RxProperty<LearningMinutesResponse>()

    val questionCountsResponse = RxProperty<QuestionCountsResponse>()

    val learningRecordHistoriesResponse = RxProperty<LearningRecordHistoriesResponse>()

    /**
     * Errors are kept per section, so a time error is stored apart from count and history errors.
     */
    val learningTimeError = RxProperty<LearningRecordError>()

    val learningCountError = RxProperty<LearningRecordError>()

    val learningHistoryError = RxProperty<LearningRecordError>()

    val dailyGoalMinutes = RxProperty<Int>()

    fun commitLearningMinutesResponse(response: LearningMinutesResponse) {
        learningMinutesResponse.setValue(response)
    }

    fun commitQuestionCountsResponse(response: QuestionCountsResponse) {
        questionCountsResponse.setValue(response)
    }

    fun commitLearningRecordResponse(response: LearningRecordHistoriesResponse) {
        learningRecordHistoriesResponse.setValue(response)
    }

    fun commitLearningTimeError(error: LearningRecordError) {
        learningTimeError.setValue(error)
    }

    fun commitLearningCountError(error: LearningRecordError) {
        learningCountError.setValue(error)
    }

    fun commitLearningHistoryError(error: LearningRecordError) {
        learningHistoryError.setValue(error)
    }

    /**
     * Any Int, including zero or a negative value, is stored as given. The this. prefix is needed
     * because the parameter shadows the property.
     */
    fun commitDailyGoalMinutes(dailyGoalMinutes: Int) {
        this.dailyGoalMinutes.setValue(dailyGoalMinutes)
    }
}
