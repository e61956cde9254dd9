/*
 * Lists the study progress states that scenarios can be filtered by.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario

enum class StudyStatusFilter {
    NotStarted,
    InProgress,
    Completed
}
