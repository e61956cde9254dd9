/*
 * Renders ThinkingDots inside PreviewWrapper as a single design-time preview with a background
 * drawn behind it.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(name = "ThinkingDots", showBackground = true)
internal fun ThinkingDotsPreview() = PreviewWrapper {
    ThinkingDots()
}
