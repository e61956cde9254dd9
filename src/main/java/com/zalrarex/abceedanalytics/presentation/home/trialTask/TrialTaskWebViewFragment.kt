/*
 * Shows a trial task page in an embedded web view, loading the URL given to newInstance plus an
 * isDarkMode query parameter that follows the current night mode. The view model is scoped to the
 * activity, so it is shared with other fragments there. The RPC agent is built lazily and attached
 * to the web view before the URL is loaded through it. The page stays transparent until loading
 * finishes, then fades in over 100 ms.
 */
package com.zalrarex.abceedanalytics.presentation.home.trialTask

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.databinding.FragmentTrialTaskWebviewBinding
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebView
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebViewRpcAgent
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebViewRpcReceivedHandler
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive

class TrialTaskWebViewFragment : Fragment() {
    private val binding by lazy { FragmentTrialTaskWebviewBinding.inflate(layoutInflater) }
    val vm: TrialTaskViewModel by activityViewModels()

    private val agent: EmbeddedWebViewRpcAgent by lazy {
        val rpcReceivedHandler = EmbeddedWebViewRpcReceivedHandler()
        EmbeddedWebViewRpcAgent(rpcReceivedHandler)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached here, before agent.loadUrl is called below.
        binding.webView.agent = agent
        // Hidden until the page has loaded, then faded in
        binding.webView.alpha = 0f
        binding.webView.webViewListener = (object : EmbeddedWebView.WebViewListener{
            override fun onPageFinished(url: String?) {
                binding.webView.animate().alpha(1f).setDuration(100)
            }
        })

        // With no URL argument nothing is loaded and the web view stays invisible. For example, a
        // URL ending in ?a=1 becomes ?a=1&isDarkMode=true in night mode.
        arguments?.getString(ARG_URL)?.let {
            val newUrl = Uri.parse(it)
                .buildUpon()
                .appendQueryParameter("isDarkMode", resources.configuration.isNightUiActive().toString())
                .build()
            agent.loadUrl(newUrl)
        }
    }

    companion object {
        private const val ARG_URL = "ARG_URL"

        @JvmStatic
        fun newInstance(url: String): TrialTaskWebViewFragment {
            val instance = TrialTaskWebViewFragment()
            // Keeping the URL in arguments lets it survive fragment recreation, which would drop
            // any constructor parameters.
            val args = Bundle().apply {
                putString(ARG_URL, url)
            }
            instance.arguments = args
            return instance
        }
    }
}
