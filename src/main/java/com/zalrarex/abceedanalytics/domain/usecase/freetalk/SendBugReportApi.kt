/*
 * Sends a line-level bug report to the repository call chosen by the target, titled with that
 * target's apiTitle; a null or blank email becomes null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository

/**
 * Routes a bug report to the repository call matching [target].
 *
 * - [BugReportTarget.AiReply]    -> reportLineBug
 * - [BugReportTarget.Feedback]   -> reportLineFeedbackBug
 * - [BugReportTarget.Conversation] callers must use [sendConversationBugReportApi] instead.
 */
internal suspend fun sendBugReportApi(
    target: BugReportTarget,
    repository: StandaloneFreeTalkRepository,
    lineId: Int,
    content: String,
    email: String?,
) {
    // takeIf keeps a non-blank email unchanged, while one made only of spaces, such as "   ",
    // becomes null.
    when (target) {
        BugReportTarget.AiReply -> repository.reportLineBug(
            lineId = lineId,
            title = target.apiTitle,
            content = content,
            email = email?.takeIf { it.isNotBlank() },
        )

        BugReportTarget.Feedback -> repository.reportLineFeedbackBug(
            lineId = lineId,
            title = target.apiTitle,
            content = content,
            email = email?.takeIf { it.isNotBlank() },
        )

        // error() throws IllegalStateException with this message; FreeTalkUseCaseImpl catches it
        // and returns it as Result.failure.
        BugReportTarget.Conversation -> error(
            "Use sendConversationBugReport for BugReportTarget.Conversation",
        )
    }
}
