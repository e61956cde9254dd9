package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun FreetalkResultScenarioInfoPreview() {
    // The title is an empty string, and the date is passed as already formatted text.
    FreetalkResultScenarioInfo(
        title = "",
        dateText = "2026/06/08 12:34",
        characterImageUrl = "",
    )
}
