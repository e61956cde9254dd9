/*
 * Shows PageController at 360 dp wide on page 50 of 100 with hasPrev false; the previous-page and
 * go callbacks do nothing.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true, name = "Page controller — mid page (50 / 100)", widthDp = 360)
private fun PageControllerPreviewHalf() {
    PageController(
        current = 50,
        total = 100,
        hasPrev = false,
        onPrev = {},
        onRequestGo = {},
    )
}
