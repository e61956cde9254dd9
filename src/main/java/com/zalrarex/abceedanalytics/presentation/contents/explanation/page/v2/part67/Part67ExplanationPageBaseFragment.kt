/*
 * Shows one page of a pager of grouped Part 6/7 explanations and keeps its text-selection,
 * highlight and memo state in sync with the hosting screen. On view creation it combines the
 * activity-scoped grouped info and content list and uses its pager index to find the group's
 * questions. It then draws them into the contents view, starts study-time tracking through the
 * presenter and loads each question's memo into the fragment-scoped view model. While resumed, it
 * is registered on the default EventBus and turns low-level selection events into the explanation
 * screen's shared selection events. When the WebView fallback is active, view setup, EventBus
 * registration and study-time calls are skipped.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part67

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.FragmentPart67ExplanationPageBaseBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.presentation.common.ActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewAvailabilityState
import com.zalrarex.abceedanalytics.presentation.common.webview.WebViewScreen
import com.zalrarex.abceedanalytics.presentation.contents.common.Part67ExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.ContentsExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPagePresenter
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetViewModel
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.StudyTopViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * part6・part7の問題解説ページの実装クラス.
 *
 * @see com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPageFragment
 */
@AndroidEntryPoint
class Part67ExplanationPageBaseFragment : Hilt_Part67ExplanationPageBaseFragment(), ExplanationPageFragment {

    /**
     * Inflated lazily on first access, so the same binding instance is shared by onCreateView and
     * every later view call.
     */
    private val binding by lazy {
        FragmentPart67ExplanationPageBaseBinding.inflate(layoutInflater)
    }

    /**
     * Must be assigned before onResume or the first combined emission, because both call it;
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ExplanationPagePresenter

    /**
     * Its isFallbackActive flag gates onViewCreated, onResume, onPause, deselectText and
     * setHighlightMarker, so the contents view is only driven when the flag is off.
     */
    private val webViewState = WebViewAvailabilityState(WebViewScreen.PART67_EXPLANATION)

    // このFragmentにアタッチされるPart67ExplanationPageViewModel
    private val part67Vm by viewModels<Part67ExplanationPageViewModel>()

    // ActivityにアタッチされるContentsExplanationViewModel
    private val parentVm by activityViewModels<ContentsExplanationViewModel>()

    /**
     * Activity-scoped, so the task, review-only flag and book id read in initStudyTime come from
     * the same instance the other pages share.
     */
    private val studyTopVm by activityViewModels<StudyTopViewModel>()

    /**
     * Shared at activity scope: the font size from the arguments is posted here, and every page
     * observing it redraws with the new size.
     */
    private val fontSizeSettingVm by activityViewModels<FontSizeSettingSheetViewModel>()

    /**
     * Set in onAttach only when the parent fragment, or else the activity, implements the header
     * listener; otherwise it stays null.
     */
    private var mHeaderListener: ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener? =
        null

    /**
     * Set in onAttach only when the attaching context implements the selectable-label listener.
     */
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null

    companion object {
        private const val ARG_PAGER_INDEX = "ARG_PAGER_INDEX"
        private const val ARG_ALLOW_SHOW_ANSWER = "ARG_ALLOW_SHOW_ANSWER"
        private const val ARG_FONT_SIZE_CLASS = "ARG_FONT_SIZE_CLASS"
        /**
         * Builds the page with its arguments; pagerIndex is an index into the whole content list,
         * not a position inside a group.
         */
        fun newInstance(
            pagerIndex: Int,
            allowShowAnswer: Boolean,
            fontSizeClass: String
        ) = Part67ExplanationPageBaseFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PAGER_INDEX, pagerIndex)
                putBoolean(ARG_ALLOW_SHOW_ANSWER, allowShowAnswer)
                putString(ARG_FONT_SIZE_CLASS, fontSizeClass)
            }
        }
    }

    /**
     * メモ編集Activity遷移Launcher.
     */
    private val editMemoActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Cancelled or failed edits leave the memo list untouched.
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val bundle = it.data?.extras ?: return@registerForActivityResult
            if (!bundle.containsKey(NewAddMemoActivity.INTENT_MEMO)) return@registerForActivityResult
            // A missing extra, or one that does not deserialize as a MemoViewModel, ends the
            // callback without posting anything.
            val memo =
                bundle.getSerializableCompat(
                    NewAddMemoActivity.INTENT_MEMO,
                    MemoViewModel::class.java
                ) ?: return@registerForActivityResult

            // Replaces, by unique key, the memo that matches the edited one. For example, with [A,
            // B] and an edited B', the result is [A, B']. If the list has never been posted, the
            // edited memo becomes the whole list.
            val memos =
                part67Vm.memoList.value?.map { m: MemoViewModel ->
                    if (m.generateUniqueKey() == memo.generateUniqueKey()) {
                        memo
                    } else {
                        m
                    }
                } ?: listOf(memo)

            part67Vm.postMemoList(memos)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A page nested in a pager fragment takes the header listener from that fragment; a page
        // hosted directly takes it from the activity.
        val listener = if (parentFragment != null) {
            parentFragment
        } else {
            activity
        }

        if (listener is ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener) {
            mHeaderListener = listener
        }

        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
    }

    /**
     * The content view is provided through the WebView state helper, which receives the binding
     * root lazily.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = webViewState.createPageView(this) { binding.root }

    /**
     * 各{@link ExplanationPageFragment}のViewCreateの呼ばれるタイミング.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // WebViewが使えない場合はViewModel購読もスキップ
        if (webViewState.isFallbackActive) return

        // Bundleには元々のリストindex（Group内ではなく全解説リストとして扱う）
        val bundle = arguments ?: return

        // Missing keys fall back to Bundle defaults: 0 for the index and false for
        // allowShowAnswer.
        val pagerIndex = bundle.getInt(ARG_PAGER_INDEX)
        val allowShowAnswer = bundle.getBoolean(ARG_ALLOW_SHOW_ANSWER)
        // The font size from the arguments is pushed into the shared view model before the
        // observers below are set up.
        bundle.getString(ARG_FONT_SIZE_CLASS)?.let {
            fontSizeSettingVm.postFontSize(FontSizeClass.get(it))
        }

        // Runs again whenever either source emits, so the group list is reposted, study time
        // re-initialised, the view redrawn and memos re-queried each time.
        LiveDataTransformations.combineLatest(parentVm.groupedContentsInfo, parentVm.contentList)
            .observe(viewLifecycleOwner) { (groupedContentsInfo, contentList) ->
                val currentContent = contentList.getOrNull(pagerIndex)
                    ?: return@observe
                // The second element of the group map entry is the list of questions in this
                // page's group. If the entry is absent, nothing is drawn for this emission.
                val contentStatusViewModels = groupedContentsInfo.groupedContentsMap[currentContent.groupedKey]?.second
                    ?: return@observe

                // このページがフォーカス中のグループならそのInnerIndex、でなければ0を初期表示に使う
                val focusedGroupInnerIndex =
                    if (groupedContentsInfo.focusedGroupIndex == pagerIndex) {
                        // For example, with focusedGroupIndex 3 and inner index 2, page 3 opens at
                        // index 2, and page 4 opens at 0.
                        groupedContentsInfo.focusedGroupInnerIndex
                    } else {
                        0
                    }
                part67Vm.postGroupedContentList(contentStatusViewModels)

                // The book id is derived from the content's test id and serves only as the last
                // fallback in initStudyTime.
                initStudyTime(CommonUtils.createIdBookFromIdTest(currentContent.id_test))
                setupExplanation(
                    contentStatusViewModels,
                    focusedGroupInnerIndex,
                    parentVm.focusedWord.value,
                    parentVm.focusedPhrase.value,
                    allowShowAnswer
                )
                // グループ内の各問題のメモを取得する
                viewLifecycleOwner.lifecycleScope.launch {
                    // Memos are looked up one question at a time in group order; questions with no
                    // memo are left out, so the list can be shorter than the group or empty.
                    val list = mutableListOf<MemoViewModel>()
                    contentStatusViewModels.forEach { stat ->
                        val memo = presenter.findMemo(stat.id_test, stat.num_part, stat.num_question)
                        if (memo != null) {
                            list.add(memo)
                        }
                    }
                    part67Vm.postMemoList(list)
                }
            }

        // FontSize変更でNotify走るので監視
        fontSizeSettingVm.fontSize.distinctUntilChanged().observe(viewLifecycleOwner) {
            // distinctUntilChanged stops repeated posts of the same size from resizing the view
            // again.
            binding.part67ContentsView.changeFontSize(it.toStoredName())
        }
    }

    override fun onResume() {
        super.onResume()
        // In fallback mode the page only shows the fallback dialog when visible and never
        // registers with EventBus, which is why onPause also returns early.
        if (webViewState.isFallbackActive) {
            webViewState.showDialogIfPageVisible(this)
            return
        }
        // Registration is paired with unregister in onPause, so the @Subscribe handlers below only
        // receive events while this page is resumed.
        EventBus.getDefault().register(this)
        presenter.resumeStudyTime()
    }

    override fun onPause() {
        super.onPause()
        if (webViewState.isFallbackActive) return
        EventBus.getDefault().unregister(this)
        presenter.pauseStudyTime()
    }

    /**
     * 勉強時間計測関係初期化.
     *
     * @param idBook 勉強タイム取得のIdBookのフォールバック
     */
    private fun initStudyTime(idBook: String) {
        // Both values are read once, at init time; a null review-only flag counts as false.
        val task = studyTopVm.task.value
        val isModeReviewOnly = studyTopVm.isModeReviewOnly.value ?: false

        // リコメンド時・復習のみモード時は固定のIDを使う
        val realIdBook =
            if (task?.task_info?.is_recommend_task == true || isModeReviewOnly) {
                "explanation"
            } else {
                // The id is chosen in priority order: the parent's study-time id, then the study
                // top book id, then the id derived from the test. For example, with idStudyTime
                // null and idBook "b1", the result is "b1".
                parentVm.idStudyTime ?: studyTopVm.idBook.value ?: idBook
            }

        // Resuming right after init means time counts from the first draw, even before onResume
        // has been called.
        presenter.initStudyTime(realIdBook, task?.task_info?.id_task)
        presenter.resumeStudyTime()
    }

    /**
     * 解説Viewを設定.
     * @param groupedContentList グルーピングされた解答のリスト
     * @param choicePagerIndex 今現在アクティブなPagerIndex
     *
     */
    private fun setupExplanation(
        groupedContentList: List<ContentsStatusViewModel>,
        choicePagerIndex: Int,
        focusWord: String?,
        focusPhrase: String?,
        allowShowAnswer: Boolean
    ) {
        // The contents view is switched to software rendering before drawing.
        binding.part67ContentsView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The origin text is set only when the first question is flagged is_eiken and its book
        // name is not blank.
        groupedContentList.firstOrNull()?.detail?.takeIf { it.is_eiken }?.name_book?.takeIf { it.isNotBlank() }?.let {
            binding.part67ContentsView.setOriginText(it)
        }
        // When the fragment is not attached to an activity, nothing is drawn.
        val activity = this.activity ?: return
        // When the shared font size has no value yet, the default class's stored name is used.
        binding.part67ContentsView.drawContent(
            activity = activity,
            fm = childFragmentManager,
            lifecycle = lifecycle,
            contents = groupedContentList,
            bottomPagerIndex = choicePagerIndex,
            fontSizeClass = fontSizeSettingVm.fontSize.value?.toStoredName()
                ?: FontSizeClass.default.toStoredName(),
            allowShowAnswer = allowShowAnswer,
            focusedWord = focusWord,
            focusedPhrase = focusPhrase
        )
    }

    /**
     * 選択状態の解除.
     */
    override fun deselectText() {
        if (webViewState.isFallbackActive) return
        binding.part67ContentsView.clearSelection()
    }

    /**
     * テキスト選択モード完了.
     * @see com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.ContentsExplanationPageFragment.OnSelectionFinished
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionModeFinished(event: ActionModeEvent.OnActionModeFinished) {
        // Passes the generic action-mode end on as the explanation screen's selection-finished
        // event.
        EventBus.getDefault().post(ContentsExplanationPageFragment.OnSelectionFinished())
    }

    // マーカー色をハイライトスタイルに変換して適用し、解除指定ならハイライトを外す
    override fun setHighlightMarker(
        marker: HighlightMarkerStatus,
        onMarkerApplied: (() -> Unit)?
    ) {

        if (webViewState.isFallbackActive) return
        // The when expression covers every marker status; for example, Red maps to the Pink style,
        // and UnHighlight yields null, which removes the highlight instead.
        val highlightStyle = when (marker) {
            HighlightMarkerStatus.Yellow -> HighlightStyleType.Yellow
            HighlightMarkerStatus.Green -> HighlightStyleType.Green
            HighlightMarkerStatus.Blue -> HighlightStyleType.Blue
            HighlightMarkerStatus.Red -> HighlightStyleType.Pink
            HighlightMarkerStatus.UnHighlight -> null
        }

        if (highlightStyle != null) {
            // onMarkerApplied is passed through unchanged to the contents view in both branches.
            binding.part67ContentsView.setHighlight(highlightStyle, onMarkerApplied)
        } else {
            binding.part67ContentsView.highlightRemove(onMarkerApplied)
        }
    }

    /**
     * メモを再描画する.
     *
     * @param memo 対象のメモ
     */
    override fun reloadMemo(memo: MemoViewModel) {
        // A null or empty list becomes just the given memo; otherwise the memo with the same
        // unique key is swapped in, for example [A, B] with B' gives [A, B'].
        val memoList =
            part67Vm.memoList.value?.takeIf { it.isNotEmpty() }?.map { m ->
                if (m.generateUniqueKey() == memo.generateUniqueKey()) {
                    memo
                } else {
                    m
                }
            } ?: listOf(memo)
        part67Vm.postMemoList(memoList)
    }

    /**
     * テキスト選択開始時に、選択テキストとハイライト情報を通知する.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionModeStarted(event: ActionModeEvent.OnActionModeStarted) {
        // The selection data is gathered asynchronously by the view; the event is posted from its
        // callback, carrying the style of any existing highlight.
        binding.part67ContentsView.getSelectedTextWithPhraseAndHighlightInfo { selectedText, selectedPhrase, highlightInfo ->
            EventBus.getDefault().post(
                ContentsExplanationPageFragment.OnSelectionChanged(
                    selectedText = selectedText,
                    selectedSentence = selectedPhrase,
                    style = highlightInfo?.style
                )
            )
        }
    }

    /**
     * TextViewのテキスト選択開始Event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextViewActionModeStarted(event: TextViewActionModeEvent.OnActionModeStarted) {
        // Selections in plain TextViews carry no highlight information, so style is always null
        // here.
        EventBus.getDefault().post(
            ContentsExplanationPageFragment.OnSelectionChanged(
                selectedText = event.selectedText,
                selectedSentence = event.selectedSentence,
                style = null
            )
        )
    }

    /**
     * TextViewのテキスト選択終了Event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTextViewActionModeFinished(event: TextViewActionModeEvent.OnActionModeFinished) {
        EventBus.getDefault().post(ContentsExplanationPageFragment.OnSelectionFinished())
    }

    /**
     * Memo編集リクエスト.
     * メモ編集Activityを起動する
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickEditMemo(event: Part67ExplanationPageFragment.Event.OnClickEditMemo) {
        // Without an attached context, the edit request is dropped.
        val context = context ?: return
        // 新しいAddMemoのActivityを開く
        val intent = NewAddMemoActivity.newIntent(context, event.content, event.memo)

        // The result comes back to editMemoActivityLauncher, which merges the edited memo into the
        // list.
        editMemoActivityLauncher.launch(intent)
    }
}
