package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import android.net.Uri
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus

/**
 * Posts the "text" query parameter as the selected text, then updates the highlight marker
 * from the current highlight info of the web view.
 */
internal class WebViewAgentHandler(private val fragment: SimpleMovieStudyContentFragment) :
    Function2<Uri, Map<String, String?>, Unit> {
    override fun invoke(location: Uri, qParameter: Map<String, String?>) {
        // If the "text" parameter is absent, the selected text is left unchanged rather than
        // cleared.
        location.getQueryParameter("text")?.let { st ->
            fragment.contextMenuVm.postSelectedText(st)
        }
        // The marker is posted later, from the callback, and only when makeRangy returns non-null.
        // Otherwise the marker keeps its previous state.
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
