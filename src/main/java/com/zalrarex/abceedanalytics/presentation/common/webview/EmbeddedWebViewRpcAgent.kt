/*
 * Bridges native code and a WebView page in both directions. RpcCommand turns calls into
 * JavaScript source strings and runs them on the main thread, decoding JSON results for highlight
 * requests. WebViewRpcReceivedDispatcher routes incoming URL requests and JavaScript-interface
 * calls to handler actions looked up by name. The agent holds the view weakly and builds a new
 * RpcCommand each time a view is assigned, so commands sent before any view is set do nothing.
 * loadUrl fetches page HTML off the main thread, over HTTP or from a file URI, then hands it to
 * the view on the main thread.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.core.net.toFile
import androidx.core.net.toUri
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.DateSerializer
import com.zalrarex.abceedanalytics.utils.UriSerializer
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.toWordRegex
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import okhttp3.OkHttpClient
import okhttp3.Request

class EmbeddedWebViewRpcAgent(
    rpcReceivedHandler: EmbeddedWebViewRpcReceivedHandler,
) {

    /**
     * Holds the WebView it was built with for its whole life; the agent swaps in a new instance on
     * each view assignment, so a cached instance keeps targeting the earlier view.
     */
    class RpcCommand(val webView: WebView?) {

        /**
         * ignoreUnknownKeys lets HighlightResult decode even when the page sends keys it does not
         * declare; the contextual entries supply serializers for Uri and Date fields.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            serializersModule = SerializersModule {
                contextual(Uri::class, UriSerializer)
                contextual(Date::class, DateSerializer)
            }
        }

        /**
         * Each call launches a fresh coroutine on Main because WebView methods must run on the UI
         * thread. The optional callback receives the script's result as evaluateJavascript reports
         * it, a JSON-encoded string. With a null view nothing runs and cb is never called.
         */
        private fun evaluateJs(reflectionString: String, cb: ((String) -> Unit)? = null) {
            CoroutineScope(Dispatchers.Main).launch {
                Log.i("WebViewAgent", "Native -> JS: $reflectionString")
                webView?.evaluateJavascript(reflectionString, cb?.let { callback -> ValueCallback { callback(it) } })
            }
        }

        fun darkMode(enabled: Boolean) {
            evaluateJs("darkMode($enabled)")
        }

        fun focusPhrasePosition(position: Int) {
            // Position is inserted in decimal, e.g. 3 gives hightlightPhrase(3); the JavaScript
            // function name is used as it stands.
            val reflectionString = "hightlightPhrase(%s)".format(position)
            evaluateJs(reflectionString)
        }

        fun focusWord(word: String) {
            // The toWordRegex result is placed inside a JavaScript double-quoted string literal.
            evaluateJs("focusWord(\"${word.toWordRegex()}\")")
        }

        /**
         * cb gets the raw result string with no decoding.
         */
        fun getHighLightInfo(cb: (String) -> Unit) {
            evaluateJs("getHighlightedInfo()", cb)
        }

        /**
         * No callback is passed, so whatever getHTML returns is discarded here.
         */
        fun getHtml() {
            evaluateJs("getHTML()")
        }

        @Deprecated(
            "removed: use highlightV2",
            replaceWith = ReplaceWith(
                expression = "this.highlightV2(highlightStyleType, start, end, cb)",
            )
        )
        fun highlight(
            highlightStyleType: HighlightStyleType,
            cb: (String) -> Unit = {},
        ) {
            // The typeof guard makes the call a no-op while ssReader is not yet defined; %s
            // becomes the CSS class chosen by classForStyle.
            val reflectionString = """
                    if (typeof ssReader !== "undefined") {
                        ssReader.highlightSelection("%s")
                    }
                """
                .trimIndent()
                .format(HighlightStyleType.classForStyle(highlightStyleType))
            evaluateJs(reflectionString, cb)
        }

        fun highlightV2(
            highlightStyleType: HighlightStyleType,
            start: Int,
            end: Int,
            cb: (List<HighlightResult>) -> Unit = {},
        ) {
            // E.g. start 10 and end 25 give setHighlight('<class>', 10, 25), with the class from
            // classForStyle.
            val reflectionString =
                "setHighlight('${HighlightStyleType.classForStyle(highlightStyleType)}', $start, $end)"
            evaluateJs(reflectionString) { value: String ->
                val highlightResult = try {
                    // A string returned from JavaScript arrives as a quoted JSON literal, so the
                    // outer quotes are trimmed and backslashes dropped to leave the bare array,
                    // e.g. "[{\"a\":1}]" in quotes becomes [{"a":1}].
                    val jsonString = value
                        .trim { it == '"' }
                        .replace("\\", "")
                    json.decodeFromString(ListSerializer(HighlightResult.serializer()), jsonString)
                } catch (e: Exception) {
                    // Any decode failure is logged and turned into an empty list, so cb is still
                    // called exactly once per result.
                    logError(e)
                    listOf()
                }
                cb(highlightResult)
            }
        }

        fun loadRangy(rangy: String) {
            // %<s reuses the previous argument, so the same rangy text fills both single-quoted
            // slots. If ssReader is missing, the interval clears itself on its first tick, giving
            // one retry after 500 ms.
            val reflectionString = """
                    if(typeof ssReader !== "undefined") {
                        ssReader.setHighlights('%s');
                    } else {
                        delayFunc = setInterval(function() {
                            clearInterval(delayFunc);
                            ssReader.setHighlights('%<s');
                        } , 500 )
                    }
                """
                .trimIndent()
                .format(rangy)
            evaluateJs(reflectionString)
        }

        fun removeHighlight(start: Int, end: Int, cb: (List<HighlightResult>) -> Unit = {}) {
            // Removal reuses setHighlight with the transparent class over the range and decodes
            // the reply the same way as highlightV2.
            val reflectionString = "setHighlight('highlight_transparent', $start, $end)"
            evaluateJs(reflectionString) { value: String ->
                val highlightResult = try {
                    val jsonString = value.trim { it == '"' }
                    .replace("\\", "")
                    json.decodeFromString(ListSerializer(HighlightResult.serializer()), jsonString)
                } catch (e: Exception) {
                    logError(e)
                    listOf()
                }
                cb(highlightResult)
            }
        }

        @Deprecated("deprecated")
        fun removeThisHighlight() {
            // The result is wrapped in alert, so it surfaces through the page's alert handling
            // rather than a callback.
            evaluateJs("alert(removeThisHighlight())")
        }

        fun scrollAndHighlight(id: String) {
            evaluateJs("scrollAndHighlight(\"$id\")")
        }

        fun setFontSize(fontClass: String) {
            val reflectionString = "setFontSize(\"%s\")".format(fontClass)
            evaluateJs(reflectionString)
        }

        fun setSelectionWithHighlighted(cb: (String) -> Unit = {}) {
            evaluateJs("setSelectionWithHighlighted()", cb)
        }

        fun setTouchEventToButton() {
            evaluateJs("setTouchEventToButton()")
        }

        fun showContextMenu() {
            // As with removeThisHighlight, the selection rectangle comes back through alert, not a
            // callback.
            evaluateJs("alert(getRectForSelectedText())")
        }

        fun showMyDict() {
            evaluateJs("showMyDict()")
        }

        fun showMyWord() {
            evaluateJs("showMyWord()")
        }
    }

    /**
     * Receives page-to-native traffic and forwards it to the handler's actions map.
     */
    class WebViewRpcReceivedDispatcher(
        private val handler: EmbeddedWebViewRpcReceivedHandler,
    ) {

        fun dispatch(url: Uri) {
            Log.i("WebViewAgent", "JS -> Native: $url")
            CrashReporter.log("WebView Rpc Received: $url")
            // Looks up the action by URL scheme, falling back to defaultAction; if both are null
            // the request is only logged.
            val action = handler.actions[url.scheme]?: handler.defaultAction
            action?.let {
                // queryParameterNames lists each name once and getQueryParameter returns its first
                // value, so a repeated key keeps only its first value.
                val queries: Map<String, String?> = url.queryParameterNames.map {
                    it to url.getQueryParameter(it)
                }.toMap()
                it.invoke(url, queries)
            }
        }

        /**
         * JavaScript-interface methods are invoked on a WebView background thread, so any handler
         * action they call runs off the main thread.
         */
        @JavascriptInterface
        fun getSelectedColor(color: String?) {
            Log.i("WebViewAgent", "JS -> Native(JS I/F): getSelectedColor: $color")
        }

        @JavascriptInterface
        fun getUpdatedHighlightId(id: String?, style: String) {
            val params = mapOf("id" to id, "style" to style)
            Log.i("WebViewAgent", "JS -> Native(JS I/F): getUpdatedHighlightId")
            // With no URL for interface calls, Uri.EMPTY is passed and the data travels in the
            // params map; the lookup uses the method name and has no defaultAction fallback.
            handler.actions["getUpdatedHighlightId"]?.invoke(Uri.EMPTY, params)
        }

        @JavascriptInterface
        fun onReceiveHighlights(html: String?) {
            Log.i("WebViewAgent", "JS -> Native(JS I/F): onReceiveHighlights")
            handler.actions["onReceiveHighlights"]?.invoke(Uri.EMPTY, mapOf("html" to html))
        }

        @JavascriptInterface
        fun showMyDict(text: String) {
            Log.i("WebViewAgent", "JS -> Native(JS I/F): showMyDict: $text")
        }

        @JavascriptInterface
        fun showMyWord(text: String) {
            Log.i("WebViewAgent", "JS -> Native(JS I/F): showMyWord: $text")
        }

    }

    val rpcReceivedDispatcher = WebViewRpcReceivedDispatcher(rpcReceivedHandler)

    /**
     * The weak reference keeps the agent from holding the view alive; the getter returns null once
     * it is collected.
     */
    private var _webView: WeakReference<EmbeddedWebView?> = WeakReference(null)
    var command: RpcCommand = RpcCommand(null)
        private set
    var webView: EmbeddedWebView?
        get() = _webView.get()
        set(value) {
            _webView = WeakReference(value)
            command = RpcCommand(_webView.get())
        }

    /**
     * Built on first use, so the client exists only after a non-file URL is fetched.
     */
    private val okhttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    fun loadUrl(url: String, fontSize: FontSizeClass? = null) {
        Log.i("WebViewAgent", "Native -> WebVew: loadUrl: $url")
        CoroutineScope(Dispatchers.Default).launch {
            // A null result from a failed fetch or non-success response ends quietly and leaves
            // the view unchanged.
            val html = fetchHtmlString(url)?: return@launch
            // Switches back to Main because the view may only be touched on the UI thread.
            withContext(Dispatchers.Main) {
                webView?.loadDataWithBaseURL(url, html, fontSize)
            }
        }
    }

    fun loadUrl(url: Uri, fontSize: FontSizeClass? = null) {
        loadUrl(url.toString(), fontSize)
    }

    private suspend fun fetchHtmlString(url: String): String? {
        return withContext(Dispatchers.IO) {
            // Every non-file scheme goes through OkHttp; one it cannot handle throws and is caught
            // below as null.
            if (url.toUri().scheme != "file") {
                try {
                    val request = Request.Builder()
                        .get()
                        .url(url)
                        .build()
                    okhttpClient.newCall(request).execute().use {
                        // use closes the response; a non-2xx status yields null.
                        if (it.isSuccessful) it.body?.string() else null
                    }
                } catch (e: Exception) {
                    logError(e)
                    null
                }
            } else {
                try {
                    // toFile accepts only file URIs; the whole file is read as UTF-8 text into
                    // memory.
                    val file = url.toUri().toFile()
                    val reader = file.inputStream().bufferedReader()
                    val text = reader.readText()
                    reader.close()
                    text
                } catch (e: Exception) {
                    logError(e)
                    null
                }
            }
        }
    }
}
