/*
 * Declares navigation that opens the scenario list or the lesson list through a caller-registered
 * ActivityResultLauncher, so the opened screen's result reaches that caller's callback.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface ConversationScenarioNavigator {
    fun navigateToScenarioListForResult(
        launcher: ActivityResultLauncher<Intent>,
        context: Context,
        isSelectMode: Boolean,
        filter: String? = null,
        purposeId: Int? = null,
        title: String? = null,
        selectedScenarioId: Int? = null,
    )

    /**
     * Unlike the list call, scenarioId is required here, while selectedScenarioId stays optional.
     */
    fun navigateToLessonListForResult(
        launcher: ActivityResultLauncher<Intent>,
        context: Context,
        scenarioId: Int,
        isSelectMode: Boolean,
        selectedScenarioId: Int? = null,
    )
}
