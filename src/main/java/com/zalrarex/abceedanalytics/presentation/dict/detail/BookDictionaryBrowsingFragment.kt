/*
 * Shows a book dictionary page in an embedded WebView inside a parent dictionary-detail fragment
 * and shares that parent's view model. The view model's pageUrl drives page loads. The page talks
 * back through RPC URIs that the lazily built agent routes by name: word links become ShowDictWord
 * events on EventBus, sound links play audio, and menu requests open QuickAction popups anchored
 * to a transparent placeholder view. Highlights are stored through HighlightUtils under the
 * ReadingConfig held in highlightConfig. After a highlight is added, restyled or deleted, its new
 * rangy string is sent back to the page with loadRangy.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail

import org.greenrobot.eventbus.EventBus
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.common.webview.TextSelectionSupport
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.databinding.FragmentBookDictionaryBrowsingBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig
import com.zalrarex.abceedanalytics.domain.model.reading.model.quickaction.ActionItem
import com.zalrarex.abceedanalytics.domain.model.reading.model.quickaction.QuickAction
import com.zalrarex.abceedanalytics.domain.value.HighLightActionType
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebView
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebViewRpcAgent
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebViewRpcReceivedHandler
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewFailureDiagnostics
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewReceiveRpcWordLinkEntity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.HighlightUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import androidx.core.content.res.ResourcesCompat
import com.squareup.moshi.Moshi

@AndroidEntryPoint
class BookDictionaryBrowsingFragment : DictionaryDetailChild, Hilt_BookDictionaryBrowsingFragment() {
    /**
     * Hilt injects this before the fragment is used, and it decodes the dictword and wordlink
     * payloads; selection results in changeHighlightStyle use kotlinx Json instead.
     */
    @Inject
    lateinit var moshi: Moshi
    /**
     * Scoped to the parent fragment, so this fragment must be added as a child fragment or
     * requireParentFragment throws.
     */
    private val viewModel: DictDetailBaseViewModel by viewModels({ requireParentFragment() })
    /**
     * Set only in onViewCreated and stays null if that method returns early, which is why every
     * use goes through a safe call.
     */
    private var textSelectionSupport: TextSelectionSupport? = null
    /**
     * Lazy on the fragment rather than the view, so it inflates once per fragment instance and
     * onCreateView hands back the same root every time.
     */
    private val binding: FragmentBookDictionaryBrowsingBinding by lazy {
        WebViewFailureDiagnostics.instrumentInflate(WebViewFailureDiagnostics.Phase.DICTIONARY_INFLATE, "book_dictionary") {
            FragmentBookDictionaryBrowsingBinding.inflate(layoutInflater)
        }
    }
    /**
     * Written by the selection listener and by the highlight RPC; the MyWord and MyDict menu
     * actions read it and do nothing while it is null.
     */
    private var selectedText: String? = null
    /**
     * Holds the rangy string last loaded after page finish or after adding a highlight;
     * createHighlightRangy receives it as the previous value.
     */
    private var rangy: String = ""
    private val dictSoundPlayer = DictSoundPlayer()
    companion object {
        @JvmStatic
        fun newInstance(): BookDictionaryBrowsingFragment = BookDictionaryBrowsingFragment()
    }
    /**
     * Wraps a single link so every word click reaches the list overload.
     */
    private fun onClickDictWord(dictWord: DictWordLink) {
        onClickDictWord(listOf(dictWord))
    }
    /**
     * Each candidate becomes a link that shares the entry's word, so two candidates post a list of
     * two links and no candidates post an empty list.
     */
    private fun onClickDictWord(wordLink: WebViewReceiveRpcWordLinkEntity) {
        val dictWords = wordLink.candidates.map {
            DictWordLink(wordLink.word, it.id, id_book = it.id_book)
        }
        onClickDictWord(dictWords)
    }
    private fun onClickDictWord(dictWords: List<DictWordLink>) {
        EventBus.getDefault().post(DictDetailBaseFragment.DictDetailEvent.ShowDictWord(dictWords))
    }
    /**
     * Asks the page for the selected highlight as a JSON list, restyles only the first entry, then
     * regenerates and reloads the rangy string. The local rangy here shadows the field, so the
     * field keeps its earlier value.
     */
    private fun changeHighlightStyle(highlightStyle: HighlightStyleType) {
        // With no highlight config there is nothing to key the stored highlight on, so the request
        // is dropped.
        val readingConfig = viewModel.highlightConfig.value as ReadingConfig? ?: return
        agent.command.setSelectionWithHighlighted { resultString ->
            val ret = Json.decodeFromString<List<HtmlTextSelectResult>>(resultString)
            val result = ret.firstOrNull() ?: return@setSelectionWithHighlighted
            HighlightUtils.updateHighlightStyle(
                readingConfig.id_test,
                readingConfig.num_part,
                readingConfig.num_question,
                readingConfig.pageNumbar,
                result.id,
                highlightStyle
            )
            val rangy = HighlightUtils.generateRangyString(readingConfig)
            agent.command.loadRangy(rangy)
        }
    }
    /**
     * Only the four add-highlight entries map to a style; the remove entries and MyWord/MyDict
     * give null.
     */
    private fun getHighlightStyleType(menu: ContextMenu): HighlightStyleType? {
        return when (menu) {
            ContextMenu.HighlightPink -> HighlightStyleType.Pink
            ContextMenu.HighlightYellow -> HighlightStyleType.Yellow
            ContextMenu.HighlightGreen -> HighlightStyleType.Green
            ContextMenu.HighlightBlue -> HighlightStyleType.Blue
            else -> return null
        }
    }
    /**
     * Handles the menu for a fresh text selection, where a colour entry creates a new highlight.
     */
    private fun onFirstMenuClicked(menu: ContextMenu) {
        val readingConfig = viewModel.highlightConfig.value as ReadingConfig? ?: return
        when (menu) {
            ContextMenu.HighlightPink,
            ContextMenu.HighlightYellow,
            ContextMenu.HighlightGreen,
            ContextMenu.HighlightBlue -> {
                val highlightStyleType = getHighlightStyleType(menu) ?: return
                agent.command.highlight(highlightStyleType) {
                    // Strip the JSON array wrapping and escape the pipe separators
                    val converted = it.replace("\"[", "").replace("]\"", "").replace("\\", "").replace("|", "\\|")
                    // For example a reply of "[x|y]" including its quotes becomes x\|y, which
                    // createHighlightRangy merges with the previous rangy; the result replaces the
                    // field.
                    rangy = HighlightUtils.createHighlightRangy(requireContext(), readingConfig, converted, rangy)
                    textSelectionSupport?.clearSelection()
                }
            }
            // The selection is cleared whether or not any text was captured.
            ContextMenu.MyWord -> {
                selectedText?.let { showMyWord(it) }
                textSelectionSupport?.clearSelection()
            }
            ContextMenu.MyDict -> {
                selectedText?.let { showMyDict(it) }
                textSelectionSupport?.clearSelection()
            }
            else -> {
                // The remove entries are never added to the first menu, so any other id only
                // clears the selection.
                textSelectionSupport?.clearSelection()
            }
        }
    }
    /**
     * Handles the menu for a tapped existing highlight: a colour entry restyles that highlight,
     * and the else branch catches the four remove entries and asks the page to remove it.
     */
    private fun onSecondMenuClicked(menu: ContextMenu) {
        when (menu) {
            ContextMenu.HighlightPink,
            ContextMenu.HighlightYellow,
            ContextMenu.HighlightGreen,
            ContextMenu.HighlightBlue -> {
                val highlightStyleType = getHighlightStyleType(menu)?: return
                changeHighlightStyle(highlightStyleType)
            }
            ContextMenu.MyWord -> {
                val word = selectedText ?: return
                showMyWord(word)
            }
            ContextMenu.MyDict -> {
                val word = selectedText ?: return
                showMyDict(word)
            }
            else -> removeSelectedTextHighlight()
        }
    }
    private fun playSound(sound_link: String) {
        dictSoundPlayer.play(sound_link)
    }
    /**
     * Does nothing when no stored highlight matches the given rangy. Otherwise it deletes the
     * highlight, rebuilds the rangy from the remaining ones, reloads the page markup and then
     * broadcasts the DELETE.
     */
    private fun removeHighlight(rangy: String) {
        val highlightConfig = viewModel.highlightConfig.value as ReadingConfig? ?: return
        val highlightListEntity = HighlightUtils.getHighlightForRangy(highlightConfig, rangy) ?: return
        HighlightUtils.deleteHighlight(highlightListEntity)
        val rangyString = HighlightUtils.generateRangyString(highlightConfig)
        agent.command.loadRangy(rangyString)
        textSelectionSupport?.clearSelection()
        HighlightUtils.sendHighlightBroadcastEvent(requireContext(), highlightListEntity, HighLightActionType.DELETE)
    }
    /**
     * Only sends commands to the page; stored highlights are changed by the remove-highlight RPC
     * handler, which calls removeHighlight.
     */
    private fun removeSelectedTextHighlight() {
        agent.command.getHtml()
        agent.command.removeThisHighlight()
    }
    /**
     * The page reports the selection rectangle in dp; it is converted to pixels so a placeholder
     * view can sit over it and anchor the popup.
     */
    private fun showFirstMenu(left_dp: Float, top_dp: Float, width_dp: Float, height_dp: Float) {
        val left = CommonUtils.convertDpToPixel(requireContext(), left_dp)
        val top = CommonUtils.convertDpToPixel(requireContext(), top_dp)
        val width = CommonUtils.convertDpToPixel(requireContext(), width_dp)
        val height = CommonUtils.convertDpToPixel(requireContext(), height_dp)
        val dummyView = createSelectionDummyTargetView(left, top, width, height)
        // Placeholders share one tag, so any leftover from an earlier popup is removed and at most
        // one stays in the layout.
        val existDummy = binding.root.findViewWithTag<View>(dummyView.tag)
        if (existDummy != null) {
            binding.root.removeView(existDummy)
        }
        binding.root.addView(dummyView)
        // Items appear in the order they are added: MyDict, MyWord, then pink, yellow, green and
        // blue.
        val quickAction = QuickAction(requireContext(), 0)
        quickAction.addActionItem(ContextMenu.MyDict.getActionItem(resources))
        quickAction.addActionItem(ContextMenu.MyWord.getActionItem(resources))
        quickAction.addActionItem(ContextMenu.HighlightPink.getActionItem(resources))
        quickAction.addActionItem(ContextMenu.HighlightYellow.getActionItem(resources))
        quickAction.addActionItem(ContextMenu.HighlightGreen.getActionItem(resources))
        quickAction.addActionItem(ContextMenu.HighlightBlue.getActionItem(resources))
        // The popup is dismissed and its placeholder removed before dispatch; an id that getMenu
        // does not know is ignored.
        quickAction.setOnActionItemClickListener { quickAction_, _, id ->
            quickAction_.dismiss()
            binding.root.removeView(dummyView)
            ContextMenu.getMenu(id)?.let {
                onFirstMenuClicked(it)
            }
        }
        quickAction.show(dummyView, width, height)
    }
    /**
     * For each colour, the tapped highlight's own colour shows its remove entry instead of its add
     * entry. For example Yellow gives pink, remove-yellow, green and blue. With null, all four add
     * entries appear, as in the first menu.
     */
    private fun showSecondMenu(left_dp: Float, top_dp: Float, width_dp: Float, height_dp: Float, clickedMarkerColor: HighlightStyleType? = null) {
        val left = CommonUtils.convertDpToPixel(requireContext(), left_dp)
        val top = CommonUtils.convertDpToPixel(requireContext(), top_dp)
        val width = CommonUtils.convertDpToPixel(requireContext(), width_dp)
        val height = CommonUtils.convertDpToPixel(requireContext(), height_dp)
        val dummyView = createSelectionDummyTargetView(left, top, width, height)
        val existDummy = binding.root.findViewWithTag<View>(dummyView.tag)
        if (existDummy != null) {
            binding.root.removeView(existDummy)
        }
        binding.root.addView(dummyView)
        val quickAction = QuickAction(requireContext(), 0)
        quickAction.addActionItem(ContextMenu.MyDict.getActionItem(resources))
        quickAction.addActionItem(ContextMenu.MyWord.getActionItem(resources))
        quickAction.addActionItem(
            if (clickedMarkerColor == HighlightStyleType.Pink)
                ContextMenu.RemoveHighlightPink.getActionItem(resources)
            else
                ContextMenu.HighlightPink.getActionItem(resources))
        quickAction.addActionItem(
            if (clickedMarkerColor == HighlightStyleType.Yellow)
                ContextMenu.RemoveHighlightYellow.getActionItem(resources)
            else
                ContextMenu.HighlightYellow.getActionItem(resources))
        quickAction.addActionItem(
            if (clickedMarkerColor == HighlightStyleType.Green)
                ContextMenu.RemoveHighlightGreen.getActionItem(resources)
            else
                ContextMenu.HighlightGreen.getActionItem(resources))
        quickAction.addActionItem(
            if (clickedMarkerColor == HighlightStyleType.Blue)
                ContextMenu.RemoveHighlightBlue.getActionItem(resources)
            else
                ContextMenu.HighlightBlue.getActionItem(resources))
        quickAction.setOnActionItemClickListener { quickAction_, _, id ->
            quickAction_.dismiss()
            binding.root.removeView(dummyView)
            ContextMenu.getMenu(id)?.let {
                onSecondMenuClicked(it)
            }
        }
        quickAction.show(dummyView, width, height)
    }
    override fun canScrollVertically(direction: Int): Boolean {
        // isAdded is checked first, so the binding is not touched or lazily inflated while the
        // fragment is detached.
        return isAdded && binding.bookDictionaryWebView.canScrollVertically(direction)
    }
    /**
     * Builds a transparent view sized to the selection and placed through its x and y translation;
     * its fixed tag lets the menu methods find and replace an earlier one.
     */
    fun createSelectionDummyTargetView(
        leftPx: Int, topPx: Int, widthPx: Int, heightPx: Int
    ): View {
        val view = View(requireContext())
        view.layoutParams = ViewGroup.LayoutParams(widthPx, heightPx)
        view.setBackgroundColor(Color.TRANSPARENT)
        view.x = leftPx.toFloat()
        view.y = topPx.toFloat()
        view.tag = "SelectionDummyTargetView"
        return view
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }
    override fun onDestroyView() {
        // Releases the sound player before the view is torn down so no playback outlives it.
        dictSoundPlayer.release()
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no highlight config at this point, nothing is wired: no agent, no page listener, no
        // URL observer and no selection support.
        val highlightConfig = viewModel.highlightConfig.value as ReadingConfig? ?: return
        binding.bookDictionaryWebView.agent = agent
        binding.bookDictionaryWebView.webViewListener = (object : EmbeddedWebView.WebViewListener {
            override fun onPageFinished(url: String?) {
                EventBus.getDefault().post(DictDetailBaseFragment.DictDetailEvent.FinishPageLoading())
                // The URL fragment picks the entry to scroll to, for example page#anchor passes
                // anchor.
                Uri.parse(url).fragment?.let { anchor ->
                    agent.command.scrollAndHighlight(anchor)
                }
                // Rebuilds the rangy string from all stored highlights of the config captured at
                // view creation; a blank result means none exist, so loadRangy is skipped.
                rangy = HighlightUtils.generateRangyString(highlightConfig)
                if (rangy.isNotBlank()) {
                    agent.command.loadRangy(rangy)
                }
            }
        })
        // distinctUntilChanged stops a repeated identical URL from reloading the page; a null URL
        // makes the !! throw.
        viewModel.pageUrl.distinctUntilChanged().observe(viewLifecycleOwner) {
            EventBus.getDefault().post(DictDetailBaseFragment.DictDetailEvent.StartPageLoading())
            agent.loadUrl(it!!)
        }
        // Each selection change stores the text and asks the page to show its context menu; the
        // start and end callbacks do nothing.
        textSelectionSupport = TextSelectionSupport.create(requireActivity(), binding.bookDictionaryWebView)
        textSelectionSupport?.setSelectionListener(object : TextSelectionSupport.SelectionListener {
            override fun startSelection() { }
            override fun selectionChanged(text: String) {
                selectedText = text
                agent.command.showContextMenu()
            }
            override fun endSelection() { }
        })
    }
    fun showMyDict(word: String) {
        PopupUtils.showMyDict(requireContext(), word)
    }
    fun showMyWord(word: String) {
        EventBus.getDefault().post(DictDetailBaseFragment.DictDetailEvent.ShowMyWord(word))
    }
    /**
     * Built on first access when onViewCreated assigns it to the WebView. Each handler matches an
     * RPC name, and names with no handler fall through to handleDefault, which only logs.
     */
    private val agent: EmbeddedWebViewRpcAgent by lazy {
        EmbeddedWebViewRpcAgent(
            EmbeddedWebViewRpcReceivedHandler()
                .handle("highlight") { _, params ->
                    val left_dp = params["left"]?.toFloat() ?: 0f
                    // Missing coordinates default to 0f, while a value toFloat cannot parse
                    // throws.
                    val top_dp = params["top"]?.toFloat() ?: 0f
                    val width_dp = params["width"]?.toFloat() ?: 0f
                    val height_dp = params["height"]?.toFloat() ?: 0f
                    // A missing or blank color-style gives null, so the second menu then offers
                    // all four add entries.
                    val clickedMarkerColor = params["color-style"]?.takeIf { it.isNotBlank() }
                        ?.let { HighlightStyleType.styleForClass(it) }
                    selectedText = params["text"]
                    showSecondMenu(
                        left_dp = left_dp,
                        top_dp = top_dp,
                        width_dp = width_dp,
                        height_dp = height_dp,
                        clickedMarkerColor = clickedMarkerColor
                    )
                }
                .handle("bottombutton") { uri, ignored ->
                }
                .handle("body") { uri, ignored ->
                }
                .handle("phrase") { uri, params ->
                }
                .handle("dictsound") { uri, ignored ->
                    val encodedUrl = uri.toString().split("://", limit = 2).getOrNull(1)?.let {
                        java.net.URLDecoder.decode(it, "UTF-8")
                    }
                    if (encodedUrl != null)
                        playSound(encodedUrl)
                }
                .handle("dictword") { uri, ignored ->
                    val dictWord = uri.toString().split("://", limit = 2).getOrNull(1)?.let {
                        // Decode or JSON failures are logged and reported and then treated as
                        // null; a null result posts no event.
                        try {
                            moshi.adapter(DictWordLink::class.java)
                                .fromJson(java.net.URLDecoder.decode(it, "UTF-8"))
                        } catch (ex: Exception) {
                            Log.w("WebViewRpcHandler", "parse failure: ${uri}")
                            CrashReporter.log("parse failure: ${uri}")
                            CrashReporter.recordException(ex)
                            null
                        }
                    }
                    if (dictWord != null)
                        onClickDictWord(dictWord)
                }
                .handle("wordlink") { uri, ignored ->
                    val wordlink = uri.toString().split("://", limit = 2).getOrNull(1)?.let {
                        // Same decoding as dictword, but the payload carries a word with candidate
                        // entries that onClickDictWord expands into one link per candidate.
                        try {
                            moshi.adapter(WebViewReceiveRpcWordLinkEntity::class.java)
                                .fromJson(java.net.URLDecoder.decode(it, "UTF-8"))
                        } catch (ex: Exception) {
                            Log.w("WebViewRpcHandler", "parse failure: ${uri}")
                            CrashReporter.log("parse failure: ${uri}")
                            CrashReporter.recordException(ex)
                            null
                        }
                    }
                    if (wordlink != null)
                        onClickDictWord(wordlink)
                }
                .handle("show-first-menu") { uri, params ->
                    val left_dp = params["left"]?.toFloat() ?: 0f
                    // Coordinates default as in the highlight handler; the selected text is not
                    // taken from params here, since the selection listener has already stored it.
                    val top_dp = params["top"]?.toFloat() ?: 0f
                    val width_dp = params["width"]?.toFloat() ?: 0f
                    val height_dp = params["height"]?.toFloat() ?: 0f
                    showFirstMenu(
                        left_dp = left_dp,
                        top_dp = top_dp,
                        width_dp = width_dp,
                        height_dp = height_dp
                    )
                }
                .handle("remove-highlight") { uri, params ->
                    params["rangy"]?.let {
                        // A request without a rangy parameter is ignored.
                        removeHighlight(it)
                    }
                }
                .handleDefault { uri, params ->
                    Log.i("WebViewRpcHandler", "handle default: ${uri}")
                }
        )
    }
    /**
     * actionId is what QuickAction reports back on click, and getMenu maps it back to an entry, so
     * ids must stay unique; drawableResourceId is the icon shown.
     */
    enum class ContextMenu(val actionId: Int, @DrawableRes val drawableResourceId: Int) {
        MyDict(1012, R.drawable.ic_context_menu_my_dict),
        MyWord(1002, R.drawable.ic_context_menu_my_word),
        HighlightYellow(1007, R.drawable.ic_context_menu_highlight_yellow),
        HighlightGreen(1008, R.drawable.ic_context_menu_highlight_green),
        HighlightBlue(1009, R.drawable.ic_context_menu_highlight_blue),
        HighlightPink(1010, R.drawable.ic_context_menu_highlight_pink),
        RemoveHighlightPink(1021, R.drawable.ic_context_menu_remove_highlight_pink),
        RemoveHighlightYellow(1022, R.drawable.ic_context_menu_remove_highlight_yellow),
        RemoveHighlightGreen(1023, R.drawable.ic_context_menu_remove_highlight_green),
        RemoveHighlightBlue(1024, R.drawable.ic_context_menu_remove_highlight_blue);
        /**
         * Builds a new ActionItem on each call, loading the icon with no theme.
         */
        fun getActionItem(resources: Resources): ActionItem = ActionItem(actionId, ResourcesCompat.getDrawable(resources, drawableResourceId, null))
        companion object {
            // Linear search over all entries; an unknown id gives null, which both click listeners
            // ignore.
            fun getMenu(actionId: Int): ContextMenu? =
                ContextMenu.values().firstOrNull {
                    it.actionId == actionId
                }
        }
    }
    /**
     * One element of the selection JSON read in changeHighlightStyle; id is passed as the stored
     * highlight's id, and rect is not read in this class.
     */
    @Serializable
    data class HtmlTextSelectResult(val id: String, val rect: String)
}
