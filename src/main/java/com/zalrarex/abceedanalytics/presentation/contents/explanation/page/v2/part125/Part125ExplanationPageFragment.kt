/*
 * Shows the explanation for one item of a pager, chosen by index from a content list that is
 * shared across the activity, and tracks study time while the page is visible. Once the view
 * exists, the page observes that list, picks the study-time id, loads the item's memo in a
 * coroutine and passes content, memo and display flags to the explanation view. The view calls
 * back into this fragment. The fragment forwards downloads, status updates, memo edits and
 * reference popups to a host found in onAttach, and ignores highlight and word-list events. Study
 * time pauses and resumes with the fragment's lifecycle.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part125

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentPart125ExplanationPageBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEventListener
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.explanation.CategoryExplanationSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPagePresenter
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.StudyTopViewModel
import com.zalrarex.abceedanalytics.presentation.purchase.contents.UnlockContentsFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Part125ExplanationPageFragment : Hilt_Part125ExplanationPageFragment(), ExplanationPageFragment, OnExplanationChildViewInteractionListener {
    /**
     * Injected by Hilt; it keeps the study-time timer and looks up memos for this page.
     */
    @Inject
    lateinit var presenter: ExplanationPagePresenter
    /**
     * Inflated on first access and kept for the life of this fragment instance, so each
     * onCreateView returns the same root view.
     */
    private val binding: FragmentPart125ExplanationPageBinding by lazy { FragmentPart125ExplanationPageBinding.inflate(layoutInflater) }
    private var listener: Part125ExplanationPageListener? = null
    /**
     * Both view models are scoped to the activity, so every page and the host share the same
     * content list, flags and task state.
     */
    private val vm: ContentsExplanationViewModel by activityViewModels()
    private val studyTopVm: StudyTopViewModel by activityViewModels()

    // 表示用データ
    private var mHeaderListener: ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener? = null // ヘッダー設定用リスナー
    private var textViewActionModeEventListener: TextViewActionModeEventListener? = null

    /**
     * Callbacks the host (parent fragment or activity) implements to act on events this page
     * cannot handle itself.
     */
    interface Part125ExplanationPageListener {
        fun onClickGoContents()
        fun onClickDownload(content: ContentsStatusViewModel)
        fun onUpdateContent(content: ContentsStatusViewModel, status: AcquiredStatusType)
        fun showEditMemo(memo: MemoViewModel, content: ContentsStatusViewModel)
        fun showReferencePopup(ref_test_id: String, num_part: Int, num_question: Int, focusedWord: String?)
        fun onRemoveHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list:List<String>)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments the page observes nothing and stays blank; a Bundle with no index key
        // yields 0 here.
        val pagerIndex = arguments?.getInt(ARG_PAGER_INDEX) ?: return
        // The default of true applies only when arguments is null; a Bundle missing the key yields
        // false.
        val isShowAnswerEnable = arguments?.getBoolean(ARG_ALLOW_SHOW_ANSWER) ?: true
        // The original is shown if either the argument or the shared showOrigin flag asks for it.
        val isOriginShowEnable = arguments?.getBoolean(ARG_SHOW_ORIGIN) == true || vm.showOrigin.value == true

        // distinctUntilChanged skips re-emissions of an equal list, so study-time setup and
        // redrawing run only when the list actually changes.
        vm.contentList.distinctUntilChanged().observe(viewLifecycleOwner) { contents ->
            val content = contents.getOrNull(pagerIndex)
            // An index beyond the list, for example 5 with a list of 3, is logged and the page is
            // left as it is.
            if (content == null) {
                Log.e(LogUtils.TAG(this), "Content not found at index: $pagerIndex, list size: ${contents.size}")
                return@observe
            }
            initStudyTime(CommonUtils.createIdBookFromIdTest(content.id_test))
            setupExplanation(content, isShowAnswerEnable, isOriginShowEnable)
        }

        // While a task is running, the required-status control in the view cannot be clicked.
        vm.isTask.observe(viewLifecycleOwner) {
            binding.part125ExplanationView.isClickableRequiredStatus = !it
        }
    }

    override fun onStartSelection() {}

    override fun onEndSelection() {}

    /**
     * Study time stops while the page is paused and restarts in onResume.
     */
    override fun onPause() {
        super.onPause()
        presenter.pauseStudyTime()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumeStudyTime()
    }

    // 学習時間を持たせる教材を設定する
    fun initStudyTime(idBook: String) {
        // Picks the study-time id. A recommended task or review-only mode uses the fixed id
        // "explanation". Otherwise the first non-null of vm.idStudyTime, the shared idBook and the
        // id derived from the test is used. For example, with no task, review-only off and
        // idStudyTime null, a shared idBook of "B1" wins over the derived id.
        val task = studyTopVm.task.value
        val isModeReviewOnly = studyTopVm.isModeReviewOnly.value == true
        val id = if (task?.task_info?.is_recommend_task == true || isModeReviewOnly) {
            "explanation"
        } else {
            vm.idStudyTime ?: studyTopVm.idBook.value ?: idBook
        }
        presenter.initStudyTime(id, task?.task_info?.id_task)
        // Timing starts at once after setup rather than waiting for the next onResume.
        presenter.resumeStudyTime()
    }

    override fun onAttach(context: Context) {
        LogUtils.TAG(this)
        super.onAttach(context)
        // A parent fragment takes priority over the activity as host. Each of the three interfaces
        // is checked on its own, so a host may provide any subset; a missing one leaves its field
        // null and the calls that use it do nothing.
        val ctx = parentFragment ?: activity
        if (ctx != null) {
            if (ctx is Part125ExplanationPageListener) {
                listener = ctx
            }
            if (ctx is ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener) {
                mHeaderListener = ctx
            }
            if (ctx is TextViewActionModeEventListener) {
                textViewActionModeEventListener = ctx
            }
        }
    }

    // クリック: カテゴリ・解説
    override fun onClickCategoryExp(nameCategory: String) {
        val sheet = CategoryExplanationSheetFragment.newInstance(nameCategory)
        // Shown through the child fragment manager, so the sheet belongs to this page.
        sheet.showAsBottomSheet(childFragmentManager, this)
    }

    private fun setupExplanation(content: ContentsStatusViewModel, isShowAnswerEnable: Boolean, isOriginShowEnable:Boolean) {
        // Runs in the view lifecycle scope, so a memo lookup still running when the view is
        // destroyed is cancelled before it draws.
        viewLifecycleOwner.lifecycleScope.launch {
            val map = HashMap<String, MemoViewModel?>()

            val memo = presenter.findMemo(content.id_test, content.num_part, content.num_question)
            // The map holds at most one entry, keyed by the content's replacedUniqueId; with no
            // memo the view is drawn with a null memo.
            memo?.let { map[content.replacedUniqueId] = it }
            drawExplanationView(content, map, isShowAnswerEnable, isOriginShowEnable)
        }

    }

    private fun drawExplanationView(content: ContentsStatusViewModel, memoMap: MutableMap<String, MemoViewModel?>, isShowAnswerEnable:Boolean, isOriginShowEnable:Boolean) {
        binding.part125ExplanationView.apply {
            // Makes the explanation view render in software.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            visibility = View.VISIBLE
            drawExplanation(
                listener = this@Part125ExplanationPageFragment,
                content = content,
                main_file_name = content.detail.question_image_name,
                exp_file_name = content.detail.image_file_name,
                isMultiMode = content.isSelectMultiMode,
                headerListener = mHeaderListener,
                memo = memoMap[content.replacedUniqueId],
                allowShowAnswer = isShowAnswerEnable,
                showOrigin = isOriginShowEnable,
                focusedPhrase = vm.focusedPhrase.value,
                focusedWord = vm.focusedWord.value,
                )
            // The qualified this is needed because inside apply the bare name would refer to the
            // view's own property. The forwarder reads the fragment's host listener at each call,
            // so a null host silently drops selection events.
            textViewActionModeEventListener = (object : TextViewActionModeEventListener {
                override fun onActionModeStarted(selectedText: String, selectedSentence: String?) {
                    this@Part125ExplanationPageFragment.textViewActionModeEventListener?.onActionModeStarted(selectedText, selectedSentence)
                }

                override fun onActionModeFinished() {
                    this@Part125ExplanationPageFragment.textViewActionModeEventListener?.onActionModeFinished()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results reach the unlock screen only through this forwarding, because it is
        // found by tag among this page's children.
        childFragmentManager.findFragmentByTag("UnlockContentsFragment")?.let {
            if (it is UnlockContentsFragment) it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClickDownload(content: ContentsStatusViewModel) {
        listener?.onClickDownload(content)
    }

    override fun onUpdateContent(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        listener?.onUpdateContent(content, status)
    }

    /**
     * This page ignores highlight removal, so the host's onRemoveHighlight is not called from
     * here.
     */
    override fun onRemoveHighlight(id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>) {
        // NOOP
    }

    /**
     * Redraws with the memo freshly loaded by the presenter, reading the content list once. Unlike
     * onViewCreated, it does not reset study time.
     */
    override fun reloadMemo(memo: MemoViewModel) {
        val pagerIndex = arguments?.getInt(ARG_PAGER_INDEX) ?: return
        val isShowAnswerEnable = arguments?.getBoolean(ARG_ALLOW_SHOW_ANSWER) ?: true
        val isOriginShowEnable = arguments?.getBoolean(ARG_SHOW_ORIGIN) == true || vm.showOrigin.value == true

        observeOnce(vm.contentList, viewLifecycleOwner) { contents ->
            val content = contents.getOrNull(pagerIndex)
            if (content == null) {
                Log.e(LogUtils.TAG(this), "Content not found at index: $pagerIndex, list size: ${contents.size}")
                return@observeOnce
            }
            setupExplanation(content, isShowAnswerEnable, isOriginShowEnable)
        }
    }

    /**
     * Clears any text selection held by the explanation view.
     */
    override fun deselectText() {
        binding.part125ExplanationView.clearSelection()
    }

    override fun onClickEditMemo(memo: MemoViewModel, content: ContentsStatusViewModel) {
        listener?.showEditMemo(memo, content)
    }

    /**
     * Highlight markers and the my-word actions below do nothing on this page.
     */
    override fun setHighlightMarker(marker: HighlightMarkerStatus, onMarkerApplied: (() -> Unit)?) {
        // NOOP
    }

    override fun onClickEditMyWord(content: ContentsStatusViewModel) {
        // NOOP
    }

    override fun startMyWordEdit(word: String, phrase: String?, content: ContentsStatusViewModel?) {
        // NOOP
    }

    /**
     * Passed straight to the host; nothing happens if no host implements the listener.
     */
    override fun showReferencePopup(ref_test_id: String, num_part: Int, num_question: Int, focusedWord: String?) {
        listener?.showReferencePopup(ref_test_id, num_part, num_question, focusedWord)
    }

    // Dialogs
    fun showAlert(message: String) {
        // Simple message dialog with a single OK button.
        AlertDialogFragment.Builder(this).message(message).positive(R.string.ok).show()
    }

    companion object {
        private const val ARG_PAGER_INDEX = "ARG_PAGER_INDEX"
        private const val ARG_ALLOW_SHOW_ANSWER = "ARG_ALLOW_SHOW_ANSWER"
        private const val ARG_SHOW_ORIGIN = "ARG_SHOW_ORIGIN"
        /**
         * The only place the three arguments are written; onViewCreated and reloadMemo read them
         * back with the same keys.
         */
        fun newInstance(pagerIndex: Int, allowShowAnswer: Boolean, showOrigin:Boolean): Part125ExplanationPageFragment =
            Part125ExplanationPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAGER_INDEX, pagerIndex)
                    putBoolean(ARG_ALLOW_SHOW_ANSWER, allowShowAnswer)
                    putBoolean(ARG_SHOW_ORIGIN, showOrigin)
                }
            }
    }
}
