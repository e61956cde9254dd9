/*
 * Shows reading material in a WebView inside this RelativeLayout and manages text selection and
 * colored highlights on top of it. drawContentView or drawDictContentHtml must run first: they
 * store the activity, listener, content and highlight key (mConfig), set up the WebView, then load
 * HTML from a local file or from a URL fetched in the background. When a page finishes loading,
 * the stored highlights are turned into a rangy string and pushed into the page through loadRangy.
 * Page scripts report back through custom-scheme link taps, intercepted alert() messages and
 * @JavascriptInterface methods. These open QuickAction menus, anchored on a transparent view in
 * the activity's content view, whose items create, recolor or delete highlights or forward words
 * to the listener.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.reading

import com.zalrarex.abceedanalytics.presentation.common.webview.TextSelectionSupport

import android.app.Activity
import android.content.Context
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
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutReadingContainerUnscrollBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.model.reading.model.quickaction.ActionItem
import com.zalrarex.abceedanalytics.domain.model.reading.model.quickaction.QuickAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.HighLightActionType
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.presentation.common.scroll.ScrollViewWithListener
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.video.views.VideoPlayerManager
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.HighlightUtils
import com.zalrarex.abceedanalytics.utils.HtmlUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.zalrarex.abceedanalytics.utils.extension.toWordRegex

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.util.Objects
import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONException

class ReadingContainerUnScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Downloads the page at mUrlStr off the main thread into mHtmlString, then renders it through
     * drawHtml. A failed download leaves mHtmlString null, which drawHtml treats as nothing to
     * show.
     */
    inner class GetHtmlAsyncTask : AsyncTask<Void?, Int?, Void?>() {
        override fun onPreExecute() {
        }

        /**
         * Runs on a worker thread, so it only writes mHtmlString and must not touch views; both
         * failure paths reset mHtmlString to null and log.
         */
        override fun doInBackground(vararg param: Void?): Void? {
            val conn = try {
                URL(mUrlStr).openConnection() as HttpURLConnection
            } catch (e: java.io.IOException) {
                mHtmlString = null
                Log.e(LogUtils.TAG(this@ReadingContainerUnScrollView), "openConnection failed", e)
                return null
            }
            try {
                val istm = conn.inputStream
                val isr = InputStreamReader(istm, Charsets.UTF_8)
                // readText reads the whole response body into one String; 8192 is only the buffer
                // size, not a limit on the page length.
                val reader = BufferedReader(isr, 8192)
                mHtmlString = reader.readText()
            } catch (e: java.io.IOException) {
                mHtmlString = null
                Log.e(LogUtils.TAG(this@ReadingContainerUnScrollView), "load html failed", e)
            } finally {
                // Runs after both a successful read and a failed one, so the connection is
                // released either way.
                conn.disconnect()
            }
            return null
        }

        override fun onProgressUpdate(vararg values: Int?) {
        }

        /**
         * Runs on the main thread after doInBackground returns, which is why drawHtml may call
         * into the WebView here.
         */
        override fun onPostExecute(result: Void?) {
            drawHtml()
        }
    }
    /**
     * Inflated with attachToParent = true, so the layout's views become direct children of this
     * RelativeLayout when the view is constructed.
     */
    val binding = LayoutReadingContainerUnscrollBinding.inflate(LayoutInflater.from(context), this, true)

    private var mActivity: Activity? = null
    /**
     * Serves both as the URL that GetHtmlAsyncTask downloads and as the base URL drawHtml uses to
     * resolve relative links.
     */
    private var mUrlStr = ""
    /**
     * Raw page HTML before HtmlUtils wraps it; null means it was never loaded or the download
     * failed.
     */
    private var mHtmlString: String? = null
    /**
     * CSS class passed to HtmlUtils.getHtmlContent on every render and updated live by
     * setFontSize.
     */
    private var mFontSizeClass = ""
    private var mTextSelectionSupport: TextSelectionSupport? = null
    /**
     * Id of the stored highlight that overlaps the current selection, set by showMenuForSelection.
     * onHighlightActionItemClicked reads it once and clears it.
     */
    private var mSelectionMatchedRangy: String? = null
    /**
     * Color for new highlights and, in showSecondMenu, the color whose button turns into the
     * delete button.
     */
    var mSelectedColor = HighlightStyleType.Pink
    /**
     * Key used to find stored highlights when mContent is absent; in dictionary mode it carries
     * the word id in the test-id slot.
     */
    private var mConfig: ReadingConfig? = null
    private var mContent: ContentsStatusViewModel? = null
    /**
     * Last serialized highlight set that was sent to, or built from, the page.
     */
    private var rangy = ""
    private var mIsAudioRecognition = false
    var mSelectedText = ""
    private var mIdBook = ""
    /**
     * Anchor id the page scrolls to and highlights in onPageFinished; only drawDictContentHtml
     * sets it.
     */
    private var mIdHashLink: String? = null
    /**
     * True in dictionary mode, where both menus leave out the dictionary button.
     */
    private var mIsDict = false
    private var mFileName = ""
    /**
     * Transparent anchor view most recently added to the activity's content view; it is detached
     * before a replacement is added.
     */
    private var mMenuAnchor: View? = null

    interface OnReadingContainerViewInteractionListener {
        fun onClickAcquire(content: ContentsStatusViewModel, status: AcquiredStatusType)
        fun onClickDictWord(word_links: List<DictWordLink>)
        fun playSound(sound_link: String)
        fun showMyDict(word: String)
        fun showMyWord(word: String)
        fun onClickPhrase(phraseNum: Int)
        fun onClickRecognitionList(word: WordTextWithTime)
        fun onStartSelection()
        fun onEndSelection()
    }

    private var mListener: OnReadingContainerViewInteractionListener? = null

    /**
     * Asks the page whether the selection lies on an existing highlight. The evaluateJavascript
     * callback runs on the main thread, so the menu can be built directly in it.
     */
    private fun showMenuForSelection(webView: WebView, left: Int, top: Int, width: Int, height: Int) {
        webView.evaluateJavascript("getHighlightedInfo();") { result ->
            val info = SelectionHighlightMatcher.parse(result)
            // A match records the highlight's color and id, so the second menu marks that color as
            // delete and later actions target that id; with no match the plain first menu for a
            // new highlight opens.
            if (info != null) {
                mSelectedColor = info.style
                mSelectionMatchedRangy = info.rangy
                onHighlight(left, top, width, height)
            } else {
                mSelectionMatchedRangy = null
                showFirstMenu(left, top, width, height)
            }
        }
    }

    /**
     * Builds a transparent view the size of the selection rectangle at the given content-view
     * position and passes it to the View overload, which adds it and opens the highlight menu.
     * Nothing happens before an activity has been stored.
     */
    private fun onHighlight(left: Int, top: Int, width: Int, height: Int) {
        mActivity?.let {
            val anchor = View(it)
            val anchorParams = ViewGroup.LayoutParams(width, height)
            anchor.layoutParams = anchorParams
            anchor.setBackgroundColor(Color.TRANSPARENT)
            anchor.x = left.toFloat()
            anchor.y = top.toFloat()
            onHighlight(anchor, width, height)
        }
    }

    /**
     * Renders a local page: HtmlUtils wraps mHtmlString with the content's stylesheet, the font
     * class and the night-mode flag. The call does nothing while mHtmlString is null.
     */
    private fun setHtml(activity: Activity, content: ContentsStatusViewModel) {
        LogUtils.TAG(this)
        mHtmlString?.let { htmlString ->
            val css_filepath = content.getUri(activity, "style.css")
            // getUri returning the bare name "style.css" is taken to mean no stylesheet file was
            // resolved, so an empty CSS string is used instead of reading a file.
            val css_content = if (css_filepath != "style.css") {
                CommonUtils.getFileContents(File(css_filepath))
            } else {
                ""
            }
            // The trailing slash makes relative resources in the HTML, such as images, resolve
            // inside the content's base directory.
            binding.webView.loadDataWithBaseURL("file://${content.getBasePath(activity)}/",
                HtmlUtils.getHtmlContent(htmlString, css_content, mFontSizeClass, resources.configuration.isNightUiActive()),
                "text/html", "UTF-8", null)
        }
    }

    private fun changeTappedHighlightColor(style: HighlightStyleType) {
        // Lets the page restyle the highlight that was tapped, then persists the change under the
        // id the page returns. A result that TappedHighlightIdParser cannot turn into an id stops
        // here without saving anything.
        binding.webView.evaluateJavascript(String.format("javascript:setHighlightStyle('%s')", HighlightStyleType.classForStyle(style))) { result ->
            val id = TappedHighlightIdParser.parse(result) ?: return@evaluateJavascript
            updateHighlightStyleBySelection(id, style)
        }
    }

    /**
     * Saves a new style for a stored highlight, then refreshes the page from storage. It stops
     * silently when no activity or config is set, or when the id matches no stored highlight.
     */
    private fun updateHighlightStyleBySelection(id: String, style: HighlightStyleType) {
        val activity = mActivity ?: return
        val config = mConfig ?: return
        // The store is updated before the rangy string is regenerated, so the page redraws with
        // the new style.
        val updated = HighlightUtils.getHighlightForRangy(config, id)
            ?.let { HighlightUtils.updateHighlightStyle(it, style) } ?: return
        // Prefers the per-file highlight set when a content is loaded, and falls back to the
        // config-wide set in dictionary mode.
        rangy = mContent?.let { HighlightUtils.generateRangyString(it, mFileName) }
            ?: HighlightUtils.generateRangyString(config)
        loadRangy(binding.webView, rangy)
        // Ends selection mode after the redraw, so the native selection handles don't remain over
        // the restyled text.
        mTextSelectionSupport?.endSelectionMode()
        HighlightUtils.sendHighlightBroadcastEvent(activity.applicationContext, updated, HighLightActionType.MODIFY)
    }

    /**
     * A known highlight id (the selection overlapped a stored highlight) is updated directly;
     * without one, the page is asked which highlight was tapped.
     */
    private fun changeHighlightColor(style: HighlightStyleType, rangyId: String?) {
        mSelectedColor = style
        if (rangyId != null) {
            updateHighlightStyleBySelection(rangyId, style)
        } else {
            changeTappedHighlightColor(style)
        }
    }

    /**
     * Same steps as updateHighlightStyleBySelection, except that the matched highlight is deleted
     * and a DELETE event is broadcast with the removed record.
     */
    private fun deleteHighlightBySelection(id: String) {
        val activity = mActivity ?: return
        val config = mConfig ?: return
        val deleted = HighlightUtils.getHighlightForRangy(config, id)
            ?.also { HighlightUtils.deleteHighlight(it) } ?: return
        rangy = mContent?.let { HighlightUtils.generateRangyString(it, mFileName) }
            ?: HighlightUtils.generateRangyString(config)
        loadRangy(binding.webView, rangy)
        mTextSelectionSupport?.endSelectionMode()
        HighlightUtils.sendHighlightBroadcastEvent(activity.applicationContext, deleted, HighLightActionType.DELETE)
    }

    /**
     * Renders a downloaded page without the local stylesheet, using mUrlStr as the base so
     * relative links resolve against the remote page.
     */
    private fun drawHtml() {
        LogUtils.TAG(this)
        mHtmlString?.let { htmlString ->
            binding.webView.loadDataWithBaseURL(mUrlStr,
                HtmlUtils.getHtmlContent(htmlString, "", mFontSizeClass, resources.configuration.isNightUiActive()),
                "text/html", "UTF-8", null)
        } ?: run {
            // With no HTML, no load starts and onPageFinished will not hide the spinner, so it is
            // hidden here.
            binding.progressBarLoading.visibility = View.GONE
        }
    }

    /**
     * Configures the WebView for one load. drawContentView and drawDictContentHtml both call it,
     * so every call builds a new TextSelectionSupport and registers the clients and script
     * interfaces again.
     */
    private fun initWebView(activity: Activity) {
        LogUtils.TAG(this)
        mTextSelectionSupport = TextSelectionSupport.create(activity, binding.webView)?.apply {
            setSelectionListener(object : TextSelectionSupport.SelectionListener {
                // Stores the selected text, then asks the page for the selection's rectangle
                // through alert(). onJsAlert receives that message and opens the menu; loadUrl is
                // posted to the UI thread because WebView calls must run there.
                override fun selectionChanged(text: String) {
                    mSelectedText = text
                    activity.runOnUiThread {
                        binding.webView.loadUrl("javascript:alert(getRectForSelectedText())")
                    }
                }

                override fun startSelection() {
                    mListener?.onStartSelection()
                }

                override fun endSelection() {
                    mListener?.onEndSelection()
                }
            })
        }

        // Remote WebView debugging is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.isHorizontalScrollBarEnabled = false
        // The same object is exposed to page scripts under two names, so each @JavascriptInterface
        // method below can be called as Highlight.x or ReadingContainerView.x.
        binding.webView.addJavascriptInterface(this@ReadingContainerUnScrollView, "Highlight")
        binding.webView.addJavascriptInterface(this@ReadingContainerUnScrollView, "ReadingContainerView")
        binding.webView.webViewClient = object : WebViewClient() {
            // Runs the post-load steps in this order: wire the page buttons, scroll to the hash
            // anchor if one is set, redraw stored highlights, hide the spinner, then focus the
            // requested word.
            override fun onPageFinished(view: WebView, url: String) {
                view.loadUrl("javascript:setTouchEventToButton()")
                mIdHashLink?.let {
                    // The id is wrapped in double quotes to form a JavaScript string literal; it
                    // is inserted as is, without escaping.
                    val streetAddress = "\"$mIdHashLink\""
                    view.loadUrl(String.format("javascript: scrollAndHighlight(%s)", streetAddress))
                }
                // The redraw is posted to the main looper, so it runs after this callback returns.
                writeAllHighlightFromDB(view)
                binding.progressBarLoading.visibility = View.GONE
                // JSONObject.quote makes the word's regex source a valid, escaped JavaScript
                // string literal.
                focusedWord?.let { word ->
                    view.evaluateJavascript("focusWord(${org.json.JSONObject.quote(word.toWordRegex())});", null)
                }
            }

            // Favicon subrequests get an empty PNG response with no data, so nothing is fetched
            // for them. Every other request returns null and loads normally.
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                return if (!request.isForMainFrame && request.url.path?.contains("/favicon.ico") == true) {
                    try {
                        WebResourceResponse("image/png", null, null)
                    } catch (e: Exception) {
                        Log.e(LogUtils.TAG(this), "shouldInterceptRequest failed", e)
                        null
                    }
                } else {
                    null
                }
            }

            // Every path returns true, so the WebView never navigates on a link tap. The link's
            // scheme prefix picks the action, and schemes that match no branch, such as "body",
            // are simply consumed.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                LogUtils.TAG(this)
                if (url.isEmpty() || url.isEmpty()) {
                    return true
                }
                val parsedUri = Uri.parse(url)
                // The prefixes are checked with startsWith, so any scheme that begins with
                // "highlight" takes this branch.
                if (parsedUri.scheme?.startsWith("highlight") == true) {
                    // Clearing the matched id makes a later color or delete action fall back to
                    // asking the page about the tapped highlight.
                    mSelectionMatchedRangy = null
                    mSelectedText = parsedUri.getQueryParameter("text") ?: ""
                    parsedUri.getQueryParameter("color-style")?.let { color ->
                        LogUtils.TAG(this@ReadingContainerUnScrollView)
                        mSelectedColor = HighlightStyleType.styleForClass(color)
                    }
                    // The menu opens only when all four coordinates are present; a value that is
                    // present but not a number counts as 0.
                    if (parsedUri.queryParameterNames.containsAll(listOf("left", "top", "width", "height"))) {
                        val left = ((parsedUri.getQueryParameter("left")?.toDoubleOrNull() ?: 0.0)).toFloat()
                        val top = ((parsedUri.getQueryParameter("top")?.toDoubleOrNull() ?: 0.0)).toFloat()
                        val width = ((parsedUri.getQueryParameter("width")?.toDoubleOrNull() ?: 0.0)).toFloat()
                        val height = ((parsedUri.getQueryParameter("height")?.toDoubleOrNull() ?: 0.0)).toFloat()
                        // Coordinates arrive in dp relative to the WebView. For example, top 30 dp
                        // at density 2 is 60 px; with the WebView 100 px below the content view's
                        // top, the anchor is placed at y = 160.
                        val (deltaX, deltaY) = overlayAnchorOffset(activity)
                        onHighlight(
                            deltaX + CommonUtils.convertDpToPixel(activity, left),
                            deltaY + CommonUtils.convertDpToPixel(activity, top),
                            CommonUtils.convertDpToPixel(activity, width),
                            CommonUtils.convertDpToPixel(activity, height)
                        )
                    }
                } else if(parsedUri.scheme?.startsWith("bottombutton") == true) {
                    val arr = url.split("//");
                    if (arr.count() > 1) {
                        // Non-numeric text counts as 0, and a code that matches no rawValue falls
                        // back to ACQUIRED.
                        val acrype = AcquiredStatusType.values().filter({ it.rawValue == ((arr[1].toIntOrNull() ?: 0)) }).firstOrNull() ?: AcquiredStatusType.ACQUIRED
                        mContent?.let {
                            mListener?.onClickAcquire(it, acrype)
                        }
                    }
                } else if(parsedUri.scheme?.startsWith("body") == true) {
                } else if(parsedUri.scheme?.startsWith("phrase") == true) {
                    val arr = url.split("//");
                    if (arr.count() > 1) {
                        // A phrase number that isn't an integer is ignored.
                        arr[1].toIntOrNull()?.let { num ->
                            mListener?.onClickPhrase(num)
                        }
                    }
                } else if(parsedUri.scheme?.startsWith("dictsound") == true) {
                    url.split("dictsound://").getOrNull(1)?.let { sound_link ->
                        mListener?.playSound(sound_link.replace("https//", "https://"))
                    }
                } else if(parsedUri.scheme?.startsWith("dictword") == true) {
                    val word_json = URLDecoder.decode(url, "UTF-8").split("dictword://").getOrNull(1)
                    if (word_json != null) {
                        try {
                            val dict_word_link_json = org.json.JSONObject(word_json)
                            val dict_word_link = DictWordLink()
                            if (!dict_word_link_json.isNull("id_link")) {
                                dict_word_link_json.getString("id_link")?.let { dict_word_link.id_link = it }
                            }
                            if (!dict_word_link_json.isNull("id_word")) {
                                dict_word_link_json.getString("id_word")?.let { dict_word_link.id_word = it }
                            }
                            if (!dict_word_link_json.isNull("word")) {
                                dict_word_link_json.getString("word")?.let { dict_word_link.word = it }
                            }
                            if (!dict_word_link_json.isNull("id_book")) {
                                dict_word_link_json.getString("id_book")?.let { dict_word_link.id_book = it }
                            }
                            mListener?.onClickDictWord(listOf(dict_word_link))
                        } catch (e: JSONException) {
                            return true
                        }
                    }
                } else if(parsedUri.scheme?.startsWith("wordlink") == true) {
                    // Expects an object with a "candidates" array; each entry maps id to id_word,
                    // keydata to word, and id_book. A missing array or malformed JSON throws
                    // JSONException and nothing is sent to the listener.
                    val dict_word_links = URLDecoder.decode(url, "UTF-8").split("wordlink://").getOrNull(1)
                    if (dict_word_links != null) {
                        try {
                            val dict_word_links_json = org.json.JSONObject(dict_word_links)
                            val array = ArrayList<DictWordLink>()
                            val jsonArray: JSONArray = dict_word_links_json.getJSONArray("candidates")
                            for (i in 0 until jsonArray.length()) {
                                val dict_word_link_json = jsonArray.getJSONObject(i)
                                val dict_word_link = DictWordLink()
                                if (!dict_word_link_json.isNull("id")) {
                                    dict_word_link_json.getString("id")?.let { dict_word_link.id_word = it }
                                }
                                if (!dict_word_link_json.isNull("keydata")) {
                                    dict_word_link_json.getString("keydata")?.let { dict_word_link.word = it }
                                }
                                if (!dict_word_link_json.isNull("id_book")) {
                                    dict_word_link_json.getString("id_book")?.let { dict_word_link.id_book = it }
                                }
                                array.add(dict_word_link)
                            }
                            mListener?.onClickDictWord(array)
                        } catch (e: JSONException) {
                            return true
                        }
                    }
                }
                return true
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            // alert() serves as a message channel from page scripts: every alert is confirmed and
            // the method returns true on every path, so no dialog is ever shown.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                // A highlight id from removeThisHighlight(): delete that highlight
                val p = Pattern.compile("\\d+\\$\\d+\\$\\d+\\$\\w+\\$")
                // The message must consist entirely of three digit runs and one word run, each
                // followed by '$', to count as a highlight id.
                val m = p.matcher(message)
                if (m.matches()) {
                    // Looks the id up in the current file's highlights first; on a hit it deletes,
                    // redraws, broadcasts and returns at once. Otherwise it falls through to the
                    // config-wide lookup below.
                    mContent?.let {
                        val highlight = HighlightUtils.getHighlightForRangy(it, mFileName, message)
                        if (highlight != null) {
                            HighlightUtils.deleteHighlight(highlight)
                            loadRangy(view, HighlightUtils.generateRangyString(it, mFileName))
                            mTextSelectionSupport?.endSelectionMode()
                            HighlightUtils.sendHighlightBroadcastEvent(activity.applicationContext, highlight, HighLightActionType.DELETE)
                            result.confirm()
                            return true
                        }
                    }
                    // Reached in dictionary mode or when the per-file lookup found nothing; no
                    // match here means nothing is deleted.
                    mConfig?.let {
                        val highlight = HighlightUtils.getHighlightForRangy(it, message)
                        if (highlight != null) {
                            HighlightUtils.deleteHighlight(highlight)
                            loadRangy(view, HighlightUtils.generateRangyString(it))
                            mTextSelectionSupport?.endSelectionMode()
                            HighlightUtils.sendHighlightBroadcastEvent(activity.applicationContext, highlight, HighLightActionType.DELETE)
                        }
                    }
                } else {
                    // Selection rect as "left|top|width|height|..|.." in dp
                    val arr = message.split("|")
                    if (arr.size == 6) {
                        val left3 = (arr[0].toDoubleOrNull() ?: 0.0).toFloat()
                        val top3 = (arr[1].toDoubleOrNull() ?: 0.0).toFloat()
                        val width3 = (arr[2].toDoubleOrNull() ?: 0.0).toFloat()
                        val height3 = (arr[3].toDoubleOrNull() ?: 0.0).toFloat()
                        val (offsetX, offsetY) = overlayAnchorOffset(activity)
                        showMenuForSelection(view,
                            offsetX + CommonUtils.convertDpToPixel(activity, left3),
                            offsetY + CommonUtils.convertDpToPixel(activity, top3),
                            CommonUtils.convertDpToPixel(activity, width3),
                            CommonUtils.convertDpToPixel(activity, height3))
                    }
                }
                // Confirming lets the page's alert() call return, so the page script continues.
                result.confirm()
                return true
            }
        }
        // Tells the WebView to decode pages that declare no charset as UTF-8.
        binding.webView.settings.defaultTextEncodingName = "utf-8"
    }

    /**
     * Pushes a highlight set into the page. If the page's ssReader object isn't defined yet, the
     * script retries once after 500 ms.
     */
    private fun loadRangy(webView: WebView, rangy: String) {
        // %<s reuses the previous argument, so rangy is inserted twice, both times between single
        // quotes and without escaping.
        val url = String.format("javascript:if(typeof ssReader !== \"undefined\"){ssReader.setHighlights('%s');} else { console.log('ssReader\u304cundefined'); delayFunc = setInterval( function(){ clearInterval(delayFunc); ssReader.setHighlights('%<s');} , 500 ) }", rangy)
        webView.loadUrl(url)
    }

    /**
     * Word that onPageFinished asks the page to focus; drawContentView stores null for a missing
     * or blank value.
     */
    private var focusedWord: String? = null

    /**
     * Entry point for a content page. It resets dictionary mode, builds the highlight key from the
     * book, test, part, question and page, sets the header and margin views, stores the state the
     * callbacks read, and then loads either a local file or a remote URL.
     */
    fun drawContentView(activity: Activity, listener: OnReadingContainerViewInteractionListener?, id_book: String, content: ContentsStatusViewModel, file_name: String, fontSizeClass: String, scrollChangeListener: ScrollViewWithListener.OnScrollChangedListener? = null, fromExplanation: Boolean = false, headerListener: ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener? = null, isAudioRecognition: Boolean = false, focusedWord: String? = null) {
        // Reduces the given path to a file name for page lookup and highlight storage; an empty
        // name stays empty.
        val fileName = if (file_name.isNotEmpty()) FileUtils.getFileName(file_name) else file_name
        this.focusedWord = focusedWord.takeIf { !it.isNullOrBlank() }
        mIsDict = false
        mConfig = ReadingConfig(0, id_book, content.id_test, content.num_part, content.num_question, content.getPageNumber(fileName))
        val strPath = content.getUri(activity, file_name)

        // None of these child views take focus, so key or accessibility focus is not drawn onto
        // them.
        binding.topFrameMargin.isFocusable = false
        binding.historyHeaderView.isFocusable = false
        binding.videoPlayerWithController.isFocusable = false
        binding.webView.isFocusable = false
        binding.topFrameMargin.visibility = View.GONE
        // The top margin shows only when a scroll listener is passed and the content offers
        // dictation; in every other case it stays hidden from the line above.
        if (scrollChangeListener != null) {
            if (content.isDictationAvailable) {
                binding.topFrameMargin.visibility = View.VISIBLE
            } else {
                binding.topFrameMargin.visibility = View.GONE
            }
        }

        // From an explanation screen, the history header shows its upper half only.
        if (fromExplanation) {
            binding.historyHeaderView.visibility = View.VISIBLE
            binding.historyHeaderView.hideLowerHalf()
            binding.historyHeaderView.setStudyHistoryHeaderContent(content, false, headerListener)
        } else {
            binding.historyHeaderView.visibility = View.GONE
        }
        // Existence is checked on getFile, while the text is read from the getUri path below.
        val file = content.getFile(activity, file_name)
            mFontSizeClass = fontSizeClass
            mContent = content

            mActivity = activity
            mListener =  listener
            mIdBook = id_book
            mFileName = fileName
            // The spinner is shown before loading starts; onPageFinished or a failed download
            // hides it.
            binding.progressBarLoading.visibility = View.VISIBLE
            initWebView(activity)
            // A local file is read synchronously on the calling thread and rendered at once. A URL
            // is downloaded in the background. If the name is neither an existing file nor a URL,
            // nothing loads and the spinner stays visible.
            if (file.exists() && !file.isDirectory) {
            mHtmlString = CommonUtils.getFileContents(File(strPath))
            setHtml(activity, content)
        } else {
            if (FileUtils.isURL(file_name)) {
                mUrlStr = file_name
                setHtml()
            }
        }
        mIsAudioRecognition = isAudioRecognition
    }

    /**
     * Entry point for a dictionary page. It is always fetched from urlStr, the menus leave out the
     * dictionary button, and highlights are keyed by book and word id with the part, question and
     * page set to 0.
     */
    fun drawDictContentHtml(activity: Activity, listener: OnReadingContainerViewInteractionListener?, urlStr: String, id_book: String, id_word: String, html_name: String, idHashLink: String?) {
        mIsDict = true
        mConfig = ReadingConfig(0, id_book, id_word, 0, 0, 0)
        mIdHashLink = idHashLink
        mActivity = activity
        mListener = listener
        mUrlStr = urlStr
        initWebView(activity)
        binding.progressBarLoading.visibility = View.VISIBLE
        setHtml()
    }

    /**
     * Stores the class for later renders and also applies it to the current page through the
     * page's setFontSize.
     */
    fun setFontSize(fontClass: String) {
        mFontSizeClass = fontClass

        binding.webView.loadUrl(String.format("javascript:setFontSize('%s');", fontClass))
    }

    /**
     * Highlights the current selection in the page with the style's CSS class and saves the
     * result. HighlightUtils.createHighlightRangy receives the stored key and the previous rangy,
     * and its result becomes the new rangy.
     */
    fun highlight(style: HighlightStyleType) {
        // The result is JSON-encoded and gets cleaned before use: for example "\"[1$2|x]\"" loses
        // the quote and bracket at each end and its backslashes, and the pipe is escaped, giving
        // 1$2\|x.
        binding.webView.evaluateJavascript("javascript:if(typeof ssReader !== \"undefined\"){ssReader.highlightSelection('%s');}".format(HighlightStyleType.classForStyle(style))) { result ->
            var id = result.toString().replace("\"[", "").replace("]\"", "").replace("\\", "").replace("|", "\\|")
            mActivity?.let { activity ->
                mConfig?.let {
                    rangy = HighlightUtils.createHighlightRangy(activity, it, id, rangy)
                }
            }
        }
    }

    /**
     * getHTML runs first. The id returned by removeThisHighlight is then passed through alert(),
     * where onJsAlert recognises it and deletes that highlight.
     */
    fun highlightRemove() {
        binding.webView.loadUrl("javascript:getHTML()")
        binding.webView.loadUrl("javascript:alert(removeThisHighlight())")
    }

    fun resetAudioRecognitionText(){
    }

    fun drawChoiceStatus(choices: List<Int>) {

        // Builds a JavaScript array literal: choices [1, 3] become choiceStatus([1, 3]); and an
        // empty list becomes choiceStatus([]).
        binding.webView.loadUrl("javascript:choiceStatus(" + String.format("%s","[" + choices.joinToString() + "]" ) + ");")
    }

    /**
     * Height for a 16:9 player, with integer division rounding down: a width of 1080 gives 9720 /
     * 16 = 607.
     */
    private fun videoPlayerViewHeight(width: Int): Int {
        return ((width * 9) / 16)
    }

    /**
     * Does nothing when the content has no movie file name (null or empty); otherwise it loads the
     * stream into the embedded player with its full-screen and close buttons hidden.
     */
    fun loadingVideoIfNeed(content: ContentsStatusViewModel) {
        if (content.detail.movie_file_name?.isEmpty() ?: true) {
            return
        }
        val manager = VideoPlayerManager()
        val streamUrl = manager.getStreamMovieUrl(content)

        binding.videoPlayerWithController.loadVideo(streamUrl)
        binding.videoPlayerWithController.visibility = View.VISIBLE
        binding.videoPlayerWithController.hideFullScreenButton()
        binding.videoPlayerWithController.hideCloseButton()
        // The height is set only after layout, once baseFrame has a real width. The listener
        // removes itself on its first call, so it runs once.
        binding.baseFrame.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.baseFrame.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val params = binding.videoPlayerWithController.layoutParams
                params.height = videoPlayerViewHeight(binding.baseFrame.width)
                binding.videoPlayerWithController.layoutParams = params
            }
        })
    }

    fun resetVideo() {
        binding.videoPlayerWithController.resetVideo()
    }

    /**
     * bottomMargin is applied as a pixel height to the spacer below the WebView.
     */
    fun setBottomMargin(bottomMargin: Int) {
        val params = binding.webViewMarginBottom.layoutParams
        params.height = bottomMargin
        binding.webViewMarginBottom.layoutParams = params
    }

    fun hideMarginBottom() {
        binding.webViewMarginBottom.visibility = View.GONE
    }

    /**
     * Redraws the stored highlights on the main looper. The per-file set is used when a content is
     * loaded, otherwise the config-wide set. The rangy field is refreshed either way, but an empty
     * set is not sent to the page.
     */
    private fun writeAllHighlightFromDB(view: WebView){
        LogUtils.TAG(this@ReadingContainerUnScrollView)
        mActivity?.let {
            Handler(it.mainLooper).post {
                mContent?.let { content ->
                    LogUtils.TAG(this@ReadingContainerUnScrollView)
                    content.uniqueId
                    rangy = HighlightUtils.generateRangyString(content, mFileName)
                    LogUtils.TAG(this@ReadingContainerUnScrollView)
                    // return@post leaves only the posted block, so an empty highlight set skips
                    // loadRangy.
                    if (rangy.isEmpty()) return@post

                    loadRangy(view, rangy)
                } ?: run {
                    LogUtils.TAG(this@ReadingContainerUnScrollView)
                    Objects.toString(mConfig)
                    mConfig?.let { config ->
                        rangy = (HighlightUtils.generateRangyString(config))
                        LogUtils.TAG(this@ReadingContainerUnScrollView)
                        if (rangy.isEmpty()) return@post
                        loadRangy(view, rangy)
                    }
                }
            }
        }
    }

    /**
     * Passes the phrase position to the page's hightlightPhrase function.
     */
    fun focusPhrasePosition(position: Int) {
        val jsonUrl : String
        jsonUrl = String.format("javascript:hightlightPhrase(%s);",position)
        binding.webView.loadUrl(jsonUrl)
    }

    /**
     * Called by page scripts on the WebView's bridge thread, so the work is posted to this view's
     * UI thread. The reported highlight is merged with the current rangy and then everything is
     * redrawn from storage.
     */
    @JavascriptInterface
    fun onReceiveHighlights(html: String?) {
        html?.let {
            post {
                mActivity?.let {
                    val context = it.applicationContext
                    mContent?.let {
                        rangy = HighlightUtils.createHighlightRangy(context, html, it, mFileName, rangy)
                        writeAllHighlightFromDB(binding.webView)
                    }
                }
            }
        }
    }

    /**
     * Lets the page report the current highlight's CSS class; a null class leaves mSelectedColor
     * unchanged.
     */
    @JavascriptInterface
    fun getSelectedColor(color: String?) {
        color?.let {
            mSelectedColor = HighlightStyleType.styleForClass(color)
        }
    }

    /**
     * Called by page scripts after a restyle. It saves the new style under the current content's
     * page and the given id, broadcasts MODIFY only when a stored highlight was found, and redraws
     * on the UI thread.
     */
    @JavascriptInterface
    fun getUpdatedHighlightId(id: String?, style: String) {
        id?.let {
            mActivity?.let { activity ->
                mContent?.let { content ->
                    val highlight = HighlightUtils.updateHighlightStyle(content.id_test, content.num_part, content.num_question, content.getPageNumber(mFileName), id, HighlightStyleType.styleForClass(style))
                    if (highlight != null) {
                        HighlightUtils.sendHighlightBroadcastEvent(activity.applicationContext, highlight, HighLightActionType.MODIFY)
                    }
                    // This local copy is sent to the page without changing the rangy field.
                    val rangy = HighlightUtils.generateRangyString(content, mFileName)
                    activity.runOnUiThread {
                        loadRangy(binding.webView, rangy)
                    }
                }
            }
        }
    }

    /**
     * Forwards to the listener directly, so the listener runs on the script bridge thread.
     */
    @JavascriptInterface
    fun showMyWord(text: String) {
        mListener?.showMyWord(text)
    }

    @JavascriptInterface
    fun showMyDict(text: String) {
        mListener?.showMyDict(text)
    }

    private fun showDictDialog(text: String) {
    }

    /**
     * Adds the anchor to the activity's content view when it has no parent and then opens the
     * second menu for an existing highlight. It does nothing without a stored activity.
     */
    private fun onHighlight(v: View, width: Int, height: Int) {
        mActivity?.let { activity ->
            val decorView = activity.window.decorView
            val content = decorView.findViewById<View>(android.R.id.content) as ViewGroup
            val oldParent = v.parent
            // An anchor that already has a parent is removed and re-added at the same index
            // instead of being added again, which would throw.
            if (oldParent != null) {
                val parent = oldParent as ViewGroup
                val index = parent.indexOfChild(v)
                parent.removeView(v)
                parent.addView(v, index)
            } else {
                (mMenuAnchor?.parent as? ViewGroup)?.removeView(mMenuAnchor)
                // The previous anchor was detached just above, and this one is tracked so the next
                // menu can remove it.
                mMenuAnchor = v
                content.addView(v)
            }
            LogUtils.TAG(this@ReadingContainerUnScrollView)
            showSecondMenu(content, v, width, height)
        }
    }

    /**
     * Starts a background download of mUrlStr; drawHtml renders it on completion.
     */
    private fun setHtml() {
        LogUtils.TAG(this@ReadingContainerUnScrollView)
        GetHtmlAsyncTask().execute()
    }

    fun clearSelection() {
        mTextSelectionSupport?.endSelectionMode()
    }

    private fun setMicExplanation() {
        val link = TextView(context)
        link.text = context.getString(R.string.audio_guide_word_popup)
        link.setTextColor(ContextCompat.getColor(context, R.color.black))
    }

    /**
     * Handles an item from the first menu. Each color sets mSelectedColor and highlights the
     * selection in that color; the word and dictionary items forward mSelectedText to the
     * listener.
     */
    internal fun onFirstMenuClicked(actionId: Int, content: View, width: Int, height: Int) {
        mActivity?.let {
            val decorView = it.window.decorView
            val viewGroup = decorView.findViewById<View>(android.R.id.content) as ViewGroup
            when (actionId) {
                ACTION_ID_DEFINE -> {
                    showDictDialog(mSelectedText)
                    mTextSelectionSupport?.endSelectionMode()
                }
                ACTION_ID_MYWORD -> {
                    mListener?.showMyWord(mSelectedText)
                }
                ACTION_ID_MYDICT -> {
                    mListener?.showMyDict(mSelectedText)
                }
                ACTION_ID_HIGHLIGHT_YELLOW -> {
                    mSelectedColor = HighlightStyleType.Yellow
                    highlight(mSelectedColor)
                }
                ACTION_ID_HIGHLIGHT_GREEN -> {
                    mSelectedColor = HighlightStyleType.Green
                    highlight(mSelectedColor)
                }
                ACTION_ID_HIGHLIGHT_BLUE -> {
                    mSelectedColor = HighlightStyleType.Blue
                    highlight(mSelectedColor)
                }
                ACTION_ID_HIGHLIGHT_PINK -> {
                    mSelectedColor = HighlightStyleType.Pink
                    highlight(mSelectedColor)
                }
            }
            // Selection mode ends after every item, including ids that match no branch.
            mTextSelectionSupport?.endSelectionMode()
        }
    }

    internal fun onHighlightActionItemClicked(actionId: Int) {
        // The matched id is copied and cleared before dispatch, so a stale id can't leak into a
        // later menu.
        val selectionMatchedRangy = mSelectionMatchedRangy
        mSelectionMatchedRangy = null
        when (actionId) {
            ACTION_ID_HIGHLIGHT_YELLOW -> changeHighlightColor(HighlightStyleType.Yellow, selectionMatchedRangy)
            ACTION_ID_HIGHLIGHT_GREEN -> changeHighlightColor(HighlightStyleType.Green, selectionMatchedRangy)
            ACTION_ID_HIGHLIGHT_BLUE -> changeHighlightColor(HighlightStyleType.Blue, selectionMatchedRangy)
            ACTION_ID_HIGHLIGHT_PINK -> changeHighlightColor(HighlightStyleType.Pink, selectionMatchedRangy)
            // With a matched id the stored highlight is deleted directly; otherwise the page
            // removes the highlight under the tap and reports its id through alert().
            ACTION_ID_DELETE -> if (selectionMatchedRangy != null) {
                deleteHighlightBySelection(selectionMatchedRangy)
            } else {
                highlightRemove()
            }
            // Blank selected text is not forwarded to the listener.
            ACTION_ID_MYWORD -> {
                if (mSelectedText.isNotBlank()) mListener?.showMyWord(mSelectedText)
            }
            ACTION_ID_MYDICT -> {
                if (mSelectedText.isNotBlank()) mListener?.showMyDict(mSelectedText)
            }
        }
    }

    /**
     * Returns the WebView's position relative to the activity's content view, found by subtracting
     * screen positions. For example, a WebView at screen y 250 under content at y 50 gives a y
     * offset of 200.
     */
    private fun overlayAnchorOffset(activity: Activity): Pair<Int, Int> {
        val content = activity.window.decorView.findViewById<View>(android.R.id.content)
        val contentLoc = IntArray(2)
        content.getLocationOnScreen(contentLoc)
        val webLoc = IntArray(2)
        binding.webView.getLocationOnScreen(webLoc)
        return (webLoc[0] - contentLoc[0]) to (webLoc[1] - contentLoc[1])
    }

    /**
     * Opens the menu for a fresh selection: a transparent anchor matching the selection rectangle
     * replaces any previous anchor. It offers dictionary (outside dictionary mode), word memo, and
     * the pink, yellow, green and blue highlights.
     */
    fun showFirstMenu(left: Int, top: Int, width: Int, height: Int) {
        mActivity?.let { activity ->
            val decorView = activity.window.decorView
            val viewGroup = decorView.findViewById<View>(android.R.id.content) as ViewGroup

            val btn = View(activity)
            val params = ViewGroup.LayoutParams(width, height)
            btn.layoutParams = params
            btn.setBackgroundColor(Color.TRANSPARENT)
            (mMenuAnchor?.parent as? ViewGroup)?.removeView(mMenuAnchor)
            mMenuAnchor = btn
            viewGroup.addView(btn)
            btn.x = left.toFloat()
            btn.y = top.toFloat()

            val quickAction = QuickAction(activity, 0)
            if (!mIsDict) {
                quickAction.addActionItem(ActionItem(ACTION_ID_MYDICT, resources.getDrawable(R.drawable.inner_word_dict)))
            }
            quickAction.addActionItem(ActionItem(ACTION_ID_MYWORD, resources.getDrawable(R.drawable.inner_word_memo)))
            quickAction.addActionItem(ActionItem(ACTION_ID_HIGHLIGHT_PINK, resources.getDrawable(R.drawable.pop_bt_hl_red)))
            quickAction.addActionItem(ActionItem(ACTION_ID_HIGHLIGHT_YELLOW, resources.getDrawable(R.drawable.pop_bt_hl_yellow)))
            quickAction.addActionItem(ActionItem(ACTION_ID_HIGHLIGHT_GREEN, resources.getDrawable(R.drawable.pop_bt_hl_green)))
            quickAction.addActionItem(ActionItem(ACTION_ID_HIGHLIGHT_BLUE, resources.getDrawable(R.drawable.pop_bt_hl_blue)))

            quickAction.setOnActionItemClickListener(object :
                    QuickAction.OnActionItemClickListener {
                override fun onItemClick(source: QuickAction, pos: Int, actionId: Int) {
                    // The menu closes and its anchor is removed before the action runs.
                    quickAction.dismiss()
                    viewGroup.removeView(btn)
                    onFirstMenuClicked(actionId, btn, width, height)
                }
            })
            quickAction.show(btn, width, height)
        }
    }

    /**
     * Opens the menu for an existing highlight. It has the same items in the same order as the
     * first menu, but the button for mSelectedColor becomes the delete button.
     */
    private fun showSecondMenu(decor: ViewGroup, highlighter: View, width: Int, height: Int) {
        mActivity?.let { activity ->
            val quickAction = QuickAction(activity, 0)
            // These start as recolor buttons; the branches below swap one of them for the outlined
            // drawable with ACTION_ID_DELETE. For example, with Green selected, the green button
            // deletes and the other three recolor.
            var drawable_red = resources.getDrawable(R.drawable.pop_bt_hl_red)
            var drawable_yellow = resources.getDrawable(R.drawable.pop_bt_hl_yellow)
            var drawable_green = resources.getDrawable(R.drawable.pop_bt_hl_green)
            var drawable_blue = resources.getDrawable(R.drawable.pop_bt_hl_blue)
            var action_id_red = ACTION_ID_HIGHLIGHT_PINK
            var action_id_yellow = ACTION_ID_HIGHLIGHT_YELLOW
            var action_id_green = ACTION_ID_HIGHLIGHT_GREEN
            var action_id_blue = ACTION_ID_HIGHLIGHT_BLUE
            val action_id_red2 = ACTION_ID_MYWORD
            val action_id_red3 = ACTION_ID_MYDICT
            val drawable_red2 = resources.getDrawable(R.drawable.inner_word_memo)
            val drawable_red3 = resources.getDrawable(R.drawable.inner_word_dict)
            // The current highlight color becomes the delete button
            if (mSelectedColor == HighlightStyleType.Pink) {
                drawable_red = resources.getDrawable(R.drawable.pop_bt_hl_red_o)
                action_id_red = ACTION_ID_DELETE
            } else if (mSelectedColor == HighlightStyleType.Yellow) {
                drawable_yellow = resources.getDrawable(R.drawable.pop_bt_hl_yellow_o)
                action_id_yellow = ACTION_ID_DELETE
            } else if (mSelectedColor == HighlightStyleType.Green) {
                drawable_green = resources.getDrawable(R.drawable.pop_bt_hl_green_o)
                action_id_green = ACTION_ID_DELETE
            } else if (mSelectedColor == HighlightStyleType.Blue) {
                drawable_blue = resources.getDrawable(R.drawable.pop_bt_hl_blue_o)
                action_id_blue = ACTION_ID_DELETE
            }
            // The dictionary button is left out in dictionary mode, as in the first menu.
            if (!mIsDict) {
                quickAction.addActionItem(ActionItem(action_id_red3, drawable_red3))
            }
            quickAction.addActionItem(ActionItem(action_id_red2, drawable_red2))
            quickAction.addActionItem(ActionItem(action_id_red, drawable_red))
            quickAction.addActionItem(ActionItem(action_id_yellow, drawable_yellow))
            quickAction.addActionItem(ActionItem(action_id_green, drawable_green))
            quickAction.addActionItem(ActionItem(action_id_blue, drawable_blue))

            quickAction.setOnActionItemClickListener(object :
                    QuickAction.OnActionItemClickListener {
                // The menu closes and the anchor is removed from the content view before the
                // action is dispatched.
                override fun onItemClick(source: QuickAction, pos: Int, actionId: Int) {
                    quickAction.dismiss()
                    decor.removeView(highlighter)
                    onHighlightActionItemClicked(actionId)
                }
            })
            quickAction.show(highlighter, width, height)
        }
    }

    /**
     * Item ids for the QuickAction menus, matched in onFirstMenuClicked and
     * onHighlightActionItemClicked; each value is a distinct number from 1001 to 1012.
     */
    companion object {
        private const val ACTION_ID_COPY = 1001
        private const val ACTION_ID_MYWORD = 1002
        private const val ACTION_ID_HIGHLIGHT = 1003
        private const val ACTION_ID_DEFINE = 1004
        private const val ACTION_ID_HIGHLIGHT_COLOR = 1005
        private const val ACTION_ID_DELETE = 1006
        private const val ACTION_ID_HIGHLIGHT_YELLOW = 1007
        private const val ACTION_ID_HIGHLIGHT_GREEN = 1008
        private const val ACTION_ID_HIGHLIGHT_BLUE = 1009
        private const val ACTION_ID_HIGHLIGHT_PINK = 1010
        private const val ACTION_ID_HIGHLIGHT_UNDERLINE = 1011
        private const val ACTION_ID_MYDICT = 1012
    }
}
