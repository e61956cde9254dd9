/*
 * Holds repeating-recording state in separate RxProperty fields, each set by a commit method that
 * only forwards its argument to setValue.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.utils.RxProperty

class AfterStudyReviewRepeatingStore {

    val error = RxProperty<java.lang.Exception>()
    val result = RxProperty<AfterStudyReviewResult>()
    val meterValue = RxProperty<Int>()
    val isAutoGrading = RxProperty<Boolean>()

    fun commitAutoGrading(isAutoGrading: Boolean) {
        this.isAutoGrading.setValue(isAutoGrading)
    }

    fun commitFailure(exception: Exception) {
        this.error.setValue(exception)
    }

    fun commitMeterValue(value: Int) {
        this.meterValue.setValue(value)
    }
    /**
     * Unlike the other commit methods, this one accepts null and passes it to setValue unchanged.
     */
    fun commitResult(ans: AfterStudyReviewResult?) {
        this.result.setValue(ans)
    }

}
