/*
 * Preview of the create form filled with a selected character, situation, role and goal. The no-op
 * onAction means interactions change nothing.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract

@Preview
@Composable
private fun StandaloneFreeTalkOriginalSituationCreateScreenSample() {
    // Character id 1 with an empty second argument; fields not passed here keep their State
    // defaults.
    val uiState = StandaloneFreeTalkOriginalSituationCreateContract.State(
        selectedCharacter = StandaloneFreeTalkOriginalSituationCreateContract.CharacterUiModel(1, ""),
        situation = "新入社員",
        role = "上司",
        goal = "初出社で自己紹介する",
    )

    StandaloneFreeTalkOriginalSituationCreateScreen(uiState = uiState, onAction = {})
}
