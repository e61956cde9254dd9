/*
 * Draws the thin horizontal rules for the learning history list. Both take the theme's monotone5
 * colour, and only the row variant is inset.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.localAppV4Colors

@Composable
fun LearningHistoryRowDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier.padding(start = 16.dp),
        color = localAppV4Colors.current.monotone5,
    )
}

@Composable
fun LearningHistoryTopDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        color = localAppV4Colors.current.monotone5,
    )
}
