/*
 * Holds one observable one-week study time in seconds, which ResultVideoUseCaseImpl fills for both
 * book results and task results.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.result

import com.zalrarex.abceedanalytics.utils.RxProperty

class ResultVideoStore {

    val oneWeekTaskStudyTimeInSeconds = RxProperty<Int>()
    fun commitOneWeekTaskStudyTimeInSeconds(seconds: Int) {
        oneWeekTaskStudyTimeInSeconds.setValue(seconds)
    }
}
