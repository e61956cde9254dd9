/*
 * Handles a web view callback by collapsing the bottom sheet, reading the selected text and
 * requesting highlight info from the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import android.net.Uri
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class WebViewAgentHandler(
    private val fragment: VideoWithReadingFragment
) : (Uri, Map<String, String?>) -> Unit {
    override fun invoke(callbackUri: Uri, htmlContent: Map<String, String?>) {
        // bottomsheet 開閉
        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // A missing text query parameter becomes an empty string, so the action always gets
        // non-null text.
        val selectedText = callbackUri.getQueryParameter("text") ?: ""
        val action = WebViewAgentHighlightAction(fragment, selectedText)

        fragment.getHighlightInfo(action)
    }
}
