/*
 * Carries one bug report for a test question, dispatched to IssueReportUseCaseImpl, which passes
 * each field to the record repository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.utils.extension.toLoggerString
import java.util.Date

data class IssueReportSendReportAction(
    val idTest: String,
    val numPart: Int,
    val numQuestion: Int,
    val bugImgUrl: String,
    val createAt: Date,
    val bugText: String,
    val email: String
) : FluxAction {

    /**
     * Joins test, part, question and creation time with colons.
     */
    override fun uid() = "${idTest}:${numPart}:${numQuestion}:${createAt.toLoggerString()}"
}
