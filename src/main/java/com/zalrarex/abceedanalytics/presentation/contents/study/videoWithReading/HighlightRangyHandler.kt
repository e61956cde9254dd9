/*
 * Handles the web view's result after a highlight is drawn. Only the first result is used. The
 * presenter deletes highlights for the current test, part, question and page, using the entries
 * HighlightUtils derives from that result's rangy. The result is then saved as JSON, and its rangy
 * is posted to the view model.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig
import com.zalrarex.abceedanalytics.presentation.common.webview.HighlightResult
import com.zalrarex.abceedanalytics.utils.HighlightUtils

internal class HighlightRangyHandler(
    private val config: ReadingConfig,
    private val fragment: VideoWithReadingFragment
) : (List<HighlightResult>) -> Unit {
    override fun invoke(res: List<HighlightResult>) {
        // An empty result list skips every step.
        val first = res.firstOrNull() ?: return
        val arr = HighlightUtils.removePageRangy(config, HighlightUtils.getRangyArray(first.rangy))
        fragment.presenter.deleteHighlight(
            config.id_test,
            config.num_part,
            config.num_question,
            config.pageNumbar,
            arr
        )
        // The view model's current rangy, or an empty string when it is unset, is read here before
        // postHighlightRangy replaces it.
        HighlightUtils.createHighlightRangy(
            fragment.requireContext(),
            config,
            fragment.json.encodeToString(HighlightResult.serializer(), first),
            fragment.vm.highlightRangy.value ?: ""
        )
        fragment.vm.postHighlightRangy(first.rangy)
    }
}
