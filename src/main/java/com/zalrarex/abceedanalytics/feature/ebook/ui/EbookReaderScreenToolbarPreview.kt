/*
 * Shows ReaderToolbar in the IDE preview pane, with its only supplied callback, onBack, left as a
 * no-op.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true, name = "Ebook reader — toolbar")
private fun EbookReaderScreenToolbarPreview() {
    ReaderToolbar(
        onBack = {},
    )
}
