/*
 * Shows EbookSearchToolbar at 412 dp wide on the first of four matches for "patterns", with the
 * search field focused.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true, name = "Search — first match (patterns, 1 / 4)", widthDp = 412)
private fun EbookSearchToolbarPreviewPatterns() {
    // The four callbacks are no-ops, so typing or stepping between matches does nothing here.
    EbookSearchToolbar(
        query = "patterns",
        current = 1,
        total = 4,
        capped = false,
        focused = true,
        onQueryChange = {},
        onNext = {},
        onPrev = {},
        onClose = {},
    )
}
