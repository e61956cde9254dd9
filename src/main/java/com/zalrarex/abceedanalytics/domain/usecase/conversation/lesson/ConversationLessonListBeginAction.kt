/*
 * Action that starts the lesson list for one scenario; its uid is the scenario ID as text.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * Lesson一覧画面を開始する際のアクション.
 */
class ConversationLessonListBeginAction(val scenarioId: Int) : FluxAction {
    override fun uid(): String = scenarioId.toString()
}
