package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun FreetalkResultScenarioInfoPreview() {
    // The title is an empty string, and createdAt is passed as already formatted text.
    FreetalkResultScenarioInfo(
        scenarioTitle = "",
        createdAt = "2026/06/08 12:34",
        durationText = "Office — Talk with your colleague.",
    )
}
