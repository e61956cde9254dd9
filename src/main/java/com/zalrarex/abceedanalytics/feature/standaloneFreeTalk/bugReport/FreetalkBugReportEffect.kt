/*
 * Sealed effect type for the bug report feature; its only case, Finish, carries no data.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

sealed interface FreetalkBugReportEffect {
    data object Finish : FreetalkBugReportEffect
}
