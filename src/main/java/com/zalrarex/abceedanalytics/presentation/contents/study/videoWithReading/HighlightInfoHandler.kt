/*
 * Applies or removes a highlight in the fragment's web view for the range in a HighlightInfo. A
 * non-null style draws the range with highlightV2, and a null style removes it. Each web command
 * passes its result to a handler that updates the stored highlight data for the same
 * ReadingConfig.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingFragment.HighlightInfo

internal class HighlightInfoHandler(
    private val highlightStyleType: HighlightStyleType?,
    private val fragment: VideoWithReadingFragment,
    private val config: ReadingConfig
) : (HighlightInfo) -> Unit {
    override fun invoke(highlightInfo: HighlightInfo) {
        if (highlightStyleType != null) {
            fragment.webViewAgent.command.highlightV2(
                highlightStyleType,
                highlightInfo.range.start,
                highlightInfo.range.end,
                HighlightRangyHandler(config, fragment)
            )
        } else {
            // HighlightRemoveHandler handles the removal result, and unlike HighlightRangyHandler
            // it also hides the marker control panel.
            fragment.webViewAgent.command.removeHighlight(
                highlightInfo.range.start,
                highlightInfo.range.end,
                HighlightRemoveHandler(config, fragment)
            )
        }
    }
}
