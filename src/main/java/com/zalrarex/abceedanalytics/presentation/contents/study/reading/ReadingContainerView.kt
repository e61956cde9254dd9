package com.zalrarex.abceedanalytics.presentation.contents.study.reading

import io.reactivex.rxjava3.subjects.PublishSubject
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutReadingContainerBinding
import com.zalrarex.abceedanalytics.domain.entity.api.audio.WordEdit
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig
import com.zalrarex.abceedanalytics.domain.model.reading.model.quickaction.ActionItem
import com.zalrarex.abceedanalytics.domain.model.reading.model.quickaction.QuickAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.HighLightActionType
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewFailureDiagnostics
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.RecordingData
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.RecordingTextCellView
import com.zalrarex.abceedanalytics.presentation.video.views.VideoPlayerManager
import com.zalrarex.abceedanalytics.presentation.video.views.VideoPlayerWithControllerViewDelegate
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.HighlightUtils
import com.zalrarex.abceedanalytics.utils.HtmlUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.isNightUiActive
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.toWordRegex
import com.zalrarex.abceedanalytics.presentation.common.webview.TextSelectionSupport
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements VideoPlayerWithControllerViewDelegate so the embedded player reports its buttons back
 * here; only the down button does anything, resetting the video and reporting isHidden = true to
 * the listener.
 */
class ReadingContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), VideoPlayerWithControllerViewDelegate {

  /**
   * Inflates the layout attached to this RelativeLayout inside
   * WebViewFailureDiagnostics.instrumentInflate, tagged with the READING_INFLATE phase and the
   * reading_container label; being the first property, the binding exists before any setter or
   * method below touches a child view.
   */
  private val binding: LayoutReadingContainerBinding = WebViewFailureDiagnostics.instrumentInflate(
    WebViewFailureDiagnostics.Phase.READING_INFLATE,
    "reading_container"
  ) {
    LayoutReadingContainerBinding.inflate(LayoutInflater.from(context), this, true)
  }

  private var mListener: OnReadingContainerViewInteractionListener? = null
  private var mExplanationListener: OnExplanationChildViewInteractionListener? = null
  private var mActivity: Activity? = null

  /**
   * Each assignment is forwarded to the history header before it is stored; reading the property
   * returns the stored value and does not consult the header.
   */
  var isClickableRequiredStatus = true
    set(value) {
      binding.historyHeaderView.isClickableRequiredStatus = value
      field = value
    }

  private var mIdBook = ""
  private var mUrlStr = ""
  private var mContent: ContentsStatusViewModel? = null
  private var mConfig: ReadingConfig? = null

  private var mTextSelectionSupport: TextSelectionSupport? = null

  private var mHtmlString: String? = null
  private var mIdHashLink: String? = null
  private var mFileName: String = ""

  private var mIsAudioRecognition = false
  private var mIsDict = false

  /**
   * Emits once per onPageFinished callback of the WebView client, after the highlight redraw and
   * focus scripts have been queued; it carries no document generation, so subscribers cannot tell
   * which page finished.
   */
  val onPageFinished: PublishSubject<Unit> = PublishSubject.create()

  /**
   * Text most recently reported by the selection helper or by a highlight tap's text parameter;
   * the quick-action menus pass it to showMyWord and showMyDict.
   */
  var mSelectedText = ""
  var mRecordingData: RecordingData? = null
  /**
   * When true, initWebView skips the TextSelectionSupport helper and suppresses the WebView's
   * selection action menu, and highlight taps and alert messages stop before any quick-action menu
   * is shown; initWebView reads it, so set it before drawReadingContainerView.
   */
  var hasContextMenuSheet = false

  /**
   * Style of the highlight currently being acted on; showSecondMenu turns the button of this
   * colour into the delete button, so it has to be set before that menu opens.
   */
  var mSelectedColor = HighlightStyleType.Pink
  /**
   * Rangy of an existing highlight that the current selection matched in showMenuForSelection.
   * When it is non-null, colour changes and delete in the edit menu go through the database lookup
   * instead of the tapped-highlight scripts. It is cleared whenever a highlight is tapped, edited
   * or removed.
   */
  private var mSelectionMatchedRangy: String? = null
  /**
   * Character range from the last successful getHighlightInfo; setHighlight and highlightRemoveV2
   * do nothing while it is null, and both clear it after applying.
   */
  private var selectedRangeForHighlight: HighlightInfo.Range? = null
  /**
   * Fallback style taken from the color-style of the last highlight tap; the next getHighlightInfo
   * call consumes it, and clearTextSelection drops it.
   */
  private var pendingTappedHighlightStyle: HighlightStyleType? = null
  /**
   * Combined rangy string for every highlight on the current page, as last generated from storage
   * or returned by the page. loadRangy pushes it back into the page, and
   * HighlightUtils.createHighlightRangy receives it as the previous value.
   */
  private var rangy = ""

  /**
   * Only drawReadingContainerView sets these two, and it stores blank input as null, so a non-null
   * value always has text and triggers a focus script in onPageFinished.
   */
  private var focusParagraph: String? = null
  private var focusedWord: String? = null
  /**
   * Incremented for each visual-state request and on cancel. A VisualStateCallback runs the stored
   * callback only while its id still equals this counter, so cancelInitialRenderReady invalidates
   * a request already in flight.
   */
  private var visualStateRequestId = 0L
  /**
   * One-shot callback registered by requestInitialRenderReady; notifyInitialRenderReady takes it
   * and clears it.
   */
  private var initialRenderReadyCallback: (() -> Unit)? = null
  /**
   * The single height measurement in progress, or null. requestHeightMeasurement reuses it for the
   * same generation and cancels it for a different one.
   */
  private var measurement: HeightMeasurement? = null
  /**
   * Incremented on each page load and on detach. Every queued measurement, resize, focus and
   * scroll step carries the value it started with and stops once that value no longer matches (see
   * isCurrentDocument).
   */
  private var documentGeneration = 0
  /**
   * Generation for which a first-render callback is still awaited. It outlives single measurements
   * until notifyInitialRenderReady succeeds, so a later resize or remeasure can still deliver the
   * callback. It also lets onDocumentResized act before the WebView has an explicit height.
   */
  private var readyDemandGeneration: Int? = null
  /**
   * At most one delayed focus retry is queued at a time; scheduleFocusRetry replaces it and
   * releaseFocusRetry removes it.
   */
  private var pendingFocusRetry: Runnable? = null
  /**
   * Main-thread handler for every measurement and focus retry, so pending runnables can be removed
   * from it by identity.
   */
  private val documentWaitHandler = Handler(Looper.getMainLooper())
  /**
   * NOT_REQUESTED until a layoutready measurement asks for focus, IN_PROGRESS while the page is
   * measured and the target located, and CONSUMED once the parent scroll starts. Failures, new
   * pages and detach reset it to NOT_REQUESTED so focus can be tried again; CONSUMED blocks
   * repeats for the same page.
   */
  private var initialFocusState = InitialFocusState.NOT_REQUESTED

  /**
   * Added to the scroll offset so focused text is not placed under the toolbar; getScrollOffsetPx
   * passes it through CommonUtils.convertDpToPixel.
   */
  private var toolbarHeight = 56
  /**
   * When non-blank after the page loads, it is quoted and passed to the page's createNameBookArea
   * function.
   */
  var originText: String? = null


  /**
   * Font-size CSS class that HtmlUtils.getHtmlContent embeds on each load and that setFontSize
   * replaces, so a reload keeps the last chosen size.
   */
  private var mFontSizeClass = ""
  var currentRecordingCell: RecordingTextCellView? = null
  var recordingCell: MutableList<RecordingTextCellView> = mutableListOf()
  var mHandler = Handler()

  /**
   * Removes the recognition area's cell views and forgets both the current cell and its data, so
   * the next setAudioRecognitionText creates a fresh cell.
   */
  fun resetAudioRecognitionText() {
    binding.audioRecognitionArea.removeAllViews()
    currentRecordingCell = null
    mRecordingData = null
  }

  /**
   * The first call after a reset creates the one recording cell and makes the area visible; later
   * calls reuse that cell.
   */
  fun setAudioRecognitionText(recordingData: RecordingData) {
    if (currentRecordingCell == null) {
      currentRecordingCell = RecordingTextCellView(context)
      binding.audioRecognitionArea.visibility = View.VISIBLE
      binding.audioRecognitionArea.addView(currentRecordingCell)
    }

    // 終了済みの録音データは上書きしない
    if (mRecordingData?.isFinish == true) {
      return
    }

    mRecordingData = recordingData
  }

  fun unfocusAllWord() {
    recordingCell.forEach { it.unFocus() }
  }

  /**
   * Sets the view up for one content file and starts loading it. The ReadingConfig built here
   * identifies the page (book, test, part, question, and page number from the file name) for every
   * highlight lookup. A local file that exists is read synchronously and loaded with its
   * stylesheet. Otherwise a URL-like name is fetched on a background task, and an empty name just
   * hides the progress bar.
   */
  fun drawReadingContainerView(
    activity: Activity,
    listener: OnReadingContainerViewInteractionListener?,
    id_book: String,
    content: ContentsStatusViewModel,
    file_name: String,
    fontSizeClass: String,
    fromExplanation: Boolean = false,
    headerListener: ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener? = null,
    isAudioRecognition: Boolean = false,
    focusedWord: String? = null,
    focusParagraph: String? = null
  ) {
    // file_name may be a path or a URL. The bare name from FileUtils.getFileName is used for the
    // page number, highlight lookups and mFileName, while getUri and getFile receive the original
    // argument.
    val fileName = FileUtils.getFileName(file_name)
    this.focusedWord = focusedWord?.takeIf { it.isNotBlank() }
    this.focusParagraph = focusParagraph?.takeIf { it.isNotBlank() }
    mIsDict = false
    mConfig = ReadingConfig(
      id_book = id_book,
      id_test = content.id_test,
      num_part = content.num_part,
      num_question = content.num_question,
      pageNumbar = content.getPageNumber(fileName)
    )
    val uri = content.getUri(activity, file_name)
    binding.topFrameMargin.isFocusable = false
    binding.historyHeaderView.isFocusable = false
    binding.videoPlayerWithController.isFocusable = false
    // Makes this view receive the player's close, down, full-screen and study-time callbacks,
    // which are implemented further down.
    binding.videoPlayerWithController.delegate = this
    binding.webView.isFocusable = false

    if (content.isDictationAvailable) {
      binding.topFrameMargin.visibility = View.VISIBLE
    } else {
      binding.topFrameMargin.visibility = View.GONE
    }

    // The header appears only when the page was opened from the explanation screen and a header
    // listener is given, and then with its lower half hidden.
    if (fromExplanation && headerListener != null) {
      binding.historyHeaderView.visibility = View.VISIBLE
      binding.historyHeaderView.hideLowerHalf()
      binding.historyHeaderView.setStudyHistoryHeaderContent(
        content,
        false,
        headerListener
      )
    } else {
      binding.historyHeaderView.visibility = View.GONE
    }

    val file = content.getFile(activity, file_name)

    mFontSizeClass = fontSizeClass
    mContent = content
    mActivity = activity
    mListener = listener
    mIdBook = id_book
    mFileName = fileName

    // Runs on every call and installs fresh clients and JavaScript bridges; it reads
    // hasContextMenuSheet, so that flag must already be set.
    initWebView(activity)

    // A name that is a directory or does not exist falls through to the URL check. If it is not a
    // URL either, nothing loads and the progress bar keeps its current visibility.
    if (file_name.isNotEmpty()) {
      if (!file.exists() || file.isDirectory) {
        if (FileUtils.isURL(file_name)) {
          binding.progressBarLoading.visibility = View.VISIBLE
          mUrlStr = file_name
          setHtml()
        }
      } else {
        binding.progressBarLoading.visibility = View.VISIBLE
        // The file is read on the calling thread before the WebView loads it.
        mHtmlString = CommonUtils.getFileContents(File(uri))
        setHtml(activity, content)
      }
    } else {
      binding.progressBarLoading.visibility = View.GONE
    }
    mIsAudioRecognition = isAudioRecognition
  }

  /**
   * Stores the class for later reloads and calls the page's setFontSize with it; a class named
   * large becomes setFontSize('large').
   */
  fun setFontSize(fontClass: String) {
    mFontSizeClass = fontClass
    binding.webView.loadUrl("javascript:setFontSize('%s');".format(fontClass))
  }


  /**
   * Applies the style to the range stored by getHighlightInfo through the page's setHighlight
   * function. The reply is unwrapped before parsing: a quoted "[ ... ]" reply such as
   * "[{\"rangy\":\"x\"}]" loses the quote-bracket pair at each end and every backslash, leaving
   * {"rangy":"x"}, and every pipe then gets a backslash in front. Nothing happens without a stored
   * range or config, or when parsing fails.
   */
  fun setHighlight(type: HighlightStyleType, onApplied: (() -> Unit)? = null) {
    val range = selectedRangeForHighlight ?: return
    val config = mConfig ?: return
    val script = "javascript:setHighlight('%s', %s, %s)".format(
      HighlightStyleType.classForStyle(type),
      range.start.toString(),
      range.end.toString()
    )
    binding.webView.evaluateJavascript(script) { returnValue ->
      val noQuotes = returnValue.
        replace("\"[", "").
        replace("]\"", "").
        replace("\\", "").
        replace("|", "\\|")

      val retJson = try {
        JSONObject(noQuotes)
      } catch (je: JSONException) {
        LogUtils.TAG(this)
        return@evaluateJavascript
      }
      // Only a reply carrying rangy counts as applied. Rangies the page no longer holds are found
      // by HighlightUtils.removePageRangy and reported to onRemoveHighlight. The new highlight is
      // then stored, and only after that is the field replaced, so createHighlightRangy still
      // receives the old page rangy.
      if (retJson.has("rangy")) {
        val newRangyArray = retJson.getString("rangy")
        val pageRangys = HighlightUtils.getRangyArray(newRangyArray)
        val removeRangys = HighlightUtils.removePageRangy(config, pageRangys)
        mListener?.onRemoveHighlight(config.id_test, config.num_part, config.num_question, config.pageNumbar, removeRangys)
        HighlightUtils.createHighlightRangy(context, config, noQuotes, rangy)
        rangy = newRangyArray
        // Selection, stored range and matched rangy are all cleared before onApplied runs, so the
        // callback sees no pending selection.
        clearTextSelection()
        selectedRangeForHighlight = null
        mSelectionMatchedRangy = null
        onApplied?.invoke()
      }
    }
  }

  /**
   * Shows the loading indicator while audio recognition results are awaited. It is hidden again
   * when the page finishes loading, like the indicator shown by drawReadingContainerView.
   */
  fun showAudioRecognitionLoading() {
    binding.progressBarLoading.visibility = View.VISIBLE
  }

  /**
   * Applies the marker's colour to the selection (red uses the pink style), or removes the
   * highlight for UnHighlight.
   */
  fun setHighlightMarker(marker: HighlightMarkerStatus, onApplied: (() -> Unit)? = null) {
    when (marker) {
      HighlightMarkerStatus.Yellow -> setHighlight(HighlightStyleType.Yellow, onApplied)
      HighlightMarkerStatus.Green -> setHighlight(HighlightStyleType.Green, onApplied)
      HighlightMarkerStatus.Blue -> setHighlight(HighlightStyleType.Blue, onApplied)
      HighlightMarkerStatus.Red -> setHighlight(HighlightStyleType.Pink, onApplied)
      HighlightMarkerStatus.UnHighlight -> highlightRemoveV2(onApplied)
    }
  }

  /**
   * Same call and reply parsing as setHighlight, using the highlight_transparent class. Unlike
   * setHighlight, nothing is stored through createHighlightRangy; only removed rangies are
   * reported and the field is replaced.
   */
  fun highlightRemoveV2(onRemoved: (() -> Unit)? = null) {

    val range = selectedRangeForHighlight ?: return
    val config = mConfig ?: return
    val script = "javascript:setHighlight('highlight_transparent', %s, %s)".format(
      range.start.toString(),
      range.end.toString()
    )
    binding.webView.evaluateJavascript(script) { returnValue ->
      val noQuotes = returnValue.
        replace("\"[", "").
        replace("]\"", "").
        replace("\\", "").
        replace("|", "\\|")

      val retJson = try {
        JSONObject(noQuotes)
      } catch (je: JSONException) {
        LogUtils.TAG(this)
        return@evaluateJavascript
      }
      if (retJson.has("rangy")) {
        val newRangyArray = retJson.getString("rangy")
        val pageRangys = HighlightUtils.getRangyArray(newRangyArray)
        val removeRangys = HighlightUtils.removePageRangy(config, pageRangys)
        mListener?.onRemoveHighlight(config.id_test, config.num_part, config.num_question, config.pageNumbar, removeRangys)
        rangy = newRangyArray
        clearTextSelection()
        selectedRangeForHighlight = null
        mSelectionMatchedRangy = null
        onRemoved?.invoke()
      }
    }
  }

  /**
   * Reads the page selection as text|phrase: a reply "word|3" gives the text word and the phrase
   * 3, and a reply without a pipe gives a null phrase. completion is called from inside
   * getHighlightInfo's reply, so it never runs when that reply lacks an integer start and end.
   */
  fun getSelectedTextWithPhraseAndHighlightInfo(completion: (text: String, phrase: String?, info: HighlightInfo?)-> Unit) {
    binding.webView.evaluateJavascript("getSelectedText();") { returnValue ->
      val returnStringArray = returnValue.replace("\"", "").split("|")
      val selectedText = returnStringArray.firstOrNull() ?: return@evaluateJavascript
      val phrase = returnStringArray.getOrNull(1)
      getHighlightInfo { info ->
        completion(
          selectedText,
          phrase,
          info
        )

      }
    }
  }

  /**
   * Asks the page for start|end|rangy|class of the highlight under the selection. After quotes are
   * removed, the parts are split on pipes: "12|30|r|c" gives the range 12 to 30, rangy r and class
   * c. The class goes through HighlightStyleType.styleForClass, with the last tap's style as the
   * fallback given to TappedHighlightStyleFallback.resolve. The pending tap style is consumed even
   * when parsing fails; on success the range is stored for setHighlight and highlightRemoveV2.
   */
  fun getHighlightInfo(completion: (text: HighlightInfo) -> Unit) {
    binding.webView.evaluateJavascript("getHighlightedInfo();") { returnValue ->
      val pendingStyle = pendingTappedHighlightStyle
      pendingTappedHighlightStyle = null
      val returnStringArray = returnValue.replace("\"", "").split("|")
      val start = returnStringArray.getOrNull(0)?.toIntOrNull() ?: return@evaluateJavascript
      val end = returnStringArray.getOrNull(1)?.toIntOrNull() ?: return@evaluateJavascript
      val rangy = returnStringArray.getOrNull(2)
      val rawStyle = returnStringArray.getOrNull(3)
      val style = TappedHighlightStyleFallback.resolve(
        rawStyle?.let { HighlightStyleType.styleForClass(it) },
        pendingStyle
      )
      val highlightRange = HighlightInfo.Range(start = start, end = end)
      val highlightInfo = HighlightInfo(range = highlightRange, rangy = rangy, style = style)
      selectedRangeForHighlight = highlightRange
      completion(highlightInfo)
    }
  }

  /**
   * Integer arithmetic truncates: a width of 1080 px gives 9720 / 16 = 607 px.
   */
  private fun videoPlayerViewHeight(width: Int): Int {
    // aspect ratio :9 / 16
    return (width * 9 / 16)
  }

  /**
   * Fetches mUrlStr on a GetHtmlAsyncTask; drawHtml runs when the task finishes.
   */
  private fun setHtml() {
    LogUtils.TAG(this)
    GetHtmlAsyncTask().execute()
  }

  /**
   * Loads fetched HTML without a stylesheet, using mUrlStr as the base URL so that relative
   * references in the page resolve against the source address. A failed fetch leaves mHtmlString
   * null, and then only the progress bar is hidden.
   */
  private fun drawHtml() {
    LogUtils.TAG(this)
    val htmlString = mHtmlString ?: run {
      binding.progressBarLoading.visibility = View.GONE
      return
    }
    // Starts a new generation before loading, so callbacks still queued for the previous page find
    // their generation stale.
    beginNewDocument()
    binding.webView.loadDataWithBaseURL(
      mUrlStr,
      HtmlUtils.getHtmlContent(
        htmlString,
        "",
        mFontSizeClass,
        context.resources.configuration.isNightUiActive(),
      ),
      "text/html",
      "UTF-8",
      null
    )
  }

  private fun setHtml(activity: Activity, content: ContentsStatusViewModel) {
    LogUtils.TAG(this)

    mHtmlString?.let { htmlString ->
      var cssString = ""

      val cssUrl = content.getUri(activity, "style.css")

      // The stylesheet is read only when getUri returns something other than the bare name;
      // otherwise the CSS stays empty.
      if (cssUrl != "style.css") {
        cssString = CommonUtils.getFileContents(File(cssUrl))
      }
      beginNewDocument()
      binding.webView.loadDataWithBaseURL(
        "file:///" + content.getBasePath(activity) + "/",
        HtmlUtils.getHtmlContent(
          htmlString,
          cssString,
          mFontSizeClass,
          resources.configuration.isNightUiActive()
        ),
        "text/html",
        "UTF-8",
        null
      )
    }
  }

  /**
   * Drops a pending first-render callback, invalidates any visual-state callback already in flight
   * by bumping its id, and stops later measurements from asking for readiness.
   */
  fun cancelInitialRenderReady() {
    initialRenderReadyCallback = null
    visualStateRequestId += 1
    readyDemandGeneration = null
  }

  /**
   * Stores the callback to run once the page is first measured and drawn. It is delivered only
   * after a layoutready signal on a WebView inside a scroll parent, and a second call replaces a
   * callback not yet delivered.
   */
  fun requestInitialRenderReady(onReady: () -> Unit) {
    initialRenderReadyCallback = onReady
  }

  /**
   * releaseMeasurement gets the old value before the increment, so it cancels only a measurement
   * of the page being replaced. Pending focus retries are removed, and focus may be requested
   * again for the new page.
   */
  private fun beginNewDocument() {
    releaseMeasurement(documentGeneration++)
    releaseFocusRetry()
    initialFocusState = InitialFocusState.NOT_REQUESTED
  }

  /**
   * A generation is current only while it matches the latest load and the view is attached.
   * Detaching also bumps the counter, so a re-attached view does not revive old callbacks.
   */
  private fun isCurrentDocument(generation: Int) =
    generation == documentGeneration && isAttachedToWindow

  /**
   * Merges measurement requests for one page. A request for another generation cancels the active
   * measurement and starts a new one; a request for the same generation marks the active one for a
   * follow-up pass and adds its focus or ready flags. Focus is requested once per page
   * (NOT_REQUESTED to IN_PROGRESS). The ready flag follows readyDemandGeneration, so a plain
   * resize measurement also delivers a first-render callback that is still pending.
   */
  private fun requestHeightMeasurement(
    generation: Int,
    withInitialFocus: Boolean,
    withInitialRenderReady: Boolean = false
  ) {
    if (!isCurrentDocument(generation)) {
      return
    }
    val shouldFocus =
      withInitialFocus && initialFocusState == InitialFocusState.NOT_REQUESTED
    if (shouldFocus) {
      initialFocusState = InitialFocusState.IN_PROGRESS
    }
    if (withInitialRenderReady && initialRenderReadyCallback != null) {
      readyDemandGeneration = generation
    }
    val shouldMarkReady = readyDemandGeneration == generation
    val activeMeasurement = measurement
    if (activeMeasurement == null || activeMeasurement.generation != generation) {
      activeMeasurement?.cancel()
      HeightMeasurement(generation).also {
        it.withInitialFocus = shouldFocus
        it.withInitialRenderReady = shouldMarkReady
        measurement = it
        measureDocument(it)
      }
    } else {
      activeMeasurement.remeasureRequested = true
      if (shouldFocus) {
        activeMeasurement.withInitialFocus = true
      }
      if (shouldMarkReady) {
        activeMeasurement.withInitialRenderReady = true
      }
    }
  }

  /**
   * Measures the document once the WebView has a width. A zero width or an unparsable script
   * result schedules a retry 80 ms later; after 10 retries the measurement finishes without a
   * scale, which gives up any focus request. Each step re-checks isActive, because a newer
   * measurement, a new page or a detach may have happened while it waited.
   */
  internal fun measureDocument(request: HeightMeasurement) {
    if (!request.isActive) {
      return
    }
    if (binding.webView.width == 0) {
      if (!request.scheduleRetry { measureDocument(request) }) {
        finishMeasurement(request, null)
      }
      return
    }
    binding.webView.evaluateJavascript(DOCUMENT_SIZE_SCRIPT) { result ->
      if (!request.isActive) {
        return@evaluateJavascript
      }
      val documentSize = ReadingDocumentSize.parse(result)
      if (documentSize != null) {
        applyMeasuredHeight(request, documentSize)
      } else if (!request.scheduleRetry { measureDocument(request) }) {
        finishMeasurement(request, null)
      }
    }
  }

  /**
   * Scale and height come from ReadingDocumentSize, computed against the WebView width. When the
   * height changes, the WebView is resized and finishing is posted rather than run at once, so the
   * resize can be laid out first; the runnable is stored as the measurement's pending work so
   * cancel removes it. An unchanged or non-positive height finishes at once.
   */
  private fun applyMeasuredHeight(request: HeightMeasurement, documentSize: ReadingDocumentSize) {
    val pxPerCss = documentSize.pxPerCss(binding.webView.width)
    val targetHeightPx = documentSize.heightPx(binding.webView.width)
    if (targetHeightPx > 0 && targetHeightPx != binding.webView.layoutParams.height) {
      binding.webView.layoutParams = binding.webView.layoutParams.also {
        it.height = targetHeightPx
      }
      binding.webView.requestLayout()
      val remeasure = Runnable {
        request.clearPendingRetry()
        if (request.isActive) {
          finishMeasurement(request, pxPerCss)
        }
      }
      request.ownPending(remeasure)
      documentWaitHandler.post(remeasure)
    } else {
      finishMeasurement(request, pxPerCss)
    }
  }

  /**
   * A measurement that is no longer the active one is ignored. Its flags are copied before cancel
   * and the slot is cleared, so the steps below may start a new measurement. Focus runs with any
   * non-null scale on the current page; otherwise an IN_PROGRESS focus reverts to NOT_REQUESTED.
   * Readiness needs a finite positive scale and clears the demand only when a callback was
   * actually posted. A pending remeasure starts a plain measurement last.
   */
  private fun finishMeasurement(request: HeightMeasurement, pxPerCss: Double? = null) {
    if (measurement !== request) {
      return
    }
    val generation = request.generation
    val focusRequested = request.withInitialFocus
    val readyRequested = request.withInitialRenderReady
    val remeasureRequested = request.remeasureRequested
    request.cancel()
    measurement = null
    val validScale = pxPerCss?.takeIf { it.isFinite() && it > 0 }
    if (focusRequested) {
      if (pxPerCss != null && isCurrentDocument(generation)) {
        dispatchInitialFocus(generation, pxPerCss)
      } else if (initialFocusState == InitialFocusState.IN_PROGRESS) {
        initialFocusState = InitialFocusState.NOT_REQUESTED
      }
    }
    if (readyRequested && validScale != null && isCurrentDocument(generation) &&
      notifyInitialRenderReady()
    ) {
      if (readyDemandGeneration == generation) {
        readyDemandGeneration = null
      }
    }
    if (remeasureRequested && isCurrentDocument(generation)) {
      requestHeightMeasurement(
        generation = generation,
        withInitialFocus = false,
        withInitialRenderReady = false
      )
    }
  }

  /**
   * Posts a WebView visual-state callback and runs the stored callback from it. It returns false,
   * keeping both callback and demand for a later measurement, when there is no callback or the
   * WebView is detached or not VISIBLE. isConsumed guards against repeated onComplete calls, and
   * the id check drops the call if another request or a cancel came after it.
   */
  private fun notifyInitialRenderReady(): Boolean {
    if (initialRenderReadyCallback == null) {
      return false
    }
    val webView = binding.webView
    if (!webView.isAttachedToWindow || webView.visibility != View.VISIBLE) {
      return false
    }
    val callback = initialRenderReadyCallback ?: return false
    initialRenderReadyCallback = null
    visualStateRequestId += 1L
    webView.postVisualStateCallback(
      visualStateRequestId,
      object : WebView.VisualStateCallback() {
        private var isConsumed = false

        override fun onComplete(requestId: Long) {
          if (!isConsumed && requestId == visualStateRequestId) {
            isConsumed = true
            callback()
          }
        }
      }
    )
    return true
  }

  /**
   * Installs the page's ResizeObserver tagged with the current generation; the page calls
   * onDocumentResized with that number whenever the body size changes.
   */
  private fun observeDocumentSize() {
    binding.webView.evaluateJavascript(observeDocumentSizeScript(documentGeneration), null)
  }

  /**
   * Disconnects the page observer only if it still carries this generation.
   */
  private fun disconnectDocumentSizeObserver(generation: Int) {
    binding.webView.evaluateJavascript(
      disconnectDocumentSizeObserverScript(generation),
      null
    )
  }

  /**
   * Pages call this on a background thread, so the work is posted to the UI thread. Stale
   * generations are dropped. Before the WebView has an explicit height, a resize matters only
   * while a first-render callback is awaited; after that, every resize triggers a new measurement
   * or merges into the active one.
   */
  @JavascriptInterface
  fun onDocumentResized(generation: Int) {
    post {
      if (!isCurrentDocument(generation)) {
        return@post
      }
      // 高さ未設定で ready 要求もない resize は無視する
      if (binding.webView.layoutParams.height <= 0 &&
        readyDemandGeneration != generation
      ) {
        return@post
      }
      requestHeightMeasurement(
        generation = generation,
        withInitialFocus = false,
        withInitialRenderReady = false
      )
    }
  }

  /**
   * Cancels and clears the active measurement only if it belongs to the given generation.
   */
  private fun releaseMeasurement(generation: Int) {
    val activeMeasurement = measurement ?: return
    if (activeMeasurement.generation != generation) {
      return
    }
    activeMeasurement.cancel()
    measurement = null
  }

  /**
   * State of one measurement pass. It owns at most one retry or post-resize runnable at a time,
   * held so cancel can remove it from documentWaitHandler. The flags are raised by
   * requestHeightMeasurement while the pass runs and read once by finishMeasurement.
   */
  internal inner class HeightMeasurement(val generation: Int) {
    /**
     * Counts width and parse retries together and is never reset within a pass.
     */
    var attempt = 0
    private var cancelled = false
    private var pendingRetry: Runnable? = null
    var remeasureRequested = false
    var withInitialFocus = false
    var withInitialRenderReady = false

    /**
     * Active only while not cancelled, still the outer view's measurement, and on the current
     * page; once any of these fails, queued steps do nothing.
     */
    val isActive: Boolean
      get() = !cancelled && measurement === this && isCurrentDocument(generation)

    fun cancel() {
      cancelled = true
      pendingRetry?.let(documentWaitHandler::removeCallbacks)
      pendingRetry = null
    }

    fun clearPendingRetry() {
      pendingRetry = null
    }

    fun ownPending(runnable: Runnable) {
      pendingRetry = runnable
    }

    /**
     * Returns false once 10 retries are used, so the caller finishes without a scale. Otherwise it
     * queues the action 80 ms later; the runnable clears itself and re-checks isActive before
     * running.
     */
    fun scheduleRetry(action: () -> Unit): Boolean {
      if (attempt >= MAX_HEIGHT_RETRY_ATTEMPTS) return false
      attempt += 1
      val retry = Runnable {
        pendingRetry = null
        if (isActive) action()
      }
      pendingRetry = retry
      documentWaitHandler.postDelayed(retry, HEIGHT_RETRY_DELAY_MS)
      return true
    }
  }

  private enum class InitialFocusState {
    NOT_REQUESTED,
    IN_PROGRESS,
    CONSUMED
  }

  /**
   * Where a selection sits in the page: start and end from getHighlightedInfo, the rangy of a
   * highlight there if any, and its style after fallback resolution.
   */
  data class HighlightInfo(
    val range: Range,
    val rangy: String?,
    val style: HighlightStyleType?
  ) {
    data class Range(
      var start: Int,
      var end: Int
    )
  }

  /**
   * Scrolls the nearest ScrollView or NestedScrollView ancestor to the focus target. Without such
   * an ancestor, focus is given up so a later layoutready can request it again. The header offset
   * is measured once here and reused on each retry.
   */
  private fun dispatchInitialFocus(generation: Int, pxPerCss: Double) {
    val scrollParent = findScrollParent()
    if (scrollParent == null) {
      initialFocusState = InitialFocusState.NOT_REQUESTED
      return
    }
    val offsetPx = getScrollOffsetPx()
    scrollParentToFocus(scrollParent, offsetPx, pxPerCss, generation, attempt = 0)
  }

  /**
   * Walks up the parents and returns the first ScrollView or NestedScrollView, or null when there
   * is none; it is called again just before scrolling to check that the parent has not changed.
   */
  private fun findScrollParent(): ViewGroup? {
    var current: ViewGroup? = this
    while (current?.parent is ViewGroup) {
      val parent = current.parent as ViewGroup
      if (parent is NestedScrollView) return parent
      if (parent is ScrollView) return parent
      current = parent
    }
    return null
  }

  // スクロール直前に scroll parent が変わっていないことを確認する
  internal fun scrollParentToFocus(
    scrollParent: ViewGroup,
    offsetPx: Int,
    pxPerCss: Double,
    generation: Int,
    attempt: Int = 0
  ) {
    // Makes up to six lookups (attempt 0 to 5), 80 ms apart, waiting for getFocusPosition to
    // report a non-negative y, and gives up focus after that. FocusScrollPosition.parentScrollY
    // turns the WebView top, the reported y, the scale and the header offset into the parent
    // scroll position. The state becomes CONSUMED inside the posted block just before scrolling,
    // after the page and parent are checked again.
    if (!isCurrentDocument(generation)) {
      return
    }
    if (attempt > MAX_SCROLL_RETRY_ATTEMPTS) {
      abandonInitialFocus(generation)
      return
    }
    binding.webView.evaluateJavascript("getFocusPosition();") { result ->
      if (!isCurrentDocument(generation)) {
        return@evaluateJavascript
      }
      val focusY = parseFocusY(result)
      if (focusY == null || focusY < 0) {
        scheduleFocusRetry(generation) {
          scrollParentToFocus(scrollParent, offsetPx, pxPerCss, generation, attempt + 1)
        }
        return@evaluateJavascript
      }
      val targetScrollY = FocusScrollPosition.parentScrollY(
        binding.webView.top,
        focusY,
        pxPerCss,
        offsetPx
      )
      scrollParent.post {
        if (!isCurrentDocument(generation) || findScrollParent() !== scrollParent) {
          return@post
        }
        initialFocusState = InitialFocusState.CONSUMED
        when (scrollParent) {
          is NestedScrollView -> scrollParent.smoothScrollTo(0, targetScrollY)
          is ScrollView -> scrollParent.smoothScrollTo(0, targetScrollY)
          else -> scrollParent.scrollTo(0, targetScrollY)
        }
      }
    }
  }

  /**
   * Pixels covered at the top of the scroll area: the converted toolbar height, plus the history
   * header and the top margin when each is visible. Without an activity it returns zero.
   */
  private fun getScrollOffsetPx(): Int {
    val activity = mActivity ?: return 0
    var offset = CommonUtils.convertDpToPixel(activity, toolbarHeight.toFloat())
    if (binding.historyHeaderView.visibility == View.VISIBLE) {
      offset += binding.historyHeaderView.height
    }
    if (binding.topFrameMargin.visibility == View.VISIBLE) {
      offset += binding.topFrameMargin.height
    }
    return offset
  }

  /**
   * evaluateJavascript hands back JSON, so a string result arrives quoted with escaped inner
   * quotes. Such a result is unwrapped first: "{\"y\":240}" becomes {"y":240} and gives 240.0. A
   * missing y gives -1.0, which the caller treats as not found; null, blank or unparsable input
   * gives null.
   */
  private fun parseFocusY(json: String?): Double? {
    if (json.isNullOrBlank()) return null
    val trimmed = json.trim()
    val objectJson = if (trimmed.startsWith("\"") && trimmed.endsWith("\"")) {
      trimmed.substringAfter("\"").substringBeforeLast("\"").replace("\\\"", "\"")
    } else {
      trimmed
    }
    return try {
      JSONObject(objectJson).optDouble("y", -1.0)
    } catch (e: Exception) {
      LogUtils.TAG(this)
      null
    }
  }

  /**
   * Only an IN_PROGRESS focus on the current generation is reset, so a newer page's state is left
   * alone.
   */
  private fun abandonInitialFocus(generation: Int) {
    if (generation == documentGeneration &&
      initialFocusState == InitialFocusState.IN_PROGRESS
    ) {
      initialFocusState = InitialFocusState.NOT_REQUESTED
    }
  }

  /**
   * Any earlier pending retry is removed before the new one is queued. The runnable clears
   * pendingFocusRetry only while it is still the stored one, since a newer retry may have replaced
   * it.
   */
  private fun scheduleFocusRetry(generation: Int, action: () -> Unit) {
    lateinit var retry: Runnable
    retry = Runnable {
      if (pendingFocusRetry === retry) {
        pendingFocusRetry = null
      }
      if (isCurrentDocument(generation)) {
        action()
      }
    }
    pendingFocusRetry?.let(documentWaitHandler::removeCallbacks)
    pendingFocusRetry = retry
    documentWaitHandler.postDelayed(retry, SCROLL_RETRY_DELAY_MS)
  }

  private fun releaseFocusRetry() {
    pendingFocusRetry?.let(documentWaitHandler::removeCallbacks)
    pendingFocusRetry = null
  }

  /**
   * The page observer is disconnected with the current generation before the counter moves. The
   * counter is then bumped so every queued callback sees a stale generation, and the measurement
   * of the previous generation is cancelled.
   */
  override fun onDetachedFromWindow() {
    disconnectDocumentSizeObserver(documentGeneration)
    documentGeneration += 1
    releaseMeasurement(documentGeneration - 1)
    releaseFocusRetry()
    initialFocusState = InitialFocusState.NOT_REQUESTED
    super.onDetachedFromWindow()
  }

  override fun onClickCloseButton() {

  }

  /**
   * Stops the embedded player and reports isHidden = true to the listener.
   */
  override fun onClickDownButton() {
    resetVideo()
    mListener?.onChangeMovieShowStatus(true)

  }

  override fun fullScreenTapped() {

  }

  /**
   * Clears the page selection with clearMarkerSelectionState(false) when the page defines it,
   * falling back to removeTextSelection, then clears the native helper's selection; the pending
   * tap style is dropped as well.
   */
  fun clearTextSelection() {
    pendingTappedHighlightStyle = null
    binding.webView.evaluateJavascript(
      "if (typeof clearMarkerSelectionState === 'function') { " +
        "clearMarkerSelectionState(false); " +
        "} else if (typeof removeTextSelection === 'function') { " +
        "removeTextSelection(); " +
        "}",
      null
    )
    mTextSelectionSupport?.clearSelection()
  }


  /**
   * Does nothing without a movie file name. When the movie should stay hidden, only the tappable
   * header is shown, and tapping it reports isHidden = false. Otherwise the stream URL from
   * VideoPlayerManager is loaded into the player without full-screen and close buttons. On the
   * next layout the player's height is set to 9/16 of the frame width, and the listener removes
   * itself so this happens once.
   */
  fun loadingVideoIfNeed(content: ContentsStatusViewModel, needHideMovie: Boolean) {
    val videoUrl = content.detail.movie_file_name

    if (videoUrl.isNullOrEmpty()) {
      return
    }

    if (needHideMovie) {
      binding.videoHeader.visibility = View.VISIBLE
      binding.videoPlayerWithController.visibility = View.GONE


      binding.videoHeader.setOnClickListener {
        mListener?.onChangeMovieShowStatus(false)
      }

      return
    }

    binding.videoHeader.visibility = View.GONE
    val videoPlayerManager = VideoPlayerManager()
    val streamMovieUrl = videoPlayerManager.getStreamMovieUrl(content)

    binding.videoPlayerWithController.loadVideo(streamMovieUrl)
    binding.videoPlayerWithController.visibility = View.VISIBLE
    binding.videoPlayerWithController.hideFullScreenButton()
    binding.videoPlayerWithController.hideCloseButton()
    binding.baseFrame.viewTreeObserver
      .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          binding.baseFrame.viewTreeObserver.removeOnGlobalLayoutListener(
            this
          )

          val layoutParams = binding.videoPlayerWithController.layoutParams
          layoutParams.height = videoPlayerViewHeight(binding.baseFrame.width)
          binding.videoPlayerWithController.layoutParams = layoutParams
        }
      })
  }

  fun setAcquiredStatus(acquiredStatus: AcquiredStatusType) {
    binding.historyHeaderView.updateAcquireButton(acquiredStatus)
  }

  /**
   * Configures the WebView for one load. Without a context menu sheet, a TextSelectionSupport
   * helper is created (it may be null); its selection changes make the page raise an alert
   * carrying the selection rectangle, which onJsAlert turns into a menu. JavaScript and file
   * access are enabled, and this view is exposed to the page under two names.
   */
  private fun initWebView(activity: Activity) {
    if (!hasContextMenuSheet) {
      mTextSelectionSupport = TextSelectionSupport.create(activity, binding.webView).also {
        it?.setSelectionEnabled(true)
        it?.setSelectionListener(object : TextSelectionSupport.SelectionListener {
          override fun endSelection() {
            mListener?.onEndSelection()
          }

          override fun selectionChanged(str: String) {
            LogUtils.TAG(this@ReadingContainerView)
            mSelectedText = str
            activity.runOnUiThread(Runnable {
              binding.webView.loadUrl("javascript:alert(getRectForSelectedText())")
            })
          }

          override fun startSelection() {
            mListener?.onStartSelection()
          }
        })
      }
    }
    binding.webView.suppressSelectionActionMenu = hasContextMenuSheet

    // WebView content debugging is switched on only for debuggable builds; the setting is static
    // and applies to every WebView in the process.
    WebView.setWebContentsDebuggingEnabled((activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

    binding.webView.settings.javaScriptEnabled = true
    binding.webView.isVerticalScrollBarEnabled = true
    binding.webView.settings.allowFileAccess = true
    binding.webView.isHorizontalScrollBarEnabled = false
    // Both names refer to this view; the size observer script, for one, calls
    // ReadingContainerView.onDocumentResized.
    binding.webView.addJavascriptInterface(this, "Highlight")
    binding.webView.addJavascriptInterface(this, "ReadingContainerView")

    binding.webView.webViewClient = object : WebViewClient() {

      // Runs after each page load in this order: button touch setup, scroll to a hash link if set,
      // highlight redraw, progress bar hidden, then focus. Inside a scroll parent, focusParagraph
      // and focusWord are called, the size observer is installed and waitLayoutReady('scroll') is
      // run; measurement and parent scrolling start only when the page navigates to a layoutready
      // URL. Otherwise the page's own focus-and-scroll functions are used. JSONObject.quote turns
      // each value into a valid quoted JavaScript string.
      override fun onPageFinished(view: WebView, url: String) {
        view.loadUrl("javascript:setTouchEventToButton()")
        mIdHashLink?.let {
          val idHashLink = it
          view.loadUrl("javascript: scrollAndHighlight(\"$idHashLink\")")
        }
        writeAllHighlightFromDB(view)
        binding.progressBarLoading.visibility = View.GONE
        if (findScrollParent() != null) {
          focusParagraph?.let { paragraph ->
            view.evaluateJavascript("focusParagraph(${JSONObject.quote(paragraph)});", null)
          }
          focusedWord?.let { word ->
            view.evaluateJavascript("focusWord(${JSONObject.quote(word.toWordRegex())});", null)
          }
          observeDocumentSize()
          view.evaluateJavascript("waitLayoutReady('scroll');", null)
        } else {
          focusParagraph?.let { paragraph ->
            view.loadUrl("javascript:focusParagraphAndScroll(${JSONObject.quote(paragraph)});")
          }
          focusedWord?.let { word ->
            view.loadUrl("javascript:focusWordAndScroll(${JSONObject.quote(word.toWordRegex())});")
          }
        }
        if (originText != null && originText?.isNotBlank() == true) {
          view.loadUrl("javascript: createNameBookArea(${JSONObject.quote(originText)});")
        }
        onPageFinished.onNext(Unit)
      }

      // Handles every navigation and returns true for all of them, so the WebView never follows a
      // URL on its own; the URL scheme selects the action. Matching uses startsWith on the scheme,
      // so a longer scheme with the same prefix takes the same branch.
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        LogUtils.TAG(this)

        if (url.isNotEmpty()) {
          val relativeUrl = Uri.parse(url)

          // Measured only when a scroll parent exists; this is the only path that asks for initial
          // focus and first-render readiness.
          if (relativeUrl.scheme?.startsWith("layoutready") == true) {
            if (findScrollParent() != null) {
              requestHeightMeasurement(
                generation = documentGeneration,
                withInitialFocus = true,
                withInitialRenderReady = true
              )
            }
            return true
          }

          // A tapped highlight. text and color-style come from the query, and the tapped class
          // also sets the fallback style that getHighlightInfo consumes. With all four rectangle
          // parameters present, the edit menu opens over the highlight; a parameter that is not a
          // number counts as 0.
          if (relativeUrl.scheme?.startsWith("highlight") == true) {
            mSelectionMatchedRangy = null
            mSelectedText = relativeUrl.getQueryParameter("text") ?: ""
            val color = relativeUrl.getQueryParameter("color-style")
            color?.let {
              LogUtils.TAG(this@ReadingContainerView)
              mSelectedColor = HighlightStyleType.styleForClass(it)
            }
            pendingTappedHighlightStyle = TappedHighlightStyleFallback.pendingStyleFrom(color)

            if (color == "highlight_transparent") {
              // transparent タップは fallback style を保持したまま selection のみ戻す
              clearTextSelection()
              return true
            }
            if (hasContextMenuSheet) {
              return true
            }

            val paramNames = relativeUrl.queryParameterNames

            if (paramNames.containsAll(listOf("left", "top", "width", "height"))) {
              val x = relativeUrl.getQueryParameter("left")?.toDoubleOrNull() ?: 0.0
              val y = relativeUrl.getQueryParameter("top")?.toDoubleOrNull() ?: 0.0
              val width = relativeUrl.getQueryParameter("width")?.toDoubleOrNull() ?: 0.0
              val height = relativeUrl.getQueryParameter("height")?.toDoubleOrNull() ?: 0.0

              // Page values go through convertDpToPixel and are shifted by the WebView's offset
              // inside the content frame, because the anchor view is added to that frame.
              val (offsetX, offsetY) = overlayAnchorOffset(activity)
              onHighlight(
                offsetX + CommonUtils.convertDpToPixel(activity, x.toFloat()),
                offsetY + CommonUtils.convertDpToPixel(activity, y.toFloat()),
                CommonUtils.convertDpToPixel(activity, width.toFloat()),
                CommonUtils.convertDpToPixel(activity, height.toFloat())
              )
              clearTextSelection()
            }
          } else if (relativeUrl.scheme?.startsWith("bottombutton") == true) {
            val urlSplit = url.split("//")
            if (urlSplit.size > 1) {
              var statusValue = AcquiredStatusType.values().find {
                it.rawValue == urlSplit[1].toIntOrNull() ?: 0
              }

              if (statusValue == null) {
                statusValue = AcquiredStatusType.ACQUIRED
              }

              mContent ?: return true
              mListener?.onClickAcquire(mContent!!, statusValue)
            }
          } else if (relativeUrl.scheme?.startsWith("body") == true) {

          } else if (relativeUrl.scheme?.startsWith("phrase") == true) {
            val urlSplit = url.split("//")
            if (urlSplit.size > 1) {
              urlSplit[1].toIntOrNull()?.let {
                mListener?.onClickPhrase(it)
              }
            }
          } else if (relativeUrl.scheme?.startsWith("dictsound") == true) {
            val returnStringArray = url.split("dictsound://")
            returnStringArray.getOrNull(1)?.let { soundLink ->
              val withHttpsLink = soundLink.replace("https//", "https://")
              mListener?.playSound(withHttpsLink)
            }
          } else if (relativeUrl.scheme?.startsWith("dictword") == true) {
            // The whole URL is percent-decoded before splitting. Keys that are missing or null
            // stay unset on the link, and malformed JSON is dropped without a callback.
            val decodedString = URLDecoder.decode(url, "UTF-8")
            val returnStringArray = decodedString.split("dictword://")
            returnStringArray.getOrNull(1)?.let { dictWord ->
              try {
                val dictWordJsonObj = JSONObject(dictWord)
                val newDictWord = DictWordLink()

                if (!dictWordJsonObj.isNull("id_link")) {
                  newDictWord.id_link = dictWordJsonObj.getString("id_link")
                }

                if (!dictWordJsonObj.isNull("id_word")) {
                  newDictWord.id_word = dictWordJsonObj.getString("id_word")
                }

                if (!dictWordJsonObj.isNull("word")) {
                  newDictWord.word = dictWordJsonObj.getString("word")
                }

                if (!dictWordJsonObj.isNull("id_book")) {
                  newDictWord.id_book = dictWordJsonObj.getString("id_book")
                }
                mListener?.onClickDictWord(listOf(newDictWord))
              } catch (je: JSONException) {
              }
            }
          } else if (relativeUrl.scheme?.startsWith("wordlink") == true) {
            // Decoded like dictword, but the JSON holds a candidates array. Each entry becomes a
            // link (id as id_word, keydata as word, plus id_book), and all are reported in one
            // call. A missing candidates array throws JSONException, so nothing is reported.
            val decodedString = URLDecoder.decode(url, "UTF-8")
            val returnStringArray = decodedString.split("wordlink://")

            returnStringArray.getOrNull(1)?.let { dictWord ->
              try {
                val dictWordJsonObj = JSONObject(dictWord)
                val newDictWords = mutableListOf<DictWordLink>()
                val candidates = dictWordJsonObj.getJSONArray("candidates")
                (0 until candidates.length()).forEach { idx ->
                  val candidate = candidates.getJSONObject(idx)
                  val newDictWord = DictWordLink()

                  if (!candidate.isNull("id")) {
                    newDictWord.id_word = candidate.getString("id")
                  }

                  if (!candidate.isNull("keydata")) {
                    newDictWord.word = candidate.getString("keydata")
                  }

                  if (!candidate.isNull("id_book")) {
                    newDictWord.id_book = candidate.getString("id_book")
                  }
                  newDictWords.add(newDictWord)
                }
                mListener?.onClickDictWord(newDictWords)
              } catch (je: JSONException) {
              }
            }
          }
        }
        return true
      }

      override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
      ): WebResourceResponse? {
        // Answers sub-resource favicon requests with an empty image response so nothing is fetched
        // for them; every other request loads normally.
        if (!request.isForMainFrame &&
          request.url.path?.endsWith("/favicon.ico") == true
        ) {
          return try {
            WebResourceResponse("image/png", null, null)
          } catch (e: Exception) {
            Log.e(LogUtils.TAG(this), "shouldInterceptRequest failed", e)
            null
          }
        }
        return null
      }
    }

     binding.webView.webChromeClient = object : WebChromeClient() {
      // Console messages are consumed by returning true and only trigger a LogUtils.TAG call;
      // their text is not used.
      override fun onConsoleMessage(cm: ConsoleMessage?): Boolean {
        if (cm != null) {
          LogUtils.TAG(this)
        }
        return true
      }

      // alert() serves as a message channel, not a dialog: every path calls confirm() and returns
      // true, so nothing is shown. With a context menu sheet every alert is simply dismissed. A
      // message matching the tapped-rangy pattern deletes that highlight. A message of exactly six
      // pipe-separated fields is read as left, top, width and height (the last two fields are
      // unused) and opens a menu through showMenuForSelection.
      override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
      ): Boolean {
        LogUtils.TAG(this@ReadingContainerView)
        val m: Matcher = TAPPED_HIGHLIGHT_RANGY_PATTERN.matcher(message)

        if (hasContextMenuSheet) {
          result.confirm()
          return true
        }
        if (m.matches()) {
          deleteTappedHighlightByRangy(message)
        } else {
          val splitArgs = message.split("|")
          if (splitArgs.size == 6) {
            val x = splitArgs[0].toDoubleOrNull() ?: 0.0
            val y = splitArgs[1].toDoubleOrNull() ?: 0.0

            val width = splitArgs[2].toDoubleOrNull() ?: 0.0
            val height = splitArgs[3].toDoubleOrNull() ?: 0.0

            val (offsetX, offsetY) = overlayAnchorOffset(activity)
            showMenuForSelection(
              webView = view,
              x = offsetX + CommonUtils.convertDpToPixel(activity, x.toFloat()),
              y = offsetY + CommonUtils.convertDpToPixel(activity, y.toFloat()),
              width = CommonUtils.convertDpToPixel(activity, width.toFloat()),
              height = CommonUtils.convertDpToPixel(activity, height.toFloat())
            )
          }
        }
        result.confirm()
        return true
      }
    }

    binding.webView.settings.defaultTextEncodingName = "utf-8"
  }

  /**
   * Screen offset of the WebView from the activity's content frame: a WebView at (0, 300) under a
   * frame at (0, 80) gives (0, 220), so overlays added to the frame line up with page coordinates.
   */
  private fun overlayAnchorOffset(activity: Activity): Pair<Int, Int> {
    val frameView = activity.window.decorView.findViewById<View>(android.R.id.content)
    val frameLocation = IntArray(2)
    frameView.getLocationOnScreen(frameLocation)
    val webLocation = IntArray(2)
    binding.webView.getLocationOnScreen(webLocation)
    return Pair(
      webLocation[0] - frameLocation[0],
      webLocation[1] - frameLocation[1]
    )
  }

  /**
   * Checks through getHighlightedInfo whether the selection lies on a stored highlight. If
   * SelectionHighlightMatcher finds one, its style and rangy are kept and the edit menu opens;
   * otherwise the matched rangy is cleared and the create menu opens.
   */
  private fun showMenuForSelection(
    webView: WebView,
    x: Int,
    y: Int,
    width: Int,
    height: Int
  ) {
    webView.evaluateJavascript("getHighlightedInfo();") { returnValue ->
      SelectionHighlightMatcher.parse(returnValue)?.let { match ->
        mSelectedColor = match.style
        mSelectionMatchedRangy = match.rangy
        onHighlight(x, y, width, height)
      } ?: run {
        mSelectionMatchedRangy = null
        showFirstMenu(x, y, width, height)
      }
    }
  }

  /**
   * Removes the tapped highlight from storage and redraws the page. It is looked up by content and
   * file name first, otherwise by the page config, and nothing happens when neither lookup finds
   * it. The page is reloaded with the regenerated rangy and selection cleanup, local selection
   * state is cleared, and a DELETE broadcast goes out with the removed highlight.
   */
  private fun deleteTappedHighlightByRangy(tappedRangy: String) {
    val activity = mActivity ?: return
    val content = mContent
    val highlight = content?.let {
      HighlightUtils.getHighlightForRangy(
        content = it,
        html_name = mFileName,
        rangy = tappedRangy
      )
    }
    val (deletedHighlight, updatedRangy) = if (content != null && highlight != null) {
      HighlightUtils.deleteHighlight(highlight)
      highlight to HighlightUtils.generateRangyString(content, mFileName)
    } else {
      val config = mConfig ?: return
      val configHighlight = HighlightUtils.getHighlightForRangy(
        config = config,
        rangy = tappedRangy
      ) ?: return

      HighlightUtils.deleteHighlight(configHighlight)
      configHighlight to HighlightUtils.generateRangyString(config)
    }
    rangy = updatedRangy
    clearTextSelection()
    loadRangyWithSelectionCleanup(
      view = binding.webView,
      rangy = updatedRangy
    )
    selectedRangeForHighlight = null
    mSelectionMatchedRangy = null
    HighlightUtils.sendHighlightBroadcastEvent(
      context = activity.applicationContext,
      highlight = deletedHighlight,
      action = HighLightActionType.DELETE
    )
  }

  /**
   * Called by the page on a background thread; it only maps the class name to mSelectedColor.
   */
  @JavascriptInterface
  fun getSelectedColor(color: String?) {
    color?.let {
      mSelectedColor = HighlightStyleType.styleForClass(it)
    }
  }

  /**
   * Page callback after a highlight's style changes. The stored highlight with this rangy on the
   * current page gets the new style, a MODIFY broadcast is sent if one was found, and the page is
   * redrawn with the regenerated rangy on the UI thread. A null id, activity or content does
   * nothing.
   */
  @JavascriptInterface
  fun getUpdatedHighlightId(id: String?, style: String) {
    id?.let {
      val activity = mActivity ?: return
      val content = mContent ?: return

      val updatedHighlight = HighlightUtils.updateHighlightStyle(
        id_test = content.id_test,
        num_part = content.num_part,
        num_question = content.num_question,
        page_number = content.getPageNumber(mFileName),
        rangy = it,
        style = HighlightStyleType.styleForClass(style)
      )

      if (updatedHighlight != null) {
        HighlightUtils.sendHighlightBroadcastEvent(
          context = activity.applicationContext,
          highlight = updatedHighlight,
          action = HighLightActionType.MODIFY
        )
      }
      val rangy = HighlightUtils.generateRangyString(content, mFileName)

      activity.runOnUiThread {
        loadRangy(binding.webView, rangy)
      }
    }
  }

  fun setEnableInterceptTouch(enable: Boolean) {
    binding.webView.setEnableInterceptTouch(enable)
  }

  /**
   * Calls the page's hightlightPhrase with the position, e.g. hightlightPhrase(2).
   */
  fun focusPhrasePosition(position: Int) {
    binding.webView.loadUrl("javascript:hightlightPhrase(%s);".format(position))
  }

  /**
   * joinToString uses ", " by default, so choices 1 and 3 become choiceStatus([1, 3]).
   */
  fun drawChoiceStatus(choices: List<Int>) {
    binding.webView.loadUrl("javascript:choiceStatus(%s);".format("[" + choices.joinToString() + "]"))
  }

  /**
   * Page callback carrying highlight HTML. On the UI thread, createHighlightRangy turns the HTML
   * into stored highlights using the current page rangy, its result replaces the field, and every
   * stored highlight is redrawn. It is ignored without HTML, activity or content.
   */
  @JavascriptInterface
  fun onReceiveHighlights(html: String?) {
    html?.let {
      post {
        mActivity?.let { activity ->
          mContent?.let { content ->
            rangy = HighlightUtils.createHighlightRangy(context = activity.applicationContext, content = it, model = content, html_name = mFileName, oldRangy = rangy)
            val webView = binding.webView
            writeAllHighlightFromDB(webView)
          }
        }
      }
    }
  }

  fun setTopMargin(height: Int) {
    binding.topFrameMargin.layoutParams.height = height
  }

  fun setExplanationListener(listener: OnExplanationChildViewInteractionListener?) {
    mExplanationListener = listener
  }

  @JavascriptInterface
  fun showMyWord(text: String) {
    mListener?.showMyWord(text)
  }

  @JavascriptInterface
  fun showMyDict(text: String) {
    mListener?.showMyDict(text)
  }

  /**
   * Downloads mUrlStr into mHtmlString on a background thread, then calls drawHtml on the UI
   * thread. A read failure stores null, which drawHtml treats as nothing to show.
   */
  inner class GetHtmlAsyncTask : AsyncTask<Void, Int, Void>() {

    override fun onPreExecute() {}

    override fun doInBackground(vararg params: Void?): Void? {
      val url = URL(mUrlStr)
      val urlConnection = url.openConnection() as HttpURLConnection
      try {
        mHtmlString = urlConnection.inputStream.bufferedReader().readText()
      } catch (e: Exception) {
        mHtmlString = null
        logWarn("background input stream broken: $e")
      } finally {
        urlConnection.disconnect()
      }
      return null
    }

    override fun onProgressUpdate(vararg values: Int?) {}

    override fun onPostExecute(result: Void?) {
      drawHtml()
    }
  }

  /**
   * Builds a transparent anchor view sized and placed over the highlight, so the edit menu can
   * attach to it.
   */
  private fun onHighlight(x: Int, y: Int, width: Int, height: Int) {

    mActivity?.let { activity ->
      val view = View(activity)
      val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(width, height)
      view.layoutParams = layoutParams
      view.setBackgroundColor(0)
      view.x = x.toFloat()
      view.y = y.toFloat()
      onHighlight(view, width, height)
    }
  }

  /**
   * The anchor goes into the activity's content frame; a view that already has a parent is removed
   * and re-added at the same index.
   */
  private fun onHighlight(view: View, width: Int, height: Int) {
    mActivity?.let { activity ->
      val frame = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
      if (view.parent != null) {
        val parent = view.parent as ViewGroup
        val index = parent.indexOfChild(view)
        parent.removeView(view)
        parent.addView(view, index)
      } else {
        frame.addView(view)
      }
      LogUtils.TAG(this)
      showSecondMenu(frame, view, width, height)
    }
  }

  /**
   * Asks the page to remove the highlight under the tap. If the reply, with quotes and surrounding
   * spaces stripped, matches the rangy pattern, that highlight is deleted from storage; any other
   * reply is ignored.
   */
  fun highlightRemove() {
    binding.webView.evaluateJavascript("removeThisHighlight();") { returnValue ->
      val cleanValue = returnValue?.replace("\"", "")?.trim().orEmpty()
      if (TAPPED_HIGHLIGHT_RANGY_PATTERN.matcher(cleanValue).matches()) {
        deleteTappedHighlightByRangy(cleanValue)
      }
    }
  }

  /**
   * Creates a highlight from the page selection through ssReader.highlightSelection, when ssReader
   * exists. The reply is unwrapped as in setHighlight and must parse as JSON; the field then
   * becomes whatever createHighlightRangy returns.
   */
  fun highlight(style: HighlightStyleType) {
    val script = "javascript:if(typeof ssReader !== \"undefined\"){ssReader.highlightSelection('%s');}".format(
      HighlightStyleType.classForStyle(style)
    )
    binding.webView.evaluateJavascript(script) { returnValue ->
      val noQuotes = returnValue.
              toString().
              replace("\"[", "").
                replace("]\"", "").
                  replace("\\", "").
                    replace("|", "\\|")

      try {
        JSONObject(noQuotes)
      } catch (je: JSONException) {
        LogUtils.TAG(this)
        return@evaluateJavascript
      }
      mActivity?.let { activity ->
        mConfig?.let { config ->
          rangy = HighlightUtils.createHighlightRangy(activity, config, noQuotes, rangy)
        }
      }
    }
  }

  /**
   * Pushes the rangy string into ssReader.setHighlights. If ssReader is not defined yet, it logs
   * and tries once more after 500 ms; %<s reuses the same argument, so the string appears twice in
   * the script.
   */
  private fun loadRangy(view: WebView, rangy: String) {
    val script = "javascript:if(typeof ssReader !== \"undefined\"){ssReader.setHighlights('%s');} else { console.log('ssReader\u304cundefined'); delayFunc = setInterval( function(){ clearInterval(delayFunc); ssReader.setHighlights('%<s');} , 500 ) }".format(rangy)
    view.loadUrl(script)
  }

  /**
   * Like loadRangy but through evaluateJavascript: clearMarkerSelectionState(true) runs after the
   * highlights are set (also after the 500 ms retry), and the native selection is cleared once the
   * script returns.
   */
  private fun loadRangyWithSelectionCleanup(view: WebView, rangy: String) {
    val script = "(function(){var cleanup=function(){if(typeof clearMarkerSelectionState==='function'){clearMarkerSelectionState(true);}};if(typeof ssReader!=='undefined'){ssReader.setHighlights('%s');cleanup();}else{console.log('ssReader\u304cundefined');setTimeout(function(){try{ssReader.setHighlights('%<s');}catch(e){console.log(e);}cleanup();},500);}})();".format(rangy)
    view.evaluateJavascript(script) {
      clearTextSelection()
    }
  }

  /**
   * Create menu for a plain selection. An anchor view is placed over the selection in the content
   * frame, then the items are added in order: my-dictionary (skipped when mIsDict), my-word, pink,
   * yellow, green, blue. Choosing an item dismisses the menu and removes the anchor before acting.
   */
  fun showFirstMenu(x: Int, y: Int, width: Int, height: Int) {
    mActivity?.let { activity ->
      val frame = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
      val view = View(activity)
      val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(width, height)
      view.layoutParams = layoutParams
      view.setBackgroundColor(0)
      frame.addView(view)
      view.x = x.toFloat()
      view.y = y.toFloat()
      val quickAction1: QuickAction = QuickAction(activity, 0)
      if (!mIsDict) {
        val dictImage = resources.getDrawable(R.drawable.ic_past_dictionary_ios_24dp)
        val dictImageMyView = ActionItem(ACTION_ID_MYDICT, dictImage)
        quickAction1.addActionItem(dictImageMyView)
      }

      val wordImage = resources.getDrawable(R.drawable.ic_myword_ios_24dp)
      val wordImageMyView = ActionItem(ACTION_ID_MYWORD, wordImage)
      quickAction1.addActionItem(wordImageMyView)

      val defaultPinkDrawable = resources.getDrawable(R.drawable.ic_pink_48dp)
      val pinkIconDrawable = ActionItem(ACTION_ID_HIGHLIGHT_PINK, defaultPinkDrawable)
      quickAction1.addActionItem(pinkIconDrawable)

      val yellowIconDrawable = resources.getDrawable(R.drawable.ic_yellow_48dp)
      val yellowDrawable = ActionItem(ACTION_ID_HIGHLIGHT_YELLOW, yellowIconDrawable)
      quickAction1.addActionItem(yellowDrawable)

      val greenIconDrawable = resources.getDrawable(R.drawable.ic_green_48dp)
      val greenDrawable = ActionItem(ACTION_ID_HIGHLIGHT_GREEN, greenIconDrawable)
      quickAction1.addActionItem(greenDrawable)

      val blueIconDrawable = resources.getDrawable(R.drawable.ic_blue_48dp)
      val blueDrawable = ActionItem(ACTION_ID_HIGHLIGHT_BLUE, blueIconDrawable)
      quickAction1.addActionItem(blueDrawable)

      // setup the action item click listener
      quickAction1.setOnActionItemClickListener { _: QuickAction, _: Int, actionId: Int ->
        quickAction1.dismiss()
        frame.removeView(view)

        onFirstMenuClicked(actionId, view, width, height)
      }
      quickAction1.show(view, width, height)
    }
  }

  /**
   * Word and dictionary items pass mSelectedText to the listener, and colour items record the
   * colour and create the highlight; the selection is cleared after every item.
   */
  private fun onFirstMenuClicked(actionId: Int, view: View, width: Int, height: Int) {
    mActivity?.let { activity ->
      val frame = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)

     when (actionId) {
       ACTION_ID_MYWORD -> {
         mListener?.showMyWord(mSelectedText)
       }
       ACTION_ID_MYDICT -> {
         mListener?.showMyDict(mSelectedText)
       }
       ACTION_ID_DEFINE -> {
         showDictDialog(mSelectedText)
         clearTextSelection()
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
      clearTextSelection()
    }
  }

  /**
   * Edit menu for an existing highlight: the create menu's items, except that the current colour's
   * button becomes a delete button. With mSelectedColor Yellow, the yellow slot shows the yellow
   * delete icon and sends ACTION_ID_DELETE, while pink, green and blue still recolour.
   */
  private fun showSecondMenu(frame: ViewGroup, view: View, width: Int, height: Int) {
    mActivity?.let { activity ->
      val quickAction2 = QuickAction(activity, 0)

      var pinkDrawable = resources.getDrawable(R.drawable.ic_pink_48dp)
      var yellowDrawable = resources.getDrawable(R.drawable.ic_yellow_48dp)
      var greenDrawable = resources.getDrawable(R.drawable.ic_green_48dp)
      var blueDrawable = resources.getDrawable(R.drawable.ic_blue_48dp)
      val wordDrawable = resources.getDrawable(R.drawable.ic_myword_ios_24dp)
      val dictDrawable = resources.getDrawable(R.drawable.ic_past_dictionary_ios_24dp)

      var identityPink = ACTION_ID_HIGHLIGHT_PINK
      var identityYellow = ACTION_ID_HIGHLIGHT_YELLOW
      var identityGreen = ACTION_ID_HIGHLIGHT_GREEN
      var identityBlue = ACTION_ID_HIGHLIGHT_BLUE
      val costWord = ACTION_ID_MYWORD
      val mydict = ACTION_ID_MYDICT

      // 選択中の色のボタンを削除ボタンに差し替える
      if (mSelectedColor == HighlightStyleType.Pink) {
        pinkDrawable = resources.getDrawable(R.drawable.ic_pink_delete_48dp)
        identityPink = ACTION_ID_DELETE
      } else if (mSelectedColor == HighlightStyleType.Yellow) {
        yellowDrawable = resources.getDrawable(R.drawable.ic_yellow_delete_48dp)
        identityYellow = ACTION_ID_DELETE
      } else if (mSelectedColor == HighlightStyleType.Green) {
        greenDrawable = resources.getDrawable(R.drawable.ic_green_delete_48dp)
        identityGreen = ACTION_ID_DELETE
      } else if (mSelectedColor == HighlightStyleType.Blue) {
        blueDrawable = resources.getDrawable(R.drawable.ic_blue_delete_48dp)
        identityBlue = ACTION_ID_DELETE
      }

      if (!mIsDict) {
        val mydictActionItem = ActionItem(mydict, dictDrawable)
        quickAction2.addActionItem(mydictActionItem)
      }

      val costActionItem = ActionItem(costWord, wordDrawable)
      val pinkActionItem = ActionItem(identityPink, pinkDrawable)
      val yellowActionItem = ActionItem(identityYellow, yellowDrawable)
      val greenActionItem = ActionItem(identityGreen, greenDrawable)
      val blueActionItem = ActionItem(identityBlue, blueDrawable)

      quickAction2.addActionItem(costActionItem)
      quickAction2.addActionItem(pinkActionItem)
      quickAction2.addActionItem(yellowActionItem)
      quickAction2.addActionItem(greenActionItem)
      quickAction2.addActionItem(blueActionItem)

      quickAction2.setOnActionItemClickListener { _: QuickAction, _: Int, actionId: Int ->
        quickAction2.dismiss()
        frame.removeView(view)

        onHighlightActionItemClicked(actionId)
      }

      quickAction2.show(view, width, height)
    }
  }


  override fun updateStudyTime(added_movie_watched_second: Int, last_watched_position: Int) {

  }

  fun resetVideo() {
    binding.videoPlayerWithController.resetVideo()
  }

  /**
   * The matched rangy is read and cleared first, so it applies to this click only. It also picks
   * the path: when a selection matched a highlight, colour changes and delete go through storage
   * by rangy; otherwise they go through page scripts for a tapped highlight. Word and dictionary
   * items skip blank text.
   */
  private fun onHighlightActionItemClicked(actionId: Int) {
    val selectionMatchedRangy = mSelectionMatchedRangy
    mSelectionMatchedRangy = null

    when (actionId) {
      ACTION_ID_MYWORD -> {
        if (mSelectedText.isNotBlank()) {
          mListener?.showMyWord(mSelectedText)
        }
      }
      ACTION_ID_MYDICT -> {
        if (mSelectedText.isNotBlank()) {
          mListener?.showMyDict(mSelectedText)
        }
      }
      ACTION_ID_HIGHLIGHT_PINK -> {
        changeHighlightColor(HighlightStyleType.Pink, selectionMatchedRangy)
      }
      ACTION_ID_HIGHLIGHT_YELLOW -> {
        changeHighlightColor(HighlightStyleType.Yellow, selectionMatchedRangy)
      }
      ACTION_ID_HIGHLIGHT_GREEN -> {
        changeHighlightColor(HighlightStyleType.Green, selectionMatchedRangy)
      }
      ACTION_ID_HIGHLIGHT_BLUE -> {
        changeHighlightColor(HighlightStyleType.Blue, selectionMatchedRangy)
      }
      ACTION_ID_DELETE -> {
        if (selectionMatchedRangy != null) {
          deleteHighlightBySelection(selectionMatchedRangy)
        } else {
          highlightRemove()
        }
      }
    }
  }

  private fun changeHighlightColor(color: HighlightStyleType, rangy: String?) {
    mSelectedColor = color
    if (rangy != null) {
      updateHighlightStyleBySelection(rangy, color)
    } else {
      changeTappedHighlightColor(color)
    }
  }

  /**
   * Restyles the tapped highlight in the page, and TappedHighlightIdParser reads its rangy from
   * the reply; the stored record is then updated as for a matched selection. An unreadable reply
   * leaves storage unchanged.
   */
  private fun changeTappedHighlightColor(colorStyle: HighlightStyleType) {
    val colorElement = HighlightStyleType.classForStyle(colorStyle)
    //setHighlightStyle
    val script = "javascript:setHighlightStyle('%s')".format(colorElement)
    binding.webView.evaluateJavascript(script) { returnValue ->
      val updatedRangy = TappedHighlightIdParser.parse(returnValue) ?: return@evaluateJavascript
      updateHighlightStyleBySelection(updatedRangy, colorStyle)
    }
  }

  /**
   * Updates the stored highlight found by config and rangy, redraws all highlights and broadcasts
   * MODIFY. It stops without a trace when the activity, config, stored highlight or update result
   * is missing. The redraw string prefers content and file name, falling back to config.
   */
  private fun updateHighlightStyleBySelection(
    rangy: String,
    style: HighlightStyleType
  ) {
    val activity = mActivity ?: return
    val config = mConfig ?: return
    val updatedHighlight = HighlightUtils.getHighlightForRangy(
      config = config,
      rangy = rangy
    ) ?: return
    val entity = HighlightUtils.updateHighlightStyle(
      entity = updatedHighlight,
      style = style
    ) ?: return
    val updatedRangy = mContent?.let {
      HighlightUtils.generateRangyString(it, mFileName)
    } ?: HighlightUtils.generateRangyString(config)
    this.rangy = updatedRangy
    clearTextSelection()
    loadRangyWithSelectionCleanup(
      view = binding.webView,
      rangy = updatedRangy
    )
    selectedRangeForHighlight = null
    mSelectionMatchedRangy = null
    HighlightUtils.sendHighlightBroadcastEvent(
      context = activity.applicationContext,
      highlight = entity,
      action = HighLightActionType.MODIFY
    )
  }

  /**
   * Deletion counterpart of updateHighlightStyleBySelection, with the same lookup, redraw and
   * cleanup, broadcasting DELETE.
   */
  private fun deleteHighlightBySelection(rangy: String) {
    val activity = mActivity ?: return
    val config = mConfig ?: return
    val highlight = HighlightUtils.getHighlightForRangy(
      config = config,
      rangy = rangy
    ) ?: return
    HighlightUtils.deleteHighlight(highlight)
    val updatedRangy = mContent?.let {
      HighlightUtils.generateRangyString(it, mFileName)
    } ?: HighlightUtils.generateRangyString(config)
    this.rangy = updatedRangy
    clearTextSelection()
    loadRangyWithSelectionCleanup(
      view = binding.webView,
      rangy = updatedRangy
    )
    selectedRangeForHighlight = null
    mSelectionMatchedRangy = null
    HighlightUtils.sendHighlightBroadcastEvent(
      context = activity.applicationContext,
      highlight = highlight,
      action = HighLightActionType.DELETE
    )
  }

  private fun showDictDialog(text: String) {
  }

  /**
   * Regenerates the page rangy from storage on the main looper and draws it, using content and
   * file name when content is present and the config otherwise. An empty string is stored but not
   * sent to the page.
   */
  private fun writeAllHighlightFromDB(view: WebView) {
    LogUtils.TAG(this)
    mActivity?.let { activity ->
      val handler = Handler(activity.mainLooper)
      handler.post {
        mContent?.let {
          rangy = HighlightUtils.generateRangyString(it, mFileName)
          if (rangy.isNotEmpty()) {
            loadRangy(view, rangy)
          }
        }  ?: run {
          LogUtils.TAG(this)
          mConfig?.let {
            val currentRangy = HighlightUtils.generateRangyString(it)
            rangy = currentRangy
            if (currentRangy.isNotEmpty()) {
              loadRangy(view, currentRangy)
            }
          }
        }
      }
    }
  }

  fun updateContent(content: ContentsStatusViewModel, headerListener:  ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener?) {
    binding.historyHeaderView.setStudyHistoryHeaderContent(
      content,
      false,
      headerListener
    )
  }


  /**
   * Callbacks to the hosting screen. onRemoveHighlight receives the rangies that disappeared from
   * the page for the given test, part, question and page.
   */
  interface OnReadingContainerViewInteractionListener {
    fun showMyWord(word: String)
    fun showMyDict(word: String)
    fun onStartSelection()
    fun onEndSelection()
    fun onClickDictWord(word_links: List<DictWordLink>)
    fun playSound(sound_link: String)
    fun onClickTeacherComment(comment: WordEdit)
    fun onClickPhrase(phraseNum: Int)
    fun onChangeMovieShowStatus(isHidden: Boolean)
    fun onClickAcquire(content: ContentsStatusViewModel, status: AcquiredStatusType)
    fun onRemoveHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>)

  }

  companion object {

    /**
     * Action ids only have to differ from one another; the quick-action menus report them back on
     * click.
     */
    private const val ACTION_ID_HIGHLIGHT_YELLOW = 1007
    private const val ACTION_ID_HIGHLIGHT_GREEN = 1008
    private const val ACTION_ID_HIGHLIGHT_BLUE = 1009
    private const val ACTION_ID_HIGHLIGHT_PINK = 1010
    private const val ACTION_ID_MYWORD = 1002

    /**
     * Matches four $-terminated parts, three digit runs followed by a word, e.g. 3$17$2$abc$.
     */
    private val TAPPED_HIGHLIGHT_RANGY_PATTERN: Pattern = Pattern.compile("\\d+\\$\\d+\\$\\d+\\$\\w+\\$")
    private const val ACTION_ID_MYDICT = 1012
    private const val ACTION_ID_DEFINE = 1004
    private const val ACTION_ID_DELETE = 1006
    /**
     * Height measurement allows at most 10 retries 80 ms apart; focus lookup allows at most 6
     * attempts, 80 ms apart.
     */
    private const val HEIGHT_RETRY_DELAY_MS = 80L
    private const val MAX_HEIGHT_RETRY_ATTEMPTS = 10
    private const val SCROLL_RETRY_DELAY_MS = 80L
    private const val MAX_SCROLL_RETRY_ATTEMPTS = 5

    // 文書の高さ（CSS px）と viewport 幅を [height, width] で返す
    private const val DOCUMENT_SIZE_SCRIPT =
      "\n            (function() {\n                var width = window.visualViewport ? window.visualViewport.width : window.innerWidth;\n                if (!width) {\n                    return [0, 0];\n                }\n                var html = document.documentElement;\n                var body = document.body;\n                if (document.compatMode !== 'BackCompat' || !body) {\n                    return [Math.ceil(Math.max(html.getBoundingClientRect().height, body ? body.scrollHeight : 0)), width];\n                }\n                var htmlHeight = html.style.getPropertyValue('height');\n                var htmlPriority = html.style.getPropertyPriority('height');\n                var bodyHeight = body.style.getPropertyValue('height');\n                var bodyPriority = body.style.getPropertyPriority('height');\n                try {\n                    html.style.setProperty('height', 'fit-content', 'important');\n                    body.style.setProperty('height', 'fit-content', 'important');\n                    var range = document.createRange();\n                    range.selectNodeContents(body);\n                    return [Math.ceil(Math.max(\n                        html.getBoundingClientRect().height,\n                        range.getBoundingClientRect().bottom + window.pageYOffset\n                    )), width];\n                } finally {\n                    html.style.setProperty('height', htmlHeight, htmlPriority);\n                    body.style.setProperty('height', bodyHeight, bodyPriority);\n                }\n            })();\n        "

    // body のサイズ変化を ResizeObserver で onDocumentResized に通知する
    private fun observeDocumentSizeScript(generation: Int): String =
      "\n            (function(generation) {\n                if (!window.ResizeObserver || !document.body) {\n                    return;\n                }\n                if (window.abceedDocumentSizeObserver) {\n                    window.abceedDocumentSizeObserver.disconnect();\n                }\n                window.abceedDocumentSizeObserver = new ResizeObserver(function() {\n                    ReadingContainerView.onDocumentResized(generation);\n                });\n                window.abceedDocumentSizeObserverGeneration = generation;\n                window.abceedDocumentSizeObserver.observe(document.body);\n            })(" +
        generation + ");\n        "

    /**
     * Disconnects and clears the page's global observer only when it carries the given generation.
     * The observe script replaces any earlier observer and records its generation, so a stale
     * disconnect cannot stop a newer observer.
     */
    private fun disconnectDocumentSizeObserverScript(generation: Int): String =
      "\n            (function(generation) {\n                if (!window.abceedDocumentSizeObserver) {\n                    return;\n                }\n                if (window.abceedDocumentSizeObserverGeneration !== generation) {\n                    return;\n                }\n                window.abceedDocumentSizeObserver.disconnect();\n                window.abceedDocumentSizeObserver = null;\n                window.abceedDocumentSizeObserverGeneration = null;\n            })(" +
        generation + ");\n        "
  }
}
