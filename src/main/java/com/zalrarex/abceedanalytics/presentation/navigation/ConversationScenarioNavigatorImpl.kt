/*
 * Implements the conversation-scenario navigator by building Intents for the lesson-list and
 * scenario filter-list screens. Each Intent goes to a caller-supplied ActivityResultLauncher, so
 * results come back through that launcher's callback and are not returned here. Neither method
 * starts an activity directly.
 */
package com.zalrarex.abceedanalytics.presentation.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.zalrarex.abceedanalytics.feature.conversationScenario.navigation.ConversationScenarioNavigator
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListActivity
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListActivity
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioType

class ConversationScenarioNavigatorImpl : ConversationScenarioNavigator {

    override fun navigateToLessonListForResult(
        launcher: ActivityResultLauncher<Intent>,
        context: Context,
        scenarioId: Int,
        isSelectMode: Boolean,
        selectedScenarioId: Int?
    ) {
        // isAlreadySelected is derived here, not passed in: it is true only when scenarioId equals
        // selectedScenarioId. For example, 5 and 5 give true, while 5 and null give false.
        val intent = ConversationLessonListActivity.createIntent(
            context = context,
            scenarioId = scenarioId,
            isSelectMode = isSelectMode,
            isAlreadySelected = scenarioId == selectedScenarioId
        )
        launcher.launch(intent)
    }

    override fun navigateToScenarioListForResult(
        launcher: ActivityResultLauncher<Intent>,
        context: Context,
        isSelectMode: Boolean,
        filter: String?,
        purposeId: Int?,
        title: String?,
        selectedScenarioId: Int?
    ) {
        // The screen type is always Conversation here. The nullable filter, purposeId, title and
        // selectedScenarioId are passed through unchanged.
        val intent = ConversationScenarioFilterListActivity.createIntent(
            context = context,
            type = ConversationScenarioType.Conversation,
            selectedScenarioId = selectedScenarioId,
            isSelectMode = isSelectMode,
            filter = filter,
            purposeId = purposeId,
            title = title
        )
        launcher.launch(intent)
    }
}
