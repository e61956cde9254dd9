/*
 * Renders a design-time preview of FloatingAIButton placed in a small white box, with a click
 * handler that does nothing.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Being private at top level, this function is visible only inside this file, where the preview
 * tooling picks it up.
 */
@Preview(showBackground = true, name = "Light Mode")
@Composable
private fun FloatingAIButtonPreview() {
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(Color.White) // Simulate background for preview
    ) {
        // BottomEnd alignment plus 16dp padding keeps the button inside the 100dp box, with a
        // margin on its right and bottom edges.
        FloatingAIButton(
            onClick = { /* Preview doesn't need actual click action */ },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp)
        )
    }
}
