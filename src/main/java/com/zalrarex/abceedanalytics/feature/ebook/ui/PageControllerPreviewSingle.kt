/*
 * Shows PageController at 360 dp wide on page 99 of 100 with hasPrev false and no-op navigation
 * callbacks.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true, name = "Page controller — near the end (99 / 100)", widthDp = 360)
private fun PageControllerPreviewSingle() {
    PageController(
        current = 99,
        total = 100,
        hasPrev = false,
        onPrev = {},
        onRequestGo = {},
    )
}
