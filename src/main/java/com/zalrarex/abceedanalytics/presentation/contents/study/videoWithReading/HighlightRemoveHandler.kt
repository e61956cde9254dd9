/*
 * Handles the web view's result after a highlight is removed. Using the first result, the
 * presenter deletes the matching stored entries for the current question and page. The result's
 * rangy is then posted, and the marker control panel is hidden.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig
import com.zalrarex.abceedanalytics.presentation.common.webview.HighlightResult
import com.zalrarex.abceedanalytics.utils.HighlightUtils

internal class HighlightRemoveHandler(
    private val config: ReadingConfig,
    private val fragment: VideoWithReadingFragment
) : (List<HighlightResult>) -> Unit {
    override fun invoke(res: List<HighlightResult>) {
        // With an empty list nothing happens, and the control panel keeps its current visibility.
        val first = res.firstOrNull() ?: return
        val arr = HighlightUtils.removePageRangy(config, HighlightUtils.getRangyArray(first.rangy))
        fragment.presenter.deleteHighlight(
            config.id_test,
            config.num_part,
            config.num_question,
            config.pageNumbar,
            arr
        )
        fragment.vm.postHighlightRangy(first.rangy)
        fragment.phrasePreviewVm.postNeedMarkerControlPanel(false)
    }
}
