package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract

@Preview
@Composable
private fun StandaloneFreeTalkOriginalSituationCreateScreenDefault() {
    // All-default State: previews the form in its initial empty state. The no-op onIntent means
    // interactions change nothing.
    val uiState = StandaloneFreeTalkOriginalSituationCreateContract.State()

    StandaloneFreeTalkOriginalSituationCreateScreen(state = uiState, onIntent = {})
}
