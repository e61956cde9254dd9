/*
 * Shows EbookSearchToolbar at 412 dp wide with an empty query, zero counts, and the field neither
 * focused nor capped.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true, name = "Search — empty query", widthDp = 412)
private fun EbookSearchToolbarPreviewXyz() {
    EbookSearchToolbar(
        query = "",
        current = 0,
        total = 0,
        capped = false,
        focused = false,
        onQueryChange = {},
        onNext = {},
        onPrev = {},
        onClose = {},
    )
}
