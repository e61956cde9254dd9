/*
 * Shows EbookSearchToolbar at 412 dp wide for "patterns" with capped = true, zero counts and the
 * field unfocused.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true, name = "Search — capped (patterns, 0 / 0)", widthDp = 412)
private fun EbookSearchToolbarPreviewPatternsEnabled() {
    // Compared with the "xyz" preview, the query and capped flag differ while the counts stay at 0
    // / 0.
    EbookSearchToolbar(
        query = "patterns",
        current = 0,
        total = 0,
        capped = true,
        focused = false,
        onQueryChange = {},
        onNext = {},
        onPrev = {},
        onClose = {},
    )
}
