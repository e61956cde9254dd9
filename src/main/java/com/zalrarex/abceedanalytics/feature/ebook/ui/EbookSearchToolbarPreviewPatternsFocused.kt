/*
 * Shows EbookSearchToolbar at 412 dp wide on match 3 of 8 for "patterns", with the field focused
 * and the count not capped.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true, name = "Search — several matches (patterns, 3 / 8)", widthDp = 412)
private fun EbookSearchToolbarPreviewPatternsFocused() {
    EbookSearchToolbar(
        query = "patterns",
        current = 3,
        total = 8,
        capped = false,
        focused = true,
        onQueryChange = {},
        onNext = {},
        onPrev = {},
        onClose = {},
    )
}
