/*
 * Shows a free-writing correction description as HTML in a WebView and lets the user select text,
 * highlight it in four colours, recolour or delete highlights, and open word or dictionary
 * actions. drawReadingContainerView is the entry point. It stores the book, content and file
 * state, builds a ReadingConfig, wires the WebView through initWebView, and then loads the HTML
 * either from a local file or, through GetHtmlAsyncTask, from a URL. Page scripts report back in
 * three ways: custom URL schemes caught in shouldOverrideUrlLoading, alert() messages caught in
 * onJsAlert, and the @JavascriptInterface methods exposed under two names. Highlight state lives
 * in the rangy string, which is rebuilt through HighlightUtils after each change and pushed back
 * to the page with loadRangy, while selectionMatchedRangy and selectedColor carry one menu
 * interaction from selection to action click.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.presentation.common.webview.TextSelectionSupport

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemFreeWritingCorrectionDescriptionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig
import com.zalrarex.abceedanalytics.domain.model.reading.model.quickaction.ActionItem
import com.zalrarex.abceedanalytics.domain.model.reading.model.quickaction.QuickAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.HighLightActionType
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.SelectionHighlightMatcher
import com.zalrarex.abceedanalytics.presentation.contents.study.reading.TappedHighlightIdParser
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.HighlightUtils
import com.zalrarex.abceedanalytics.utils.HtmlUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.toWordRegex

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.util.Locale
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

class FreeWritingCorrectionDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, before any other member can run.
     * binding.freeWritingCorrectionDescription is the WebView that every page script call in this
     * class targets.
     */
    private val binding: ItemFreeWritingCorrectionDescriptionBinding

    /**
     * Callbacks to the host screen. Each call in this view goes through the nullable listener
     * field, so the events are dropped while no listener has been passed to
     * drawReadingContainerView.
     */
    interface OnReadingContainerViewInteractionListener {
        fun onChangeMovieShowStatus(isHidden: Boolean)
        fun showMyWord(word: String)
        fun showMyDict(word: String)
        fun playSound(sound_link: String)
        fun onClickDictWord(word_links: List<DictWordLink>)
        fun onClickPhrase(phraseNum: Int)
        fun onClickTeacherComment(comment: WordEdit)
        fun onClickAcquire(content: ContentsStatusViewModel, status: AcquiredStatusType)
        fun onStartSelection()
        fun onEndSelection()
        /**
         * Called by setHighlight and highlightRemoveV2 with the ids from configView and the rangy
         * entries left after HighlightUtils.removePageRangy.
         */
        fun onRemoveHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>)
    }

    /**
     * Set by drawReadingContainerView. Highlight paths look up or regenerate from content first
     * and fall back to configView when content is null.
     */
    private var content: ContentsStatusViewModel? = null
    /**
     * Null until drawReadingContainerView runs; the methods that need a window or application
     * context return early while it is null.
     */
    private var activity: Activity? = null
    private var listener: OnReadingContainerViewInteractionListener? = null
    private var idBook: String = ""
    /**
     * Holds the short name produced by FileUtils.getFileName rather than the full path, and serves
     * as the page key passed to HighlightUtils.
     */
    private var fileName: String = ""
    /**
     * Assigned only false in this class, so both menus add the dictionary action item.
     */
    private var isDict = false
    /**
     * CSS class passed to HtmlUtils.getHtmlContent whenever HTML is built; setFontSize replaces it
     * and also applies it to the loaded page.
     */
    private var fontSizeClass: String = ""
    /**
     * Raw page HTML, read from a local file or written by GetHtmlAsyncTask on its background
     * thread. While it is null, setHtml and drawHtml load nothing.
     */
    private var htmlString: String? = null
    /**
     * When it is non-null, onPageFinished asks the page to scroll to and highlight this id after
     * each load.
     */
    private var idHashLink: String? = null
    /**
     * Remote source URL for GetHtmlAsyncTask; drawHtml also uses it as the base URL.
     */
    private var urlStr: String = ""
    /**
     * Identifies book, test, part, question and page. Highlight lookups by rangy and the
     * listener's removal callback use it.
     */
    private var configView: ReadingConfig? = null
    /**
     * Last selected text, updated by the selection listener and by the highlight: scheme; the word
     * and dictionary actions read it.
     */
    var selectedText: String = ""
    /**
     * Besides the colour used for new highlights, it decides which colour item in the second menu
     * is turned into the delete action.
     */
    var selectedColor: HighlightStyleType = HighlightStyleType.Pink
    /**
     * Serialized highlight list for the current page as last produced by HighlightUtils.
     * createHighlightRangy receives it as the previous value.
     */
    private var rangy: String = ""
    /**
     * Written only by getHighlightInfo. setHighlight and highlightRemoveV2 do nothing while it is
     * null.
     */
    private var selectedRangeForHighlight: HighlightInfo.Range? = null
    /**
     * When it is not blank, it is passed as a quoted JavaScript string to createNameBookArea after
     * every page load.
     */
    var originText: String? = null

    /**
     * Inflating with attachToRoot set to true makes the layout's views children of this view.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = ItemFreeWritingCorrectionDescriptionBinding.inflate(inflater, this, true)
    }

    /**
     * TextSelectionSupport.create may return null, so every use goes through ?. and selection
     * events then come only from the page scripts.
     */
    private var textSelectionSupport: TextSelectionSupport? = null
    /**
     * Rangy of an existing highlight that contains the current selection. showMenuForSelection
     * sets it and onHighlightActionItemClicked consumes it once.
     */
    private var selectionMatchedRangy: String? = null
    /**
     * Blank values are stored as null by drawReadingContainerView, so onPageFinished only focuses
     * a real word.
     */
    private var focusedWord: String? = null

    /**
     * Must run before HTML is loaded, so that the clients, JavaScript bridges and selection
     * listener are in place when the page finishes loading and starts sending messages.
     */
    private fun initWebView(activity: Activity) {
        val selectionSupport = TextSelectionSupport.create(activity, binding.freeWritingCorrectionDescription)
        this.textSelectionSupport = selectionSupport
        selectionSupport?.setSelectionListener(object : TextSelectionSupport.SelectionListener {
            override fun startSelection() {
                listener?.onStartSelection()
            }

            // Stores the text and then asks the page for the selection rectangle through alert().
            // onJsAlert receives it as six pipe-separated fields and opens the menu. WebView calls
            // have to run on the UI thread, hence runOnUiThread.
            override fun selectionChanged(text: String) {
                selectedText = text
                activity.runOnUiThread {
                    binding.freeWritingCorrectionDescription.loadUrl("javascript:alert(getRectForSelectedText())")
                }
            }

            override fun endSelection() {
                listener?.onEndSelection()
            }
        })

        val webView = binding.freeWritingCorrectionDescription
        // Remote debugging is switched on only when the FLAG_DEBUGGABLE bit is set in the
        // application flags.
        WebView.setWebContentsDebuggingEnabled(0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        webView.settings.javaScriptEnabled = true
        webView.isVerticalScrollBarEnabled = true
        webView.settings.allowFileAccess = true
        webView.isHorizontalScrollBarEnabled = false
        // The same object is registered under two names so that page scripts can call it through
        // either one. Only the @JavascriptInterface methods are reachable, and WebView invokes
        // them on a background thread rather than the UI thread.
        webView.addJavascriptInterface(this, "Highlight")
        webView.addJavascriptInterface(this, "ReadingContainerView")

        binding.freeWritingCorrectionDescription.webViewClient = object : WebViewClient() {
            // The order after each load: touch handlers on buttons, anchor scroll, stored
            // highlights, focused word, then the name area.
            override fun onPageFinished(view: WebView, url: String) {
                view.loadUrl("javascript:setTouchEventToButton()")

                // link to anchor
                if (idHashLink != null) {
                    view.loadUrl("javascript: scrollAndHighlight(\"${idHashLink}\")")
                }

                // Highlights are reapplied on every load, because loading new HTML drops the
                // previous page's marks.
                writeAllHighlightFromDB(view)

                // link to word
                if (focusedWord != null) {
                    // The regex built from the word is inserted between single quotes in the
                    // script.
                    view.loadUrl("javascript:focusWordAndScroll('${focusedWord?.toWordRegex()}');")
                }

                if (!(originText.isNullOrBlank())) {
                    // quoted as a JS string literal so that quotes in the text cannot break the script
                    view.loadUrl("javascript: createNameBookArea(${JSONObject.quote(originText)});")
                }
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                // Subframe favicon requests get an empty PNG response instead of a network load.
                // Returning null from this method lets WebView load every other request normally.
                if (!request.isForMainFrame && request.url.path?.contains("/favicon.ico") == true) {
                    try {
                        return WebResourceResponse("image/png", null, null)
                    } catch (e: Exception) {
                        Log.e(LogUtils.TAG(this), "shouldInterceptRequest failed", e)
                        return null
                    }
                }

                return null
            }

            // Returns true for every URL, so the WebView never navigates by itself; the scheme
            // decides what happens. An empty URL is consumed with no action.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                LogUtils.TAG(this)
                if (url.length > 0) {
                    if (url.length > 0) {
                        val uri = Uri.parse(url)
                        // The highlight: query carries text, color-style and the selection
                        // rectangle. For color-style highlight_transparent, the selection is
                        // cleared and no menu is shown.
                        if (uri.scheme?.startsWith("highlight") == true) {
                            selectionMatchedRangy = null
                            selectedText = uri.getQueryParameter("text") ?: ""
                            val highlightColor = uri.getQueryParameter("color-style")
                            if (highlightColor != null) {
                                LogUtils.TAG(this)
                                selectedColor = HighlightStyleType.styleForClass(highlightColor)
                            }
                            if (highlightColor == "highlight_transparent") {
                                clearTextSelection()
                                return true
                            }

                            // Missing or non-numeric coordinates become 0.0. For example, left 10
                            // and top 20 with scale 2.0 and anchor offset (0, 100) place the menu
                            // anchor at x 20, y 140.
                            val left = uri.getQueryParameter("left")?.toDoubleOrNull() ?: 0.0
                            val top = uri.getQueryParameter("top")?.toDoubleOrNull() ?: 0.0
                            val width = uri.getQueryParameter("width")?.toDoubleOrNull() ?: 0.0
                            val height = uri.getQueryParameter("height")?.toDoubleOrNull() ?: 0.0
                            // Offset of the WebView within the content root, because the anchor
                            // view is added to that root and not to the WebView.
                            val offset = overlayAnchorOffset(activity)
                            val scale = webViewScale()
                            onHighlight(
                                offset.first + (left * scale).toInt(),
                                offset.second + (top * scale).toInt(),
                                (width * scale).toInt(),
                                (height * scale).toInt()
                            )

                        } else if (uri.scheme?.startsWith("bottombutton") == true) {
                            // Acquire

                            val splitTexts = url.split("//")
                            if (splitTexts.size > 1) {
                                val status =
                                    AcquiredStatusType.values().firstOrNull { it.rawValue == (splitTexts[1].toIntOrNull() ?: 0) }
                                        ?: AcquiredStatusType.ACQUIRED
                                content?.run {
                                    listener?.onClickAcquire(this, status)
                                }
                            }

                        } else if (uri.scheme?.startsWith("body") == true) {
                            // body links are consumed without action

                        } else if (uri.scheme?.startsWith("phrase") == true) {
                            // Phrase

                            val splitTexts = url.split("//")
                            if (splitTexts.size > 1) {
                                val phraseNum = splitTexts[1].toIntOrNull()
                                if (phraseNum != null) {
                                    listener?.onClickPhrase(phraseNum)
                                }
                            }
                        } else if (uri.scheme?.startsWith("dictsound") == true) {
                            // Dictionary Sound
                            url
                                    .split("dictsound://")
                                    .getOrNull(1)
                                    ?.replace("https//", "https://")
                                    ?.let {
                                        listener?.playSound(it)
                                    }

                        } else if (uri.scheme?.startsWith("dictword") == true) {
                            // Dictionary Word
                            try {
                                val decodeURL = URLDecoder.decode(url, "UTF-8")
                                decodeURL
                                        .split("dictword://")
                                        .getOrNull(1)
                                        ?.let {
                                            val json = JSONObject(it)
                                            val link = DictWordLink()
                                            if (!json.isNull("id_link")) {
                                                json.getString("id_link")?.let {
                                                    link.id_link = it
                                                }
                                            }
                                            if (!json.isNull("id_word")) {
                                                json.getString("id_word")?.let {
                                                    link.id_word = it
                                                }
                                            }
                                            if (!json.isNull("word")) {
                                                json.getString("word")?.let {
                                                    link.word = it
                                                }
                                            }
                                            if (!json.isNull("id_book")) {
                                                json.getString("id_book")?.let {
                                                    link.id_book = it
                                                }
                                            }
                                            // A single tapped dictionary word is still delivered
                                            // as a one-element list, matching the wordlink case.
                                            listener?.onClickDictWord(listOf(link))
                                        }
                            } catch (e: JSONException) { }
                        } else if (uri.scheme?.startsWith("wordlink") == true) {
                            try {
                                // Each entry of the "candidates" array maps id to id_word, keydata
                                // to word and id_book to id_book. A missing array throws
                                // JSONException and sends nothing; an empty array sends an empty
                                // list.
                                val decodeURL = URLDecoder.decode(url, "UTF-8")
                                decodeURL
                                        .split("wordlink://")
                                        .getOrNull(1)
                                        ?.let {
                                            val json = JSONObject(it)
                                            val links = mutableListOf<DictWordLink>()
                                            val candidates = json.getJSONArray("candidates")
                                            for (i in 0 until candidates.length()) {
                                                val elem = candidates.getJSONObject(i)
                                                val link = DictWordLink()
                                                if (!elem.isNull("id")) {
                                                    elem.getString("id")?.let {
                                                        link.id_word = it
                                                    }
                                                }
                                                if (!elem.isNull("keydata")) {
                                                    elem.getString("keydata")?.let {
                                                        link.word = it
                                                    }
                                                }
                                                if (!elem.isNull("id_book")) {
                                                    elem.getString("id_book")?.let {
                                                        link.id_book = it
                                                    }
                                                }
                                                links.add(link)
                                            }
                                            listener?.onClickDictWord(links)
                                        }
                            } catch (e: JSONException) { }
                        } else {
                            // Any other scheme, such as http, is handed to an external app through
                            // ACTION_VIEW. When no app can handle it, the failure is only logged.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            try {
                                ContextCompat.startActivity(context, intent, null)
                            } catch (e: ActivityNotFoundException) {
                                Log.e(LogUtils.TAG(this), "no activity for url", e)
                            }
                        }

                    }
                }
                return true
            }
        }

        binding.freeWritingCorrectionDescription.webChromeClient = object : WebChromeClient() {
            // Returning true marks every console message as handled by the app.
            override fun onConsoleMessage(cm: ConsoleMessage?): Boolean {
                if (cm != null) {
                    LogUtils.TAG(this)

                    val sourceId = cm.sourceId()
                    val lineNumber = cm.lineNumber()
                    val message = cm.message()
                }
                return true
            }

            // The page uses alert() as a return channel. A message that matches the delete pattern
            // removes a stored highlight, and a six-field message opens the selection menu.
            // Returning true after confirming means no dialog is ever shown.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                LogUtils.TAG(this)
                // Delete Highlight Case
                val deletePattern = """\d+\$\d+\$\d+\$\w+\$"""
                val deleteRegex = Pattern.compile(deletePattern)
                if (deleteRegex.matcher(message).matches()) {
                    // The content-based lookup is tried first; on success it deletes, redraws,
                    // clears the selection, broadcasts and returns. Only when nothing is found
                    // there does the configView lookup run.
                    content?.let { content ->
                        HighlightUtils.getHighlightForRangy(content, fileName, message)?.let { highlight ->
                            HighlightUtils.deleteHighlight(highlight)
                            loadRangy(view, HighlightUtils.generateRangyString(content, fileName))
                            clearTextSelection()
                            HighlightUtils.sendHighlightBroadcastEvent(activity.applicationContext, highlight, HighLightActionType.DELETE)
                            result.confirm()
                            return true
                        }
                    }
                    // This path does not return early; confirmation happens at the end of the
                    // method. Nothing is deleted when neither lookup finds the highlight.
                    configView?.let { configView ->
                        HighlightUtils.getHighlightForRangy(configView, message)?.let { highlight ->
                            HighlightUtils.deleteHighlight(highlight)
                            loadRangy(view, HighlightUtils.generateRangyString(configView))
                            clearTextSelection()
                            HighlightUtils.sendHighlightBroadcastEvent(activity.applicationContext, highlight, HighLightActionType.DELETE)
                        }
                    }
                } else {
                    // A message such as "5|8|40|12|a|b" uses its first four fields as left, top,
                    // width and height. Messages with any other field count are confirmed and
                    // ignored.
                    val parts = message.split("|")
                    if (6 == parts.size) {
                        // Selection Case
                        val left = parts[0].toDoubleOrNull() ?: 0.0
                        val top = parts[1].toDoubleOrNull() ?: 0.0
                        val width = parts[2].toDoubleOrNull() ?: 0.0
                        val height = parts[3].toDoubleOrNull() ?: 0.0
                        val offset = overlayAnchorOffset(activity)
                        val scale = webViewScale()
                        showMenuForSelection(
                            view,
                            offset.first + (left * scale).toInt(),
                            offset.second + (top * scale).toInt(),
                            (width * scale).toInt(),
                            (height * scale).toInt()
                        )
                    }
                }
                result.confirm()
                return true
            }
        }

        // Sets the default text encoding for pages that do not declare their own charset.
        webView.settings.defaultTextEncodingName = "utf-8"
    }

    /**
     * Page bridge that forwards the word to the host unchanged.
     */
    @JavascriptInterface
    fun showMyWord(text: String) {
        listener?.showMyWord(text)
    }

    @JavascriptInterface
    fun showMyDict(text: String) {
        listener?.showMyDict(text)
    }

    /**
     * Page bridge that sends highlight HTML. A null value, or a missing activity or content,
     * leaves everything unchanged. Otherwise createHighlightRangy turns the HTML and the previous
     * rangy into the new rangy, and all stored highlights are redrawn; that redraw is posted to
     * the main looper because this runs off the UI thread.
     */
    @JavascriptInterface
    fun onReceiveHighlights(html: String?) {
        if (html == null) {
            return
        }

        val applicationContext = activity?.applicationContext ?: return
        content?.let {
            rangy = HighlightUtils.createHighlightRangy(
                    applicationContext,
                    html,
                    it,
                    fileName,
                    rangy
            )
            writeAllHighlightFromDB(binding.freeWritingCorrectionDescription)
        }

    }

    /**
     * Page bridge that reports the CSS class of the chosen colour; null leaves selectedColor
     * unchanged.
     */
    @JavascriptInterface
    fun getSelectedColor(color: String?) {
        if (color != null) {
            selectedColor = HighlightStyleType.styleForClass(color)
        }
    }

    /**
     * Page bridge after a highlight's style changed in the page. The stored highlight for this
     * page is updated, and a MODIFY broadcast is sent only when the update returns a result. The
     * page is then reloaded from storage on the UI thread, since bridge calls arrive on a
     * background thread.
     */
    @JavascriptInterface
    fun getUpdatedHighlightId(id: String?, style: String) {
        if (id == null) {
            return
        }
        val activity = activity ?: return
        content?.let { viewModel ->

            HighlightUtils.updateHighlightStyle(
                viewModel.id_test,
                viewModel.num_part,
                viewModel.num_question,
                viewModel.getPageNumber(fileName),
                id,
                HighlightStyleType.styleForClass(style)
            )?.let { result ->
                HighlightUtils.sendHighlightBroadcastEvent(activity.applicationContext, result, HighLightActionType.MODIFY)
            }

            val rangyText = HighlightUtils.generateRangyString(viewModel, fileName)
            activity.runOnUiThread {
                loadRangy(binding.freeWritingCorrectionDescription, rangyText)
            }
        }

    }

    /**
     * Downloads urlStr on a background thread into htmlString, then calls drawHtml on the main
     * thread in onPostExecute. A read failure is only logged, so htmlString keeps its earlier
     * value, and on a first load nothing is drawn.
     */
    inner class GetHtmlAsyncTask() : AsyncTask<Void, Int, Void>() {

        override fun onPreExecute() {
        }

        override fun doInBackground(vararg params: Void?): Void? {
            val url = URL(urlStr)
            val httpConn = url.openConnection() as HttpURLConnection
            try {
                val inputStream = httpConn.inputStream
                // Reads the whole response body as UTF-8.
                htmlString = inputStream.bufferedReader(Charsets.UTF_8).readText()
            } catch (e: Exception) {
                logWarn("background input stream broken: $e")
            } finally {
                // Runs on success and on failure, so the connection is released either way.
                httpConn.disconnect()
            }
            return null
        }

        override fun onProgressUpdate(vararg values: Int?) {
        }

        override fun onPostExecute(unused: Void?) {
            drawHtml()
        }
    }

    /**
     * Creates a transparent placeholder view with the selection's size at the given position, in
     * content-root coordinates, so the quick-action menu has something to anchor to.
     */
    private fun onHighlight(x: Int, y: Int, width: Int, height: Int) {
        activity?.let { _activity ->
            val view = View(_activity).apply {
                layoutParams = ViewGroup.LayoutParams(width, height)
                setBackgroundColor(Color.TRANSPARENT)
                setX(x.toFloat())
                setY(y.toFloat())
            }

            onHighlight(view, width, height)
        }
    }

    /**
     * A view that already has a parent is removed and re-added at the same index; otherwise it is
     * added to the content root. The second menu is then anchored to it.
     */
    private fun onHighlight(view: View, width: Int, height: Int) {
        val activity = this.activity ?: return
        val root = activity.window.decorView.findViewById(android.R.id.content) as ViewGroup

        view.parent?.let { parent ->
            (parent as ViewGroup)
                .apply {
                    val index = parent.indexOfChild(view)
                    removeView(view)
                    addView(view, index)
                }

        } ?: run {
            root.addView(view)
        }

        LogUtils.TAG(this)
        showSecondMenu(root, view, width, height)
    }

    /**
     * The matched rangy is read and cleared first so that a later menu cannot reuse a stale match.
     * Delete removes the matched highlight directly when there is one and otherwise asks the page
     * to remove the tapped highlight.
     */
    private fun onHighlightActionItemClicked(actionId: Int) {
        val targetRangy = selectionMatchedRangy
        selectionMatchedRangy = null
        when (actionId) {
            ACTION_ID_MYWORD -> {
                if (selectedText.isNotBlank()) {
                    listener?.showMyWord(selectedText)
                }
            }
            ACTION_ID_HIGHLIGHT_PINK -> changeHighlightColor(HighlightStyleType.Pink, targetRangy)
            ACTION_ID_HIGHLIGHT_YELLOW -> changeHighlightColor(HighlightStyleType.Yellow, targetRangy)
            ACTION_ID_HIGHLIGHT_GREEN -> changeHighlightColor(HighlightStyleType.Green, targetRangy)
            ACTION_ID_HIGHLIGHT_BLUE -> changeHighlightColor(HighlightStyleType.Blue, targetRangy)
            ACTION_ID_DELETE -> {
                if (targetRangy != null) {
                    deleteHighlightBySelection(targetRangy)
                } else {
                    highlightRemove()
                }
            }
            ACTION_ID_MYDICT -> {
                if (selectedText.isNotBlank()) {
                    listener?.showMyDict(selectedText)
                }
            }
        }
    }

    /**
     * A selection inside an existing highlight is restyled by its rangy. Without a match, the page
     * is asked to restyle its tapped highlight, which is then persisted.
     */
    private fun changeHighlightColor(style: HighlightStyleType, targetRangy: String?) {
        selectedColor = style
        if (targetRangy != null) {
            updateHighlightStyleBySelection(targetRangy, style)
            return
        }

        changeTappedHighlightColor(style)
    }

    /**
     * The page returns the tapped highlight's id. When TappedHighlightIdParser cannot read it, the
     * page may show the new colour but nothing is stored.
     */
    private fun changeTappedHighlightColor(style: HighlightStyleType) {
        val code = HighlightStyleType.classForStyle(style)
        val scriptCode = String.format(Locale.US, "javascript:setHighlightStyle('%s')", code)
        binding.freeWritingCorrectionDescription.evaluateJavascript(scriptCode) { result ->
            val tappedRangy = TappedHighlightIdParser.parse(result) ?: return@evaluateJavascript
            updateHighlightStyleBySelection(tappedRangy, style)
        }
    }

    /**
     * Needs both activity and configView and a stored highlight for the rangy. The rangy is
     * regenerated from content when available and otherwise from configView, then stored, pushed
     * to the page, the selection is cleared, and a MODIFY broadcast is sent.
     */
    private fun updateHighlightStyleBySelection(rangy: String, style: HighlightStyleType) {
        val activity = this.activity ?: return
        val config = this.configView ?: return

        val highlight = HighlightUtils.getHighlightForRangy(config, rangy) ?: return
        val result = HighlightUtils.updateHighlightStyle(highlight, style) ?: return
        val rangyString = content?.let { viewModel ->
            HighlightUtils.generateRangyString(viewModel, fileName)
        } ?: HighlightUtils.generateRangyString(config)

        this.rangy = rangyString
        loadRangy(binding.freeWritingCorrectionDescription, rangyString)
        clearTextSelection()
        HighlightUtils.sendHighlightBroadcastEvent(activity.applicationContext, result, HighLightActionType.MODIFY)
    }


    /**
     * Same preconditions and redraw order as updateHighlightStyleBySelection, ending with a DELETE
     * broadcast that carries the highlight found before deletion.
     */
    private fun deleteHighlightBySelection(rangy: String) {
        val activity = this.activity ?: return
        val config = this.configView ?: return

        val highlight = HighlightUtils.getHighlightForRangy(config, rangy) ?: return
        HighlightUtils.deleteHighlight(highlight)

        val rangyString = content?.let { viewModel ->
            HighlightUtils.generateRangyString(viewModel, fileName)
        } ?: HighlightUtils.generateRangyString(config)

        this.rangy = rangyString
        loadRangy(binding.freeWritingCorrectionDescription, rangyString)
        clearTextSelection()
        HighlightUtils.sendHighlightBroadcastEvent(activity.applicationContext, highlight, HighLightActionType.DELETE)
    }

    /**
     * Menu for a selection on an existing highlight. The item for the current colour gets its
     * active icon and sends ACTION_ID_DELETE instead, so tapping the current colour deletes the
     * highlight. With Yellow, for instance, the yellow item deletes and the other three recolour;
     * a style outside the four colours turns no item into delete.
     */
    private fun showSecondMenu(root: ViewGroup, view: View, width: Int, height: Int) {
        activity?.let {
            val quickAction = QuickAction(it, 0)
            var pinkIcon = resources.getDrawable(R.drawable.quickreadingactionitem_state_pink)
            var yellowIcon = resources.getDrawable(R.drawable.quickreadingactionitem_state_yellow)
            var greenIcon = resources.getDrawable(R.drawable.quickreadingactionitem_state_green)
            var blueIcon = resources.getDrawable(R.drawable.quickreadingactionitem_state_blue)
            val iconMyWord = resources.getDrawable(R.drawable.quickreadingactionitem_my_word)
            val iconMyDict = resources.getDrawable(R.drawable.quickreadingactionitem_my_dict)
            var pinkID = ACTION_ID_HIGHLIGHT_PINK
            var yellowID = ACTION_ID_HIGHLIGHT_YELLOW
            var greenID = ACTION_ID_HIGHLIGHT_GREEN
            var blueID = ACTION_ID_HIGHLIGHT_BLUE

            if (selectedColor == HighlightStyleType.Pink) {
                pinkIcon = resources.getDrawable(R.drawable.quickreadingactionitem_state_pink_active)
                pinkID = ACTION_ID_DELETE
            } else if (selectedColor == HighlightStyleType.Yellow) {
                yellowIcon = resources.getDrawable(R.drawable.quickreadingactionitem_state_yellow_active)
                yellowID = ACTION_ID_DELETE
            } else if (selectedColor == HighlightStyleType.Green) {
                greenIcon = resources.getDrawable(R.drawable.quickreadingactionitem_state_green_active)
                greenID = ACTION_ID_DELETE
            } else if (selectedColor == HighlightStyleType.Blue) {
                blueIcon = resources.getDrawable(R.drawable.quickreadingactionitem_state_blue_active)
                blueID = ACTION_ID_DELETE
            }

            // Items appear in the order they are added: dictionary, word, then pink, yellow, green
            // and blue.
            if (!isDict) {
                quickAction.addActionItem(ActionItem(ACTION_ID_MYDICT, iconMyDict))
            }
            quickAction.addActionItem(ActionItem(ACTION_ID_MYWORD, iconMyWord))
            quickAction.addActionItem(ActionItem(pinkID, pinkIcon))
            quickAction.addActionItem(ActionItem(yellowID, yellowIcon))
            quickAction.addActionItem(ActionItem(greenID, greenIcon))
            quickAction.addActionItem(ActionItem(blueID, blueIcon))

            quickAction.setOnActionItemClickListener(object : QuickAction.OnActionItemClickListener {
                override fun onItemClick(source: QuickAction, pos: Int, actionId: Int) {
                    // Each click dismisses the menu and removes the placeholder view before the
                    // action runs.
                    quickAction.dismiss()
                    root.removeView(view)
                    onHighlightActionItemClicked(actionId)
                }
            })

            quickAction.show(view, width, height)
        }
    }

    /**
     * Handles the menu for a plain selection. A colour item stores the colour and highlights the
     * selection in the page, and the selection is cleared after every action.
     */
    private fun onFirstMenuClicked(actionId: Int, view: View, width: Int, height: Int) {
        activity?.let {
            val root = it.window.decorView.findViewById(android.R.id.content) as ViewGroup
            when(actionId) {
                ACTION_ID_MYWORD -> {
                    listener?.showMyWord(selectedText)
                }
                ACTION_ID_HIGHLIGHT_PINK -> {
                    selectedColor = HighlightStyleType.Pink
                    highlight(selectedColor)
                }
                ACTION_ID_HIGHLIGHT_YELLOW -> {
                    selectedColor = HighlightStyleType.Yellow
                    highlight(selectedColor)
                }
                ACTION_ID_HIGHLIGHT_GREEN -> {
                    selectedColor = HighlightStyleType.Green
                    highlight(selectedColor)
                }
                ACTION_ID_HIGHLIGHT_BLUE -> {
                    selectedColor = HighlightStyleType.Blue
                    highlight(selectedColor)
                }
                ACTION_ID_MYDICT -> {
                    listener?.showMyDict(selectedText)
                }
                ACTION_ID_DEFINE -> {
                    clearTextSelection()
                }
            }
            clearTextSelection()

        }
    }

    /**
     * Prefers the page's clearMarkerSelectionState(false) and falls back to removeTextSelection;
     * when the page has neither, the script does nothing. The native selection handles are cleared
     * afterwards.
     */
    fun clearTextSelection() {
        binding.freeWritingCorrectionDescription.evaluateJavascript(
            "if (typeof clearMarkerSelectionState === 'function') { clearMarkerSelectionState(false); } else if (typeof removeTextSelection === 'function') { removeTextSelection(); }",
            null
        )
        textSelectionSupport?.clearSelection()
    }


    /**
     * Difference between the WebView's and the content root's screen positions. With the root at
     * (0, 80) and the WebView at (0, 300), the result is (0, 220), which is added to the scaled
     * page coordinates.
     */
    private fun overlayAnchorOffset(activity: Activity): Pair<Int, Int> {
        val anchor = activity.window.decorView.findViewById<View>(android.R.id.content)
        val anchorLocation = IntArray(2)
        anchor.getLocationOnScreen(anchorLocation)

        val webViewLocation = IntArray(2)
        binding.freeWritingCorrectionDescription.getLocationOnScreen(webViewLocation)
        return (webViewLocation[0] - anchorLocation[0]) to (webViewLocation[1] - anchorLocation[1])
    }

    /**
     * When the WebView reports a scale of zero or less, the display density is used instead; at
     * density 2.75, a left of 10 becomes 27 after toInt.
     */
    private fun webViewScale(): Float {
        // evaluateJavascript の座標はWebView内部px(CSS px相当)なので実描画サイズへ補正する
        val scale = binding.freeWritingCorrectionDescription.scale
        if (scale > 0f) {
            return scale
        }
        return resources.displayMetrics.density
    }

    /**
     * Asks the page whether the selection lies in an existing highlight. A match adopts that
     * highlight's style and rangy and opens the second menu; no match clears the rangy and opens
     * the first menu. evaluateJavascript delivers the callback on the UI thread.
     */
    private fun showMenuForSelection(webView: WebView, x: Int, y: Int, width: Int, height: Int) {
        webView.evaluateJavascript("getHighlightedInfo();") { result ->
            val highlightedInfo = SelectionHighlightMatcher.parse(result)
            if (highlightedInfo != null) {
                selectedColor = highlightedInfo.style
                selectionMatchedRangy = highlightedInfo.rangy
                onHighlight(x, y, width, height)
            } else {
                selectionMatchedRangy = null
                showFirstMenu(x, y, width, height)
            }
        }
    }

    /**
     * The placeholder is added to the content root before being positioned. The menu offers the
     * word, dictionary and four colour actions, and no delete action.
     */
    fun showFirstMenu(x: Int, y: Int, width: Int, height: Int) {
        val activity = this.activity ?: return
        val root = activity.window.decorView.findViewById(android.R.id.content) as ViewGroup
        val view = View(activity).apply {
            layoutParams = ViewGroup.LayoutParams(width, height)
            setBackgroundColor(Color.TRANSPARENT)
            root.addView(this)
            setX(x.toFloat())
            setY(y.toFloat())
        }

        val quickAction = QuickAction(activity, 0)
        val pinkIcon = resources.getDrawable(R.drawable.quickreadingactionitem_state_pink)
        val yellowIcon = resources.getDrawable(R.drawable.quickreadingactionitem_state_yellow)
        val greenIcon = resources.getDrawable(R.drawable.quickreadingactionitem_state_green)
        val blueIcon = resources.getDrawable(R.drawable.quickreadingactionitem_state_blue)
        val iconMyDict = resources.getDrawable(R.drawable.quickreadingactionitem_my_dict)
        val iconMyWord = resources.getDrawable(R.drawable.quickreadingactionitem_my_word)

        if (!isDict) {
            quickAction.addActionItem(ActionItem(ACTION_ID_MYDICT, iconMyDict))
        }
        quickAction.addActionItem(ActionItem(ACTION_ID_MYWORD, iconMyWord))
        quickAction.addActionItem(ActionItem(ACTION_ID_HIGHLIGHT_PINK, pinkIcon))
        quickAction.addActionItem(ActionItem(ACTION_ID_HIGHLIGHT_YELLOW, yellowIcon))
        quickAction.addActionItem(ActionItem(ACTION_ID_HIGHLIGHT_GREEN, greenIcon))
        quickAction.addActionItem(ActionItem(ACTION_ID_HIGHLIGHT_BLUE, blueIcon))
        quickAction.setOnActionItemClickListener(object : QuickAction.OnActionItemClickListener {
            override fun onItemClick(source: QuickAction, pos: Int, actionId: Int) {
                quickAction.dismiss()
                root.removeView(view)
                onFirstMenuClicked(actionId, view, width, height)
            }
        })
        quickAction.show(view, width, height)
    }

    private fun setHtml(activity: Activity, model: ContentsStatusViewModel) {
        LogUtils.TAG(this)

        htmlString?.let {
            val cssContent = run {
                val fileUri = model.getUri(activity, "style.css")
                if (fileUri != "style.css") {
                    CommonUtils.getFileContents(File(fileUri))
                } else {
                    ""
                }
            }
            val basePath = "file:///${model.getBasePath(activity)}/"
            binding.freeWritingCorrectionDescription.loadDataWithBaseURL(
                basePath,
                HtmlUtils.getHtmlContent(it, cssContent, fontSizeClass, resources.configuration.isNightUiActive()),
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    /**
     * Remote load path; the HTML is drawn later by drawHtml once the background task finishes.
     */
    private fun setHtml() {
        LogUtils.TAG(this)

        GetHtmlAsyncTask().execute()
    }

    /**
     * Remote pages are built without CSS, and the source URL serves as the base so that relative
     * links resolve against it.
     */
    private fun drawHtml() {
        LogUtils.TAG(this)

        htmlString?.let {

            binding.freeWritingCorrectionDescription.loadDataWithBaseURL(
                urlStr,
                HtmlUtils.getHtmlContent(it, "", fontSizeClass, resources.configuration.isNightUiActive()),
                "text/html",
                "UTF-8",
                null
            )

        }
    }

    /**
     * Calls ssReader.setHighlights at once when it exists. Otherwise it logs and retries once
     * after 500 ms, because the interval clears itself on its first tick. %<s reuses the same
     * argument, and the rangy is placed inside single quotes.
     */
    private fun loadRangy(view: WebView, rangy: String) {
        val ssStatement = String.format("javascript:if(typeof ssReader !== \"undefined\"){ssReader.setHighlights('%s');} else { console.log('ssReaderが" +
                "undefined'); " +
                "delayFunc = setInterval( function(){ clearInterval(delayFunc); ssReader.setHighlights('%<s');} , 500 ) }", rangy)
        view.loadUrl(ssStatement)
    }

    /**
     * Posted to the main looper so that it runs after the current callback. Either branch
     * overwrites this.rangy. With content, an empty result loads nothing, so marks already in the
     * page stay; without content, configView is used instead.
     */
    private fun writeAllHighlightFromDB(view: WebView) {
        LogUtils.TAG(this)
        val activity = activity ?: return
        val handler = Handler(activity.mainLooper)
        handler.post(Runnable {
            content?.let { model ->
                rangy = HighlightUtils.generateRangyString(model, fileName)
                if (rangy.length == 0) { return@Runnable }
                loadRangy(view, rangy)
            } ?: run {
                LogUtils.TAG(this)
                configView.toString()
                configView?.let {
                    rangy = HighlightUtils.generateRangyString(it)
                    if (rangy.length > 0) {
                        loadRangy(view, rangy)
                    }
                }
            }
        })
    }

    // Interface
    fun setFontSize(fontClass: String) {
        // Stored for the next HTML build and applied to the loaded page right away.
        fontSizeClass = fontClass
        binding.freeWritingCorrectionDescription.loadUrl(String.format("javascript:setFontSize('%s');", fontClass))
    }

    /**
     * Highlights the current selection through ssReader.highlightSelection. The JSON string result
     * is stripped of the leading "[ and trailing ]" wrapper and of backslashes, and "|" is escaped
     * as "\|". With no activity or configView, createHighlightRangy is skipped and rangy is
     * unchanged.
     */
    fun highlight(style: HighlightStyleType) {
        val code = HighlightStyleType.classForStyle(style)
        val scriptCode = String.format(Locale.US, "javascript:if(typeof ssReader !== \"undefined\"){ssReader.highlightSelection('%s');}", code)
        binding.freeWritingCorrectionDescription.evaluateJavascript(scriptCode) { result ->
            val str = result.replace("\"[", "").replace("]\"", "").replace("\\", "").replace("|", "\\|")
            activity?.let {
                configView?.let { configView ->
                    rangy = HighlightUtils.createHighlightRangy(it, configView, str, rangy)
                }
            }
        }
    }

    /**
     * Asks the page to remove its tapped highlight. The result comes back through alert() to
     * onJsAlert, where a message matching the delete pattern deletes the stored highlight.
     */
    fun highlightRemove() {
        binding.freeWritingCorrectionDescription.loadUrl("javascript:getHTML()")
        binding.freeWritingCorrectionDescription.loadUrl("javascript:alert(removeThisHighlight())")
    }

    /**
     * The result has its quotes removed and is split on "|". "hello|3" gives the text "hello" and
     * phrase "3", and without a second field the phrase is null. completion runs only if
     * getHighlightInfo can parse the range.
     */
    fun getSelectedTextWithPhraseAndHighlightInfo(completion: (String, String?, HighlightInfo?) -> Unit) {
        binding.freeWritingCorrectionDescription.evaluateJavascript(
            "getSelectedText();",
            { result ->
                val splitText = result.replace("\"", "").split("|")
                val selectedText = splitText.firstOrNull() ?: return@evaluateJavascript
                val phraseString = splitText.getOrNull(1)

                getHighlightInfo { completion(selectedText, phraseString, it) }
            }
        )
    }

    /**
     * A result such as "12|20|r|highlight_pink" gives Range(12, 20), rangy "r" and the style for
     * that class; without a fourth field the style is Normal. If start or end is not an integer,
     * completion is not called and the stored range stays as it was.
     */
    fun getHighlightInfo(completion: (HighlightInfo) -> Unit) {
        binding.freeWritingCorrectionDescription.evaluateJavascript(
            "getHighlightedInfo();",
            { result ->
                val range = result.replace("\"", "").split("|")
                range.toString()

                val start = range.getOrNull(0)?.toIntOrNull()
                if (start == null) {
                    return@evaluateJavascript
                }
                val end = range.getOrNull(1)?.toIntOrNull()
                if (end == null) {
                    return@evaluateJavascript
                }
                val rangyString = range.getOrNull(2)
                val highlightColor = range.getOrNull(3)
                val style = if (highlightColor != null) {
                    HighlightStyleType.styleForClass(highlightColor)
                } else {
                    HighlightStyleType.Normal
                }
                val highlightRange = HighlightInfo.Range(start, end)
                val highlight = HighlightInfo(highlightRange, rangyString, style)
                // Saved so that a later setHighlight or highlightRemoveV2 can act on this range.
                selectedRangeForHighlight = highlightRange
                completion(highlight)
            }
        )
    }

    /**
     * Requires a range saved by getHighlightInfo and a configView. The page highlights that range
     * with the given class, and its result is cleaned the same way as in highlight. If the JSON
     * has "rangy", the listener receives the page-stripped list, createHighlightRangy is called,
     * and this.rangy takes the page's rangy.
     */
    fun setHighlight(type: HighlightStyleType) {
        val _selectedRangeForHighlight = selectedRangeForHighlight ?: return
        val _configView = configView ?: return

        val code = HighlightStyleType.classForStyle(type)
        val scriptCode = String.format(
            Locale.US,
            "javascript:setHighlight('%s', %s, %s)",
            code,
            _selectedRangeForHighlight.start.toString(),
            _selectedRangeForHighlight.end.toString()
        )

        binding.freeWritingCorrectionDescription.evaluateJavascript(scriptCode) { result ->
            val str = result.replace("\"[", "").replace("]\"", "").replace("\\", "").replace("|", "\\|")
            val json = JSONObject(str)
            json.takeIf { it.has("rangy") }?.let {
                val rangyString = it.getString("rangy")
                val value = HighlightUtils.getRangyArray(rangyString)
                val rangyValue = HighlightUtils.removePageRangy(_configView, value)

                listener?.onRemoveHighlight(
                    _configView.id_test,
                    _configView.num_part,
                    _configView.num_question,
                    _configView.pageNumbar,
                    rangyValue
                )
                HighlightUtils.createHighlightRangy(context, _configView, str, rangy)
                this@FreeWritingCorrectionDescriptionView.rangy = rangyString
            }
        }
    }

    /**
     * Applies highlight_transparent to the saved range, which clears its highlight in the page.
     * When the result has "rangy", the listener is notified and this.rangy is replaced, but
     * createHighlightRangy is not called.
     */
    fun highlightRemoveV2() {
        val _selectedRangeForHighlight = selectedRangeForHighlight ?: return
        val _configView = configView ?: return

        val scriptCode = String.format(
            Locale.US,
            "javascript:setHighlight('highlight_transparent', %s, %s)",
            _selectedRangeForHighlight.start.toString(),
            _selectedRangeForHighlight.end.toString()
        )

        binding.freeWritingCorrectionDescription.evaluateJavascript(scriptCode) { result ->
            val str = result.replace("\"[", "").replace("]\"", "").replace("\\", "").replace("|", "\\|")
            val json = JSONObject(str)
            json.takeIf { it.has("rangy") }?.let {
                val rangyString = it.getString("rangy")
                val value = HighlightUtils.getRangyArray(rangyString)
                val rangyValue = HighlightUtils.removePageRangy(_configView, value)

                listener?.onRemoveHighlight(
                    _configView.id_test,
                    _configView.num_part,
                    _configView.num_question,
                    _configView.pageNumbar,
                    rangyValue
                )
                this@FreeWritingCorrectionDescriptionView.rangy = rangyString
            }
        }
    }

    /**
     * Range has mutable start and end. rangy and style are nullable in the type, although
     * getHighlightInfo always supplies a style.
     */
    data class HighlightInfo(val range: Range, val rangy: String?, val style: HighlightStyleType?) {
        data class Range(var start: Int, var end: Int)
    }

    /**
     * Order matters: the config and fields are stored, then initWebView installs the clients, and
     * only then is HTML loaded, so that onPageFinished sees the current state. An empty fileName
     * loads nothing. A local file that exists and is not a directory wins; otherwise a URL is
     * fetched remotely; anything else loads nothing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun drawReadingContainerView(activity: Activity, listener: OnReadingContainerViewInteractionListener?, idBook: String, content: ContentsStatusViewModel, fileName: String, fontSizeClass: String, focusedWord: String? = null) {
        val shortFileName = FileUtils.getFileName(fileName)
        this.focusedWord = focusedWord?.takeIf { it.isNotBlank() }
        this.isDict = false

        // Save Config
        this.configView = ReadingConfig(
            id_book = idBook,
            id_test = content.id_test,
            num_part = content.num_part,
            num_question = content.num_question,
            pageNumbar = content.getPageNumber(shortFileName)
        )

        val sourceFileUri = content.getUri(activity, fileName)
        val sourceFile = content.getFile(activity, fileName)

        binding.freeWritingCorrectionDescription.isFocusable = false

        this.fontSizeClass = fontSizeClass
        this.content = content
        this.activity = activity
        this.listener = listener
        this.idBook = idBook
        this.fileName = shortFileName

        initWebView(activity)

        if (content.detail.max_word_count != null || content.detail.min_word_count != null) {
            // When either bound exists, the missing one becomes an empty string; with min 50 and
            // no max, the text is formatted with 50 and "". When both are null, the word-count
            // frame is hidden.
            binding.freeWritingCorrectionNumberWord.text = context.getString(R.string.num_word_description
                , content.detail.min_word_count ?: String.empty
                , content.detail.max_word_count ?: String.empty
            )

        } else {
            binding.freeWritingCorrectionNumberWordFrame.visibility = View.GONE
        }


        if (fileName.count() > 0) {
            if (sourceFile.exists() && !sourceFile.isDirectory()) {
                // local
                htmlString = CommonUtils.getFileContents(File(sourceFileUri))
                setHtml(activity, content)
            } else if (FileUtils.isURL(fileName)) {
                // remote
                this.urlStr = fileName
                setHtml()
            }
        }
    }

    /**
     * Passes the position unquoted to the page's hightlightPhrase function.
     */
    fun focusPhrasePosition(position: Int) {
        binding.freeWritingCorrectionDescription.loadUrl(String.format("javascript:hightlightPhrase(%s);", position))
    }

    /**
     * Distinct action ids, used both as ActionItem ids and as the keys the click handlers match
     * on. ACTION_ID_DEFINE is handled in onFirstMenuClicked, but neither menu in this class adds
     * an item with it.
     */
    companion object {
        private const val ACTION_ID_MYWORD = 1002
        private const val ACTION_ID_DEFINE = 1004
        private const val ACTION_ID_DELETE = 1006
        private const val ACTION_ID_HIGHLIGHT_YELLOW = 1007
        private const val ACTION_ID_HIGHLIGHT_GREEN = 1008
        private const val ACTION_ID_HIGHLIGHT_BLUE = 1009
        private const val ACTION_ID_HIGHLIGHT_PINK = 1010
        private const val ACTION_ID_MYDICT = 1012
    }
}
