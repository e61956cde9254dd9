/*
 * Displays a WebView as this fragment's whole view and loads each URL that the view model's webUrl
 * emits. The view model is shared with the parent fragment when there is one, so the parent can
 * choose the page. The WebView is built once per fragment instance, on first access in
 * onCreateView, and the same instance is returned afterwards.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

class VideoIntroductionWebViewFragment : Fragment() {
    /**
     * Falls back to this fragment when it is not nested, so the view model is then private to it.
     */
    private val vm: VideoIntroductionViewModel by viewModels(ownerProducer = {
        this.parentFragment ?: this
    })

    private val webView: WebView by lazy {
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            // Match-parent in both directions so the page fills its container.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return webView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission reloads the page. Observing with viewLifecycleOwner stops the updates
        // once the view is destroyed.
        vm.webUrl.observe(viewLifecycleOwner) { uri: Uri ->
            webView.loadUrl(uri.toString())
        }
    }

    companion object {
        fun newInstance() = VideoIntroductionWebViewFragment()
    }
}
