/*
 * Shows LoadingState in the preview pane, passing zero padding so no inset shifts its content.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun LoadingStatePreview() {
    LoadingState(PaddingValues(0.dp))
}
