/*
 * Reacts to web view selection events by pushing the selected text to the fragment's context menu
 * view model. On each change it also asks the web view for highlight info, so the marker status
 * follows the current selection.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import com.zalrarex.abceedanalytics.presentation.common.webview.TextSelectionSupport
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus

/**
 * Forwards text selection changes in the web view to the context menu.
 */
class TextSelectionListener(private val fragment: SimpleMovieStudyContentFragment) :
    TextSelectionSupport.SelectionListener {

    override fun endSelection() {
        fragment.contextMenuVm.postSelectedText("")
    }

    override fun startSelection() {
    }

    override fun selectionChanged(text: String?) {
        fragment.contextMenuVm.postSelectedText(text ?: "")
        // The marker is updated only inside the asynchronous callback, and only when makeRangy
        // returns a non-null result.
        fragment.webViewAgent.command.getHighLightInfo { rangyString ->
            val rangy = fragment.makeRangy(rangyString)
            rangy?.let {
                fragment.contextMenuVm.postHighlightedMarker(
                    HighlightMarkerStatus.fromHighlightStyle(
                        rangy.highlightStyle
                    )
                )
            }
        }
    }
}
