/*
 * Effect pairing an Int target id with a BugReportTarget; equality compares both fields.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget

data class OpenBugReport(val targetId: Int, val target: BugReportTarget) : FreetalkResultContract.Effect
