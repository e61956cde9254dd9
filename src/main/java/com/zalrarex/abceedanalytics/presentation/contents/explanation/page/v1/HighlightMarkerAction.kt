/*
 * Applies a chosen highlight marker to the fragment's current explanation view. The marker is
 * first mapped to a highlight style, then a reading view either sets that style or removes the
 * highlight, handing onMarkerApplied on as the completion callback.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1

import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.ReadingContainerView

internal class HighlightMarkerAction(
    private val marker: HighlightMarkerStatus,
    private val fragment: ContentsExplanationPageFragment,
    private val onMarkerApplied: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        val highlightStyle = when (marker) {
            HighlightMarkerStatus.Blue -> HighlightStyleType.Blue
            HighlightMarkerStatus.Green -> HighlightStyleType.Green
            // The Red marker maps to the Pink style.
            HighlightMarkerStatus.Red -> HighlightStyleType.Pink
            HighlightMarkerStatus.Yellow -> HighlightStyleType.Yellow
            // No style here selects the removal branch below.
            HighlightMarkerStatus.UnHighlight -> null
        }
        // When the current view is not a ReadingContainerView, nothing happens and onMarkerApplied
        // is never called.
        val readingView = fragment.currentExplanationView as? ReadingContainerView
        if (readingView != null) {
            if (highlightStyle != null) {
                readingView.setHighlight(
                    highlightStyle,
                    onMarkerApplied
                )
            } else {
                readingView.highlightRemoveV2(onMarkerApplied)
            }
        }
    }
}
