/*
 * Lists three bug-report targets, each carrying a fixed title string in apiTitle.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

enum class BugReportTarget(val apiTitle: String) {
    AiReply("AI会話への報告"),
    Feedback("AIフィードバックへの報告"),
    Conversation("会話全体への報告")
}
