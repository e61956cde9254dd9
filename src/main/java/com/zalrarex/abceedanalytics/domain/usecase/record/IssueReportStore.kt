/*
 * Holds the outcome of sending a bug report: an exception on failure, a Unit signal on success.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.utils.RxProperty

class IssueReportStore {

    val error = RxProperty<Exception>()
    val reportLog = RxProperty<Unit>()

    fun commitFailure(exception: Exception) {
        error.setValue(exception)
    }

    fun commitReportLog() {
        reportLog.setValue(Unit)
    }
}
