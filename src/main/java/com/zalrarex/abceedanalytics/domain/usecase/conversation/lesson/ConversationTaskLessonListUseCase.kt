/*
 * Empty interface for a task lesson-list use case, declaring no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

interface ConversationTaskLessonListUseCase {

}
