/*
 * A WebView subclass that shows styled HTML and turns messages from the page into URIs for an
 * attached agent's rpcReceivedDispatcher. Assigning the agent links it back to this view and binds
 * its dispatcher as the JavaScript interface under two names. Messages arrive three ways: direct
 * interface calls, intercepted link navigations, and alert() messages in two recognized formats.
 * After each page load, the agent's command is asked to set up touch handling and apply the
 * current night-mode state, and then webViewListener is notified.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.utils.HtmlUtils
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.zalrarex.abceedanalytics.utils.extension.logError

class EmbeddedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    var agent: EmbeddedWebViewRpcAgent? = null
        set(value) {
            field = value
            // Clearing the agent returns here, before any JavaScript interface is changed.
            if (value == null) return
            value.webView = this@EmbeddedWebView
            val items = listOf(
                "Highlight",
                "ReadingContainerView"
            )
            // Each name is removed and then rebound, so both names end up pointing at the new
            // agent's dispatcher object.
            items.forEach(::removeJavascriptInterface)
            items.forEach { name -> addJavascriptInterface(value.rpcReceivedDispatcher, name) }
        }

    init {
        // This is a static call, so it turns off content debugging for every WebView in the
        // process, not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
        with(settings) {
            javaScriptEnabled = true
            allowFileAccess = true
            defaultTextEncodingName = "utf-8"
        }
        isVerticalScrollBarEnabled = true
        isHorizontalScrollBarEnabled = false
        // A transparent background lets the host layout's background show behind the page.
        setBackgroundColor(Color.TRANSPARENT)
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This runs on every finished load, so each new page gets touch setup and the
                // current dark-mode flag before the listener is told.
                agent?.command?.setTouchEventToButton()
                agent?.command?.darkMode(resources.configuration.isNightUiActive())
                webViewListener?.onPageFinished(url = url)
            }

            // Sub-resource requests for favicon.ico get an empty response
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                super.shouldInterceptRequest(view, request)
                // Main-frame requests and sub-resources with no path return null, which lets the
                // WebView load them normally.
                if (request.isForMainFrame) {
                    return null
                } else {
                    val path = request.url.path ?: return null
                    // The match uses contains, so a path such as /assets/favicon.ico also gets the
                    // empty image/png response with null data.
                    return if (path.contains("/favicon.ico")) {
                        try {
                            WebResourceResponse("image/png", null, null)
                        } catch (e: Exception) {
                            logError(e)
                            null
                        }
                    } else null
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                super.shouldOverrideUrlLoading(view, request)
                val uri = request?.url ?: return false
                // If there is no agent or dispatcher, or dispatch yields null, the elvis returns
                // false and the WebView navigates itself. Otherwise the URL counts as an RPC and
                // navigation is cancelled.
                agent?.rpcReceivedDispatcher?.dispatch(uri) ?: return false
                return true
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                super.onJsAlert(view, url, message, result)
                Log.i("BookDictWebView", "onJsAlert url: $url, message: $message")
                // A null message cancels the dialog and returns false, leaving it to default
                // handling.
                if (message == null) {
                    result?.cancel()
                    return false
                }
                // A rangy string becomes a remove-highlight URI that carries the whole message in
                // its rangy parameter. The alert is confirmed and never shown.
                if (JsRangy.isRangyString(message)) {
                    val uri = Uri.Builder()
                        .scheme(EmbeddedWebViewRpcReceivedHandler.ACTION_REMOVE_HIGHLIGHT)
                        .authority("com.zalrarex.abceedanalytics")
                        .appendPath(EmbeddedWebViewRpcReceivedHandler.ACTION_REMOVE_HIGHLIGHT)
                        .appendQueryParameter("rangy", message)
                        .build()
                    agent?.rpcReceivedDispatcher?.dispatch(uri)
                    result?.confirm()
                    return true
                } else if (message.split("|").size == 6) {
                    val (left, top, width, height) = message.split("|")
                    val uri = Uri.Builder()
                        .scheme(EmbeddedWebViewRpcReceivedHandler.ACTION_SHOW_FIRST_MENU)
                        .authority("com.zalrarex.abceedanalytics")
                        .appendPath(EmbeddedWebViewRpcReceivedHandler.ACTION_SHOW_FIRST_MENU)
                        .appendQueryParameter("left", left)
                        .appendQueryParameter("top", top)
                        .appendQueryParameter("width", width)
                        .appendQueryParameter("height", height)
                        .build()
                    agent?.rpcReceivedDispatcher?.dispatch(uri)
                    result?.confirm()
                    return true
                } else {
                    // Any other format is cancelled and left to default alert handling.
                    result?.cancel()
                    return false
                }
            }
        }
    }

    /**
     * Wraps the HTML through HtmlUtils with the font size class's stored name (null if no class is
     * given) and the current night-mode state. It then calls the platform overload with text/html,
     * UTF-8 and no history URL.
     */
    fun loadDataWithBaseURL(baseUrl: String, htmlString: String, fontSizeClass: FontSizeClass? = null) {
        val fontSizeClassStoredName = fontSizeClass?.toStoredName()
        val updatedHtmlString = HtmlUtils.getHtmlContent(htmlString, "", fontSizeClassStoredName, resources.configuration.isNightUiActive())    // Apply style
        loadDataWithBaseURL(baseUrl, updatedHtmlString, "text/html", "UTF-8", null)
    }

    /**
     * Called from onPageFinished, after the agent's commands have been issued.
     */
    var webViewListener: WebViewListener? = null

    interface WebViewListener {
        fun onPageFinished(url: String?)
    }

}
