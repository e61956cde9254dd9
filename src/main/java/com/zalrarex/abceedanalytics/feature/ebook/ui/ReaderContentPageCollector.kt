/*
 * Maps each emitted pager position, an index into spreadPageList, to an OnPageChanged intent
 * carrying a page index and the spread's right page, then hides the phrase preview.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderIntent
import com.zalrarex.abceedanalytics.feature.pdf.SpreadPage
import kotlinx.coroutines.flow.FlowCollector

internal class ReaderContentPageCollector(
    private val spreadPageList: List<SpreadPage>,
    private val onIntent: (EbookReaderIntent) -> Unit,
    private val onHidePhrasePreview: () -> Unit,
    private val isProgrammaticScrolling: MutableState<Boolean>,
    private val latestCurrentPageIndex: State<Int>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // While a programmatic scroll is in progress, emissions are dropped and no intent is sent.
        if (isProgrammaticScrolling.value) return
        // A position outside the spread list is ignored.
        val spread = spreadPageList.getOrNull(value) ?: return
        // Keeps the latest current page when containsPage accepts it; otherwise it falls back to
        // the spread's left page.
        val pageIndex = latestCurrentPageIndex.value.takeIf { spread.containsPage(it) }
            ?: spread.leftPageIndex
        onIntent(EbookReaderIntent.OnPageChanged(pageIndex, spread.rightPageIndex))
        onHidePhrasePreview()
    }
}
