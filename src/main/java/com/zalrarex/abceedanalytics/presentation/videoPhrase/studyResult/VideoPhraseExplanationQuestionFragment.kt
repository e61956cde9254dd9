/*
 * Shows one explanation question of a video phrase study result and lets the user edit its memo,
 * change its acquired status, preview a selected phrase, open its answer history and report a bug.
 * The question is picked by an index read from the fragment arguments, and its data comes from a
 * view model shared with the host activity. Two collectors running while the view is at least
 * started redraw the labels and the dictation sentence separately, each only when its own part
 * changes. User actions go back through processIntent, and the memo editor's result returns
 * through an activity result launcher that posts an UpdateMemo intent.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseExplanationQuestionBinding
import com.zalrarex.abceedanalytics.domain.entity.business.study.dictation.DictationPhrase
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MovieParagraphMemoView
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.viewBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class VideoPhraseExplanationQuestionFragment : Hilt_VideoPhraseExplanationQuestionFragment(R.layout.fragment_video_phrase_explanation_question) {

    // UI関連
    private val binding by viewBinding(FragmentVideoPhraseExplanationQuestionBinding::bind)
    /**
     * Delegates.notNull throws if this is read before onCreate assigns it, so views and collectors
     * must only be set up after onCreate.
     */
    private var questionIndex: Int by Delegates.notNull()

    // ViewModel
    private val viewModel: VideoPhraseStudyResultViewModel by activityViewModels()

    // Activity Result APIs
    private val memoEditLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        val viewModel = NewAddMemoActivity.getMemoViewModel(result.data) ?: return@registerForActivityResult
        // The local named viewModel shadows the property, so the qualified this is needed to reach
        // the shared view model; when no memo can be read from the result data, the callback
        // returns without sending an intent.
        this@VideoPhraseExplanationQuestionFragment.viewModel.processIntent(
            VideoPhraseStudyResultViewModel.VideoPhraseStudyResultIntent.UpdateMemo(
                memoData = viewModel
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The index is stored by newInstance with putSerializable as a boxed Int, which getInt
        // reads back.
        questionIndex = requireArguments().getInt(ARG_QUESTION_INDEX)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeState()
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(state: ExplanationQuestionState) {
        // The label shows a one-based position over the list size, so index 2 of 5 questions reads
        // "3/5".
        binding.explanationPagingLbl.text = "${questionIndex + 1}/${viewModel.studyResultState.value?.explanationState?.explanationQuestionList?.size}"

        // 問題
        binding.japaneseLbl.text = state.japaneseText

        // 表示テキスト
        val isEmptyTranslation = state.translation.isBlank()
        val isEmptyExplanation = state.explanation.isBlank()
        // The aside is hidden only when both texts are blank. A blank translation with a non-blank
        // explanation keeps the aside visible but hides only the meaning title and label.
        binding.videoPhraseExplanationAside.visibility = if (isEmptyTranslation && isEmptyExplanation) GONE else VISIBLE
        binding.videoPhraseExplanationMeaningTitleLbl.visibility = if (!isEmptyTranslation) VISIBLE else GONE
        binding.videoPhraseExplanationMeaningLbl.apply {
            visibility = if (!isEmptyTranslation) VISIBLE else GONE
            text = state.translation
        }
        binding.videoPhraseExplanationPhraseExplanationTitleLbl.visibility = if (!isEmptyExplanation) VISIBLE else GONE
        binding.videoPhraseExplanationPhraseExplanationLbl.apply {
            visibility = if (isEmptyExplanation) GONE else VISIBLE
            text = state.explanation
        }

        // 回答回数情報
        binding.succeedAnswerCountLbl.text = state.succeedCount.toString()
        binding.wrongAnswerCountLbl.text = state.wrongCount.toString()

        // 習得状態
        binding.videoPhraseExplanationQuestionAcquiredView.status = state.status

        // The memo view shows the memo text of this question's state.
        binding.videoPhraseExplanationMemo.memoText = state.memoData.text
    }

    private fun updateSentence(dictationPhraseList: List<DictationPhrase>, userChooseList: List<String>) {
        // Builds the sentence items from the dictation phrases combined with the user's chosen
        // words, then hands them to the sentence view.
        val dictationSentence = DictationSentenceView.generateExplanationItemList(dictationPhraseList, userChooseList)
        binding.dictationAnswerSentence.setPhraseItemList(dictationSentence)
    }

    private fun observeState() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            // mapNotNull skips emissions where the state or its explanation state is null.
            // Indexing at questionIndex throws if the list is shorter than the index.
            viewModel.studyResultState.mapNotNull { it?.explanationState }.map {
                it.explanationQuestionList[questionIndex]
            }.distinctUntilChanged().collect {
                // distinctUntilChanged compares the question state by equals, so the UI is redrawn
                // only when this page's question changes, not when another question in the list
                // changes.
                updateUI(it)
            }
        }
        // This runs as a separate collector so the sentence view is rebuilt only when the phrase
        // list or the user's choices change, not on memo or status updates.
        viewLifecycleOwner.launchOnLifecycleStarted {
            viewModel.studyResultState.mapNotNull { it?.explanationState }
                .map { it.explanationQuestionList[questionIndex] }
                .map {
                    // Pairing both lists lets distinctUntilChanged compare them together, so a
                    // change in either one triggers a rebuild.
                    it.dictationPhraseList to it.userChooseList
                }.distinctUntilChanged().collect { (dictationPhraseList, userChooseList) ->
                    updateSentence(dictationPhraseList, userChooseList)
                }
        }
    }

    private fun setupViews() {
        // 問題に対するメモの編集ボタン
        binding.videoPhraseExplanationMemo.listener = object : MovieParagraphMemoView.MemoListener {
            // Returns without opening the editor if the fragment is detached or the current
            // explanation question has no memo data.
            override fun onClickEditMemo() {
                val context = context ?: return
                val intent = NewAddMemoActivity.newIntent(
                    context,
                    viewModel.studyResultState.value?.explanationState?.currentExplanationQuestionState?.memoData
                        ?: return
                )
                memoEditLauncher.launch(intent)
            }
        }
        // 問題の習得状態変更
        binding.videoPhraseExplanationQuestionAcquiredView.allowUnanswered = false
        // Each status change sends UpdateQuestionStatus with the test id and this page's question
        // id. Nothing is sent while the state is null.
        binding.videoPhraseExplanationQuestionAcquiredView.setChangeListener { status ->
            val questionState = viewModel.studyResultState.value ?: return@setChangeListener
            val explanationQuestionState = questionState.explanationState.explanationQuestionList[questionIndex]
            viewModel.processIntent(
                VideoPhraseStudyResultViewModel.VideoPhraseStudyResultIntent.UpdateQuestionStatus(
                    status = status,
                    idTest = questionState.idTest,
                    questionId = explanationQuestionState.questionId
                )
            )
        }
        binding.dictationAnswerSentence.setSelectionListener(object : DictationSentenceView.SelectionListener {
            // テキストが選択されるたびに呼ばれる
            override fun onSelectionStarted(selectedText: String) {
                // A blank selection is sent as a null phrase, so selecting only spaces sends null
                // instead of the spaces.
                viewModel.processIntent(VideoPhraseStudyResultViewModel.VideoPhraseStudyResultIntent.UpdatePreviewPhrase(
                    phrase = selectedText.ifBlank { null }
                ))
            }
        })
        // 問題回答の履歴
        binding.answeredHistoryBtn.setOnClickListener {
            // Reads the latest state at click time, so the history opens for this page's question
            // under the current test id.
            val questionState = viewModel.studyResultState.value ?: return@setOnClickListener
            val explanationQuestionState = questionState.explanationState.explanationQuestionList[questionIndex]
            val context = context ?: return@setOnClickListener
            startActivity(
                VideoPhraseQuestionAnswerHistoryActivity.newIntent(
                    context = context,
                    idTest = questionState.idTest,
                    questionId = explanationQuestionState.questionId
                )
            )
        }
        // 問題に対するバグレポートの報告ボタン
        binding.questionBugReportBtn.setOnClickListener {
            val questionState = viewModel.studyResultState.value ?: return@setOnClickListener
            val explanationQuestionState = questionState.explanationState.explanationQuestionList[questionIndex]
            val dialog = VideoPhraseBugReportDialogFragment.newInstance(
                idTest = questionState.idTest,
                questionId = explanationQuestionState.questionId,
                englishText = explanationQuestionState.englishText,
                japaneseText = explanationQuestionState.japaneseText,
            )
            // The dialog is shown through childFragmentManager, so it belongs to this fragment
            // rather than to the activity.
            dialog.showAsBottomSheet(childFragmentManager)
        }
    }

    companion object {
        private const val ARG_QUESTION_INDEX = "ARG_QUESTION_INDEX"

        /**
         * position is the zero-based index into explanationQuestionList that this page will
         * display.
         */
        fun newInstance(position: Int) = VideoPhraseExplanationQuestionFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_QUESTION_INDEX, position)
            }
        }
    }
}
