package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

/**
 * Lesson一覧を見れるユースケース.
 */
interface ConversationLessonListUseCase
