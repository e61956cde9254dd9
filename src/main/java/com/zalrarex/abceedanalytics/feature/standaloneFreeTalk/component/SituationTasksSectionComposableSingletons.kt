/*
 * Holds one sample rendering of the tasks section with three TaskUiModel entries, one checked and
 * two unchecked.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract

/**
 * The lambda is internal, so only code in this module can reach it.
 */
object SituationTasksSectionComposableSingletons {

    /**
     * Entries are listed with ids 1, 3, 2, so the section receives them out of id order; the id 3
     * entry carries a long escaped text, and only id 1 has checked set to true.
     */
    internal val lambda_2074751257: @Composable () -> Unit = {
        SituationTasksSection(
            tasks = listOf(
                StandaloneFreeTalkLearningStartContract.TaskUiModel(
                    id = 1,
                    text = "資料はすでに準備したことを伝える",
                    checked = true
                ),
                StandaloneFreeTalkLearningStartContract.TaskUiModel(
                    id = 3,
                    text = "\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af\u30bf\u30b9\u30af",
                    checked = false
                ),
                StandaloneFreeTalkLearningStartContract.TaskUiModel(
                    id = 2,
                    text = "資料を共有したことを伝える",
                    checked = false
                )
            )
        )
    }
}
