/*
 * Preview of the same filled-in form as the sample, with isConfirmDialogOpen set to true so the
 * confirm-dialog state is shown.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract

@Preview
@Composable
private fun StandaloneFreeTalkOriginalSituationCreateScreenSampleAlt() {
    // This differs from the sample state only in isConfirmDialogOpen, and every other unset field
    // keeps its default.
    val uiState = StandaloneFreeTalkOriginalSituationCreateContract.State(
        selectedCharacter = StandaloneFreeTalkOriginalSituationCreateContract.CharacterUiModel(1, ""),
        situation = "新入社員",
        role = "上司",
        goal = "初出社で自己紹介する",
        isConfirmDialogOpen = true,
    )

    StandaloneFreeTalkOriginalSituationCreateScreen(uiState = uiState, onAction = {})
}
