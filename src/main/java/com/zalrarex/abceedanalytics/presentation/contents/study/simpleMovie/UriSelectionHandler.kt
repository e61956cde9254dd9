/*
 * Handles a selection URI by posting its text parameter, then requesting highlight info from the
 * web view.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import android.net.Uri

internal class UriSelectionHandler(
    private val fragment: SimpleMovieStudyContentFragment
): (Uri, Map<String, String>) -> Unit
{
    override fun invoke(uri: Uri, params: Map<String, String>) {
        // Without a text query parameter nothing is posted, but the highlight request below still
        // runs.
        uri.getQueryParameter("text")?.let { text ->
            fragment.contextMenuVm.postSelectedText(text)
        }
        fragment.webViewAgent.command.getHighLightInfo(HighlightInfoHandler(fragment))
    }
}
