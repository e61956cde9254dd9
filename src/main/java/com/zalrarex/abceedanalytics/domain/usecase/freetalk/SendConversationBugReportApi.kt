package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository

/** Reports a bug for a whole conversation; a blank email is sent as null. */
internal suspend fun sendConversationBugReportApi(
    repository: StandaloneFreeTalkRepository,
    conversationId: Int,
    content: String,
    email: String?,
) {
    // The target is always Conversation's title, and sendBugReportApi would throw for that target,
    // so those reports come here.
    repository.reportConversationBug(
        conversationId = conversationId,
        title = BugReportTarget.Conversation.apiTitle,
        content = content,
        email = email?.takeIf { it.isNotBlank() },
    )
}
