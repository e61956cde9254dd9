/*
 * Shows EbookSearchToolbar at 412 dp wide for the query "xyz" with no matches, and the toolbar
 * neither capped nor focused.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true, name = "Search — Querying, no results (xyz)", widthDp = 412)
private fun EbookSearchToolbarPreviewEmpty() {
    // current and total are both 0, which is the no-results case.
    EbookSearchToolbar(
        query = "xyz",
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
