/*
 * Shows EbookSearchToolbar at 412 dp wide on match 12 of 345 for "the", giving a three-digit total
 * beside the focused field.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true, name = "Search — mid-page (the, 12 / 345)", widthDp = 412)
private fun EbookSearchToolbarPreviewThe() {
    EbookSearchToolbar(
        query = "the",
        current = 12,
        total = 345,
        capped = false,
        focused = true,
        onQueryChange = {},
        onNext = {},
        onPrev = {},
        onClose = {},
    )
}
