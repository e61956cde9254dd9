/*
 * Once the study page finishes loading, pads its bottom and replays the saved highlight ranges
 * into the web view.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebView

class SimpleMovieStudyContentFragmentOnViewCreated5WebViewListener(
    private val fragment: SimpleMovieStudyContentFragment
) : EmbeddedWebView.WebViewListener {
    override fun onPageFinished(url: String?) {
        // Injected JavaScript sets 60px of bottom padding on the page body.
        fragment.binding.studyContentWeb.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '60px'})();")

        fragment.apply {
            vm.highlightedRangyList.value?.let {
                val list = it.map { rangy -> rangy.toString() }.toMutableList()
                // The marker "type:textContent" goes first, then the ranges joined by "|"; ranges
                // a and b give "type:textContent|a|b". Nothing is sent when the saved list is
                // null.
                list.add(0, "type:textContent")

                webViewAgent.command.loadRangy(list.joinToString("|"))
            }
        }
    }
}
