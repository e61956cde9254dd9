/*
 * Declares the view operations for an explanation page: applying a highlight marker with an
 * optional completion callback, clearing the text selection, and reloading a memo.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2

import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus

interface ExplanationPageFragment {
    fun setHighlightMarker(marker: HighlightMarkerStatus, onMarkerApplied: (() -> Unit)? = null)
    fun deselectText()
    fun reloadMemo(memo: MemoViewModel)
}
