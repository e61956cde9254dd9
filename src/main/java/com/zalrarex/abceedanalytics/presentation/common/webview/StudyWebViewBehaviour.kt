/*
 * Connects a WebView that shows study content to text selection, coloured highlights and
 * word-registration actions. The constructor registers this object with the RPC handler. It also
 * attaches a TextSelectionSupport whose callback stores the selected text and asks the page,
 * through `command`, to show its context menu. Callers pass dp rectangles to showFirstMenu for a
 * new selection, or to clickHighlight for an existing highlight. Each builds a QuickAction popup
 * anchored to a transparent placeholder view, and the tapped item goes to onFirstMenuClicked or
 * onSecondMenuClicked. Highlight edits are stored through HighlightUtils under highlightConfig,
 * then a regenerated rangy string is loaded back into the page.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

import com.zalrarex.abceedanalytics.presentation.common.webview.TextSelectionSupport
import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig
import com.zalrarex.abceedanalytics.domain.model.reading.model.quickaction.QuickAction
import com.zalrarex.abceedanalytics.domain.value.HighLightActionType
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.dict.detail.BookDictionaryBrowsingFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictSoundPlayer
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.HighlightUtils
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Passing false for isSelectionMenuEnabled makes clickHighlight, showFirstMenu, removeHighlight
 * and changeHighlightStyle return at once, and keeps the selection callback from opening the
 * context menu; selectedText is still updated.
 */
class StudyWebViewBehaviour(
    private val fragment: Fragment,
    private val webView: WebView,
    private val command: EmbeddedWebViewRpcAgent.RpcCommand,
    private val json: Json,
    handler: StudyWebViewDefaultRpcReceivedHandler,
    private val listener: StudyWebViewListener? = null,
    // dict登録などの機能が必要ない場合はオプションで切る.
    private val isSelectionMenuEnabled: Boolean = true
) {

    /**
     * Identifies the test, part, question and page that stored highlights belong to. While it is
     * null, highlight creation, style changes and removal do nothing, and onFirstMenuClicked
     * ignores every item, even MyWord and MyDict.
     */
    var highlightConfig: ReadingConfig? = null

    /**
     * Pixel offset added after the dp-to-px conversion of a rectangle's top, so the placeholder
     * sits over the right spot inside the fragment view; for example topDp 100 at density 2 gives
     * 200, plus an offset of 56 gives 256.
     */
    var webViewTopOffset: Int = 0

    /**
     * Last text reported by the selection listener or passed to clickHighlight; MyWord and MyDict
     * send this value, and nothing here resets it after use.
     */
    private var selectedText: String? = null
    private val dictSoundPlayer = DictSoundPlayer()
    /**
     * Accumulated value: each call to createHighlightRangy receives the previous result and its
     * return value replaces it.
     */
    private var rangy: String = ""

    /**
     * Stays null if the fragment had no activity at construction; every clearSelection call then
     * does nothing and no selection callbacks arrive.
     */
    private var textSelectionSupport: TextSelectionSupport? = null

    private fun clickDictionaryLink(dictWordList: List<DictWordLink>) {
        listener?.onClickDictionaryLink(dictWordList)
    }

    fun clickDictionaryLink(dictWord: DictWordLink) {
        val list = listOf(dictWord)
        clickDictionaryLink(list)
    }

    /**
     * Each candidate becomes one DictWordLink, with keydata converted to a string; an empty
     * candidate list still reaches the listener as an empty list.
     */
    fun clickDictionaryLink(wordLink: WebViewReceiveRpcWordLinkEntity) {
        var dictWordList = wordLink.candidates.map {
            DictWordLink(
                word = it.keydata.toString(),
                id_word = it.id,
                id_book = it.id_book,
            )
        }
        this.clickDictionaryLink(dictWordList)
    }

    /**
     * Asks the page for the highlighted selection as JSON and decodes it as a list. Only the first
     * element's id is used; a decode error or an empty list (first() throws, and the exception is
     * caught) ends the call. Otherwise the stored style is updated and the full rangy string is
     * rebuilt from storage and reloaded, so the page shows the new colour.
     */
    private fun changeHighlightStyle(highlightStyle: HighlightStyleType) {
        if (!isSelectionMenuEnabled) return

        val highlightConfig = this.highlightConfig ?: return

        command.setSelectionWithHighlighted { selection ->
            val result = try {
                val htmlTextSelectResultList =
                    json.decodeFromString(
                        ListSerializer(BookDictionaryBrowsingFragment.HtmlTextSelectResult.serializer()),
                        selection
                    )
                htmlTextSelectResultList.first()
            } catch (e: Exception) {
                null
            }

            result ?: return@setSelectionWithHighlighted

            HighlightUtils.updateHighlightStyle(
                highlightConfig.id_test,
                highlightConfig.num_part,
                highlightConfig.num_question,
                highlightConfig.pageNumbar,
                result.id,
                highlightStyle
            )

            val newRangyString = HighlightUtils.generateRangyString(highlightConfig)

            command.loadRangy(newRangyString)
        }
    }

    /**
     * Transparent view sized to the selection rectangle and moved to it through x and y, used only
     * as the popup anchor. Its fixed tag lets each menu find and remove an earlier placeholder
     * before adding a new one.
     */
    private fun createSelectionDummyTargetView(
        context: Context,
        leftPx: Int,
        topPx: Int,
        widthPx: Int,
        heightPx: Int,
    ): View {
        val view = View(context)
        view.layoutParams = ViewGroup.LayoutParams(widthPx, heightPx)
        view.setBackgroundColor(Color.TRANSPARENT)
        view.x = leftPx.toFloat()
        view.y = topPx.toFloat()
        view.tag = "SelectionDummyTargetView"

        return view
    }

    /**
     * Registers with the handler first, so RPC messages routed through it can reach this instance.
     */
    init {
        handler.setStudyWebViewBehaviour(this)

        val activity = fragment.activity

        if (activity != null) {
            textSelectionSupport = TextSelectionSupport.create(activity, webView).apply {
                setSelectionListener(object : TextSelectionSupport.SelectionListener {
                    override fun selectionChanged(text: String) {
                        selectedText = text
                        if (isSelectionMenuEnabled) {
                            command.showContextMenu()
                        }
                    }

                    override fun startSelection() {
                    }

                    override fun endSelection() {
                    }
                })
            }

        }
    }

    /**
     * Only the four add-highlight entries map to a style; Remove* entries and all others give
     * null, which makes the callers skip the highlight step.
     */
    private fun getHighlightStyleType(menu: BookDictionaryBrowsingFragment.ContextMenu): HighlightStyleType? {
        return when (menu) {
            BookDictionaryBrowsingFragment.ContextMenu.HighlightPink -> HighlightStyleType.Pink
            BookDictionaryBrowsingFragment.ContextMenu.HighlightYellow -> HighlightStyleType.Yellow
            BookDictionaryBrowsingFragment.ContextMenu.HighlightGreen -> HighlightStyleType.Green
            BookDictionaryBrowsingFragment.ContextMenu.HighlightBlue -> HighlightStyleType.Blue
            else -> null
        }
    }

    // 座標取得後の最初に表示されるメニューのクリックハンドラー
    private fun onFirstMenuClicked(menu: BookDictionaryBrowsingFragment.ContextMenu) {
        // Both the context and highlightConfig are needed up front; if either is missing, the
        // selection is not cleared either.
        val context = fragment.context ?: return
        val highlightConfig = this.highlightConfig ?: return
        when (menu) {
            BookDictionaryBrowsingFragment.ContextMenu.HighlightPink,
            BookDictionaryBrowsingFragment.ContextMenu.HighlightYellow,
            BookDictionaryBrowsingFragment.ContextMenu.HighlightGreen,
            BookDictionaryBrowsingFragment.ContextMenu.HighlightBlue,
            -> {
                // ハイライト処理
                getHighlightStyleType(menu)?.let { highlightStyleType ->
                    this.command.highlight(highlightStyleType) { rangy ->
                        var correctRangyStr = rangy
                        // Cleans the string the page returns before storing it: the quote-bracket
                        // wrappers and all backslashes are removed, then each pipe is escaped.
                        // Removing backslashes before escaping keeps the added ones. Example:
                        // "[a|b]" with its quotes becomes a\|b.
                        correctRangyStr = correctRangyStr.replace("\"[", "")
                        correctRangyStr = correctRangyStr.replace("]\"", "")
                        correctRangyStr = correctRangyStr.replace("\\","")
                        correctRangyStr = correctRangyStr.replace("|","\\|")
                        this.rangy = HighlightUtils.createHighlightRangy(
                            context,
                            highlightConfig,
                            correctRangyStr,
                            this.rangy
                        )
                        // ここではSelectionをクリア
                        textSelectionSupport?.clearSelection()
                    }
                }
            }
            // In this first menu the selection is cleared after MyWord or MyDict even when no text
            // was recorded.
            BookDictionaryBrowsingFragment.ContextMenu.MyWord -> {
                val text = this.selectedText
                if (text != null) {
                    // マイ単語帳への単語登録
                    listener?.onClickMyWord(text)
                }
                textSelectionSupport?.clearSelection()
            }
            BookDictionaryBrowsingFragment.ContextMenu.MyDict -> {
                val text = this.selectedText
                if (text != null) {
                    // マイ辞書への単語登録
                    listener?.onClickDict(text)
                }
                textSelectionSupport?.clearSelection()
            }
            else -> {
                // Any other menu entry only clears the selection.
                textSelectionSupport?.clearSelection()
            }
        }
    }

    // ハイライトorくり抜かれた状態の選択部分を再度選択したときに表示されるもの
    private fun onSecondMenuClicked(menu: BookDictionaryBrowsingFragment.ContextMenu) {
        // Unlike the first menu, this one neither clears the selection nor checks highlightConfig
        // itself; changeHighlightStyle checks it. Every entry not listed, such as the Remove*
        // items, falls to highlight removal.
        when (menu) {
            BookDictionaryBrowsingFragment.ContextMenu.HighlightPink,
            BookDictionaryBrowsingFragment.ContextMenu.HighlightYellow,
            BookDictionaryBrowsingFragment.ContextMenu.HighlightGreen,
            BookDictionaryBrowsingFragment.ContextMenu.HighlightBlue,
            -> {
                // ハイライトスタイル変更
                getHighlightStyleType(menu)?.let { highlightStyleType ->
                    this.changeHighlightStyle(highlightStyleType)
                }
            }
            BookDictionaryBrowsingFragment.ContextMenu.MyWord -> {
                val text = this.selectedText
                if (text != null) {
                    // マイ単語帳への登録
                    listener?.onClickMyWord(text)
                }
            }
            BookDictionaryBrowsingFragment.ContextMenu.MyDict -> {
                val text = this.selectedText
                if (text != null) {
                    // マイ辞書への登録
                    listener?.onClickDict(text)
                }
            }
            else -> {
                // ハイライト解除
                removeSelectedTextHighlight()
            }
        }
    }

    /**
     * Sends two page commands, getHtml and then removeThisHighlight; this method does not touch
     * HighlightUtils storage, while removeHighlight does.
     */
    private fun removeSelectedTextHighlight() {
        command.getHtml()
        command.removeThisHighlight()
    }

    /**
     * The menu always starts with MyDict and MyWord. For each colour it then adds either the
     * remove entry, if that colour was tapped, or the add entry. Example: Yellow gives Pink,
     * RemoveYellow, Green, Blue; null gives the same four add entries as the first menu.
     */
    private fun showSecondMenu(
        leftDp: Float,
        topDp: Float,
        widthDp: Float,
        heightDp: Float,
        clickedMarkerColor: HighlightStyleType? = null
    ) {
        val context = fragment.context ?: return
        val fragmentView = fragment.view ?: return
        if (fragmentView !is ViewGroup) return

        val left = CommonUtils.convertDpToPixel(context, leftDp)
        // The top needs webViewTopOffset, while left does not, because only the vertical position
        // is shifted relative to the fragment view.
        val top = CommonUtils.convertDpToPixel(context, topDp) + this.webViewTopOffset
        val width = CommonUtils.convertDpToPixel(context, widthDp)
        val height = CommonUtils.convertDpToPixel(context, heightDp)

        val targetView = createSelectionDummyTargetView(context, left, top, width, height)

        // すでに存在していたら
        val prevView = fragmentView.findViewWithTag<View>(targetView.tag)
        // Keeps a single placeholder in the fragment view when menus are opened again and again.
        if (prevView != null) {
            fragmentView.removeView(prevView)
        }

        fragmentView.addView(targetView)

        val quickAction = QuickAction(context, 0)

        quickAction.addActionItem(BookDictionaryBrowsingFragment.ContextMenu.MyDict.getActionItem(fragment.resources))
        quickAction.addActionItem(BookDictionaryBrowsingFragment.ContextMenu.MyWord.getActionItem(fragment.resources))

        if (clickedMarkerColor == HighlightStyleType.Pink) {
            // 選択された箇所がピンク色
            quickAction.addActionItem(
                BookDictionaryBrowsingFragment.ContextMenu.RemoveHighlightPink.getActionItem(
                    fragment.resources
                )
            )
        } else {
            // 選択された箇所がピンク色以外
            quickAction.addActionItem(
                BookDictionaryBrowsingFragment.ContextMenu.HighlightPink.getActionItem(
                    fragment.resources
                )
            )
        }

        if (clickedMarkerColor == HighlightStyleType.Yellow) {
            // 選択された箇所が黄色
            quickAction.addActionItem(
                BookDictionaryBrowsingFragment.ContextMenu.RemoveHighlightYellow.getActionItem(
                    fragment.resources
                )
            )
        } else {
            // 選択された箇所が黄色以外
            quickAction.addActionItem(
                BookDictionaryBrowsingFragment.ContextMenu.HighlightYellow.getActionItem(
                    fragment.resources
                )
            )
        }

        if (clickedMarkerColor == HighlightStyleType.Green) {
            // 選択された箇所が緑色
            quickAction.addActionItem(
                BookDictionaryBrowsingFragment.ContextMenu.RemoveHighlightGreen.getActionItem(
                    fragment.resources
                )
            )
        } else {
            // 選択された箇所が緑色以外
            quickAction.addActionItem(
                BookDictionaryBrowsingFragment.ContextMenu.HighlightGreen.getActionItem(
                    fragment.resources
                )
            )
        }

        if (clickedMarkerColor == HighlightStyleType.Blue) {
            // 選択された箇所が青色
            quickAction.addActionItem(
                BookDictionaryBrowsingFragment.ContextMenu.RemoveHighlightBlue.getActionItem(
                    fragment.resources
                )
            )
        } else {
            // 選択された箇所が青色以外
            quickAction.addActionItem(
                BookDictionaryBrowsingFragment.ContextMenu.HighlightBlue.getActionItem(
                    fragment.resources
                )
            )
        }

        // The placeholder is removed only when an item is tapped; if the popup closes some other
        // way, it stays until the next menu replaces it by tag. Action ids that getMenu does not
        // recognise are ignored.
        quickAction.setOnActionItemClickListener { quickAction, _, actionId ->
            quickAction.dismiss()

            fragmentView.removeView(targetView)

            val menu = BookDictionaryBrowsingFragment.ContextMenu.getMenu(actionId)

            if (menu != null) {
                this.onSecondMenuClicked(menu)
            }
        }
        quickAction.show(targetView, width, height)
    }

    /**
     * The rectangle stays in dp and is converted in showSecondMenu. The text is saved first, so
     * MyWord or MyDict chosen from that menu send it.
     */
    fun clickHighlight(text: String?, clickRect: RectF, colorType: HighlightStyleType?) {

        if (!isSelectionMenuEnabled) return

        this.selectedText = text

        val leftDp = clickRect.left
        val topDp = clickRect.top
        val widthDp = clickRect.width()
        val heightDp = clickRect.height()

        showSecondMenu(leftDp, topDp, widthDp, heightDp, colorType)
    }

    /**
     * Delegates to the single DictSoundPlayer owned by this object; release frees it.
     */
    fun playSound(soundUrl: String) {
        dictSoundPlayer.play(soundUrl)
    }

    /**
     * Frees the sound player; call it once this object is no longer used.
     */
    fun release() {
        dictSoundPlayer.release()
    }

    /**
     * Finds the stored highlight matching the given rangy for the current config; if none matches,
     * nothing happens. Otherwise it deletes it, rebuilds and reloads the rangy string from the
     * remaining highlights, clears the selection and broadcasts a DELETE event carrying the
     * deleted highlight.
     */
    fun removeHighlight(rangy: String) {
        if (!isSelectionMenuEnabled) return
        val context = fragment.context ?: return

        val highlightConfig = this.highlightConfig ?: return

        val existHighlight = HighlightUtils.getHighlightForRangy(highlightConfig, rangy)

        if (existHighlight != null) {
            HighlightUtils.deleteHighlight(existHighlight)

            val nowRangy = HighlightUtils.generateRangyString(highlightConfig)
            command.loadRangy(nowRangy)
            textSelectionSupport?.clearSelection()

            HighlightUtils.sendHighlightBroadcastEvent(
                context,
                existHighlight,
                HighLightActionType.DELETE
            )
        }
    }
    /**
     * Builds a fixed six-item menu for a new selection, in the order MyDict, MyWord, Pink, Yellow,
     * Green, Blue. It uses the same conversion, offset and placeholder handling as showSecondMenu.
     */
    fun showFirstMenu(
        leftDp: Float,
        topDp: Float,
        widthDp: Float,
        heightDp: Float
    ){
        if (!isSelectionMenuEnabled) return
        val context = fragment.context ?: return
        val fragmentView = fragment.view ?: return
        if (fragmentView !is ViewGroup) return

        val left = CommonUtils.convertDpToPixel(context, leftDp)
        val top = CommonUtils.convertDpToPixel(context, topDp) + this.webViewTopOffset
        val width = CommonUtils.convertDpToPixel(context, widthDp)
        val height = CommonUtils.convertDpToPixel(context, heightDp)

        val targetView = createSelectionDummyTargetView(context, left, top, width, height)

        val prevView = fragmentView.findViewWithTag<View>(targetView.tag)
        if (prevView != null) {
            fragmentView.removeView(prevView)
        }

        fragmentView.addView(targetView)

        val quickAction = QuickAction(context, 0)

        quickAction.addActionItem(BookDictionaryBrowsingFragment.ContextMenu.MyDict.getActionItem(fragment.resources))
        quickAction.addActionItem(BookDictionaryBrowsingFragment.ContextMenu.MyWord.getActionItem(fragment.resources))

        quickAction.addActionItem(BookDictionaryBrowsingFragment.ContextMenu.HighlightPink.getActionItem(fragment.resources))
        quickAction.addActionItem(BookDictionaryBrowsingFragment.ContextMenu.HighlightYellow.getActionItem(fragment.resources))
        quickAction.addActionItem(BookDictionaryBrowsingFragment.ContextMenu.HighlightGreen.getActionItem(fragment.resources))
        quickAction.addActionItem(BookDictionaryBrowsingFragment.ContextMenu.HighlightBlue.getActionItem(fragment.resources))

        // Taps go to onFirstMenuClicked; the popup is dismissed and the placeholder removed before
        // the item is handled.
        quickAction.setOnActionItemClickListener { quickAction, _, actionId ->
            quickAction.dismiss()

            fragmentView.removeView(targetView)

            val menu = BookDictionaryBrowsingFragment.ContextMenu.getMenu(actionId)

            if (menu != null) {
                this.onFirstMenuClicked(menu)
            }
        }
        quickAction.show(targetView, width, height)
    }
}
