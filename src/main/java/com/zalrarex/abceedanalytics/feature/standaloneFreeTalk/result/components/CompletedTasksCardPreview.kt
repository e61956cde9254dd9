/*
 * Renders CompletedTasksCard in the IDE preview with two sample tasks, one cleared and one not, so
 * both task states appear side by side.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkTask

@Preview(showBackground = true)
@Composable
private fun CompletedTasksCardPreview() {
    // Padding is passed as the card's modifier argument rather than by wrapping the card in
    // another layout.
    CompletedTasksCard(
        tasks = listOf(
            FreeTalkTask(id = 1, contents = "Tell the colleague the materials are ready.", isCleared = true),
            FreeTalkTask(id = 2, contents = "Confirm the meeting time with the CEO.", isCleared = false),
        ),
        modifier = Modifier.padding(16.dp),
    )
}
