/*
 * Renders one multiple-choice question, or its explanation, inside a scrolling container, passing
 * the drawing of text, images and choices to DrawContentChoiceHelper. drawContentWithChoice shows
 * the question with its header and hides every explanation-only view. drawExplanation picks one of
 * two headers, draws the answer and explanation, and adds an optional memo and category row. Both
 * methods make the main and choice texts selectable and report text selection to
 * textViewActionModeEventListener when it is set, or else post events on the default EventBus.
 * setChoices recolours the seven choices from the correct and chosen answer numbers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common.choice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutContentsWithChoiceBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEventListener
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.contents.common.MemoExplanationView
import com.zalrarex.abceedanalytics.presentation.contents.common.MockExamExplanationView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.utils.CommonUtils
import kotlin.math.max
import kotlin.math.min
import org.greenrobot.eventbus.EventBus

/**
 * A NestedScrollView whose content is the inflated choice layout, with up to seven choice rows.
 */
class ContentWithChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as the parent on the first access to binding, not
     * during construction.
     */
    private val binding: LayoutContentsWithChoiceBinding by lazy {
        LayoutContentsWithChoiceBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * Writing this forces the layout to inflate and forwards the value to the study-history header
     * before storing it.
     */
    var isClickableRequiredStatus: Boolean = true
        set(value) {
            binding.historyHeaderView.isClickableRequiredStatus = value
            field = value
        }

    /**
     * Position in this list is the 0-based form of the 1-based answer numbers that setChoices
     * compares against, so the first view is answer 1.
     */
    private val choiceViewList: List<ChoiceTextView> by lazy {
        listOf(
            binding.firstChoiceTextView,
            binding.secondChoiceTextView,
            binding.thirdChoiceTextView,
            binding.fourthChoiceTextView,
            binding.fifthChoiceTextView,
            binding.sixthChoiceTextView,
            binding.seventhChoiceTextView
        )
    }

    /**
     * When null, selection events go to the default EventBus instead of a direct callback.
     */
    var textViewActionModeEventListener: TextViewActionModeEventListener? = null

    /**
     * Fill viewport stretches the child to at least the scroll view's height, so short questions
     * still fill the screen.
     */
    init {
        this.setFillViewport(true)
        this.setVerticalScrollBarEnabled(false)
    }

    /**
     * Clearing focus on each selectable text (main, your answer and every choice) drops any active
     * selection highlight, and with it the copy menu.
     */
    fun clearSelection() {
        (listOf<TextView>(
            binding.mainTextView,
            binding.yourAnswerTextView
        ) + choiceViewList.map { it.textView }).forEach {
            it.clearFocus()
        }
    }

    /**
     * Question mode: draws the content with the plain header, without the answer or explanation,
     * and wires up text-selection reporting.
     */
    fun drawContentWithChoice(
        content: ContentsStatusViewModel,
        main_file_name: String?,
        needBottomPadding: Boolean = false,
        quizProgress: String? = null,
        isMultiMode: Boolean = false,
        showOrigin: Boolean,
        focusedPhrase: String? = null,
        focusedWord: String? = null
    ) {
        // Runs before any drawing, so in multi mode the helper sees the content after
        // updateFreeAnswer has changed it.
        if (isMultiMode) content.updateFreeAnswer()
        // Question mode always uses the plain header, never the study-history one that
        // drawExplanation may show.
        binding.historyHeaderView.visibility = View.GONE
        binding.headerView.visibility = View.VISIBLE
        binding.headerView.drawContent(content = content, isExplanationMode = false, quizProgress = quizProgress)
        // 問題画面で不要なViewをHIDDEN化
        binding.yourAnswerTextView.visibility = View.GONE
        binding.explanationImageView.visibility = View.GONE
        binding.expTextView.visibility = View.GONE
        binding.multiSelectAnswerView.visibility = View.GONE
        binding.memoExplanationView.visibility = View.GONE
        binding.tvNameCategoryArea.visibility = View.GONE
        // 問題文・選択肢の描画
        DrawContentChoiceHelper.drawContentWithChoice(
            context = context,
            content = content,
            main_file_name = main_file_name,
            needAnimation = true,
            mainTextView = binding.mainTextView,
            mainImageView = binding.mainImageView,
            choiceViews = choiceViewList,
            focusedPhrase = focusedPhrase,
            focusedWord = focusedWord,
        )

        // The 65dp bottom margin is only set when requested, and it goes on the explanation image
        // even though that image is hidden in this mode.
        if (needBottomPadding) {
            (binding.explanationImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    CommonUtils.convertDpToPixel(context, 65f)
                )
                binding.explanationImageView.layoutParams = this
            }
        }

        if (showOrigin) {
            // The contents_origin string is used as a format pattern that receives the book name.
            binding.referenceTextView.text = context?.getString(R.string.contents_origin)?.format(content.detail.name_book)
            binding.referenceTextView.visibility = View.VISIBLE
        } else {
            binding.referenceTextView.text = null
            binding.referenceTextView.visibility = View.GONE
        }

        // TextViewの文章選択のイベントを呼び出し元に passするための仕掛け
        val textViewsToObservePopup: List<TextView> =
            listOf<TextView>(binding.mainTextView) +
            choiceViewList.map { it.textView }
        // Each text view gets its own callback that captures that view, so the selection read
        // later belongs to the view that started the action mode.
        textViewsToObservePopup.forEach { textView ->
            textView.setTextIsSelectable(true)
            textView.customSelectionActionModeCallback =
                object : android.view.ActionMode.Callback {
                    // Returning true lets the action mode start at all.
                    override fun onCreateActionMode(
                        actionMode: android.view.ActionMode?,
                        menu: Menu?
                    ): Boolean {
                        return true
                    }

                    // Runs each time the selection menu is prepared, so the start event can be
                    // sent more than once during one selection.
                    override fun onPrepareActionMode(
                        action_mode: android.view.ActionMode?,
                        menu: Menu?
                    ): Boolean {
                        // Trims the system menu so only the copy action remains.
                        menu?.removeAllItemsExceptCopy(resources)
                        // The selection ends can be in either order when the user drags backwards:
                        // start 10 and end 4 become the range 4 to 10.
                        val startPosition = min(textView.selectionStart, textView.selectionEnd)
                        val endPosition = max(textView.selectionStart, textView.selectionEnd)
                        textView.text?.let {
                            val selectedText = it.subSequence(startPosition, endPosition).toString()
                            // The whole text is sent as context only when part of it is selected;
                            // if everything is selected, the sentence is null.
                            val sentence = if (selectedText == textView.text.toString()) {
                                null
                            } else {
                                textView.text.toString()
                            }
                            // If there is no listener, the safe call gives null and the elvis
                            // operator posts the same data on the EventBus instead.
                            textViewActionModeEventListener?.onActionModeStarted(
                                selectedText = selectedText, selectedSentence = sentence
                            ) ?: EventBus.getDefault()
                                .post(
                                    TextViewActionModeEvent.OnActionModeStarted(
                                        selectedText = selectedText, selectedSentence = sentence
                                    )
                                )
                        }
                        return true
                    }

                    // Returning false leaves the item click, such as copy, to the default
                    // handling.
                    override fun onActionItemClicked(
                        actionMode: android.view.ActionMode?,
                        item: MenuItem?
                    ): Boolean {
                        return false
                    }

                    // Whenever the selection mode closes, whether by copying or dismissing, the
                    // finished event goes to the listener or the EventBus.
                    override fun onDestroyActionMode(p0: android.view.ActionMode?) {
                        val onFinished: (() -> Unit)? = {
                            (textViewActionModeEventListener?.onActionModeFinished() ?: EventBus.getDefault()
                            .post(TextViewActionModeEvent.OnActionModeFinished()))
                        }
                        onFinished?.invoke()
                    }
                }
        }


        // ActionMode終了のイベントを呼び出し元に passするための仕掛け
        listOf(
            binding.mainTextView,
        ).forEach {
            // A tap on the main text also sends the finished event, so the caller can close any
            // selection UI it opened.
            it.setOnClickListener {
                (textViewActionModeEventListener?.onActionModeFinished()
                    ?: EventBus.getDefault()
                        .post(TextViewActionModeEvent.OnActionModeFinished())
                        )
            }
        }

        // ActionMode終了のイベントを呼び出し元に passするための仕掛け
        binding.mockExamExplanationView.listener = (object : MockExamExplanationView.Listener {
            // Clicks inside the mock-exam explanation view send the same finished event.
            override fun onClickItemListener() {
                (textViewActionModeEventListener?.onActionModeFinished()
                    ?: EventBus.getDefault()
                        .post(TextViewActionModeEvent.OnActionModeFinished())
                        )
            }
        })
    }

    /**
     * Explanation mode: draws the answer and explanation with a header, an optional memo, a
     * category row and the origin, and sets up the same selection reporting as question mode, with
     * your-answer text added.
     */
    fun drawExplanation(
        listener: OnExplanationChildViewInteractionListener?,
        content: ContentsStatusViewModel,
        main_file_name: String?,
        exp_file_name: String?,
        needBottomPadding: Boolean = false,
        quizProgress: String? = null,
        isMultiMode: Boolean = false,
        headerListener: ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener? = null,
        memo: MemoViewModel? = null,
        allowShowAnswer: Boolean = true,
        showOrigin: Boolean,
        focusedPhrase: String? = null,
        focusedWord: String? = null
    ) {
        if (isMultiMode) content.updateFreeAnswer()
        // The plain header is used while a quiz is in progress or the answer must stay hidden;
        // otherwise the study-history header is shown.
        if (quizProgress != null || !allowShowAnswer) {
            binding.historyHeaderView.visibility = View.GONE
            binding.headerView.visibility = View.VISIBLE
            // Status changes made in the header are sent back through the explanation listener,
            // together with the content.
            binding.headerView.listener = (object : ContentsExplanationHeaderView.Listener {
                override fun onClickRequiredStatus(content: ContentsStatusViewModel, status: AcquiredStatusType) {
                    listener?.onUpdateContent(content, status)
                }
            })
            // When allowShowAnswer is false, the plain header is drawn in non-explanation mode, as
            // in question mode.
            binding.headerView.drawContent(
                content = content,
                isExplanationMode = allowShowAnswer,
                quizProgress = quizProgress
            )
        } else {
            binding.historyHeaderView.visibility = View.VISIBLE
            binding.headerView.visibility = View.GONE
            // isMyWord is always false here, and status taps go to headerListener instead of the
            // explanation listener.
            binding.historyHeaderView.setStudyHistoryHeaderContent(
                content = content,
                isMyWord = false,
                listener = headerListener,
            )
        }

        // allowShowAnswer and isMultiMode are passed on, so the helper decides what answer and
        // explanation detail to show.
        DrawContentChoiceHelper.drawExplanationContent(
            context = context,
            content = content,
            main_file_name = main_file_name,
            exp_file_name = exp_file_name,
            mainTextView = binding.mainTextView,
            yourAnswerTextView = binding.yourAnswerTextView,
            mainImageView = binding.mainImageView,
            choiceViews = choiceViewList,
            explanationImageView = binding.explanationImageView,
            expTextView = binding.expTextView,
            multiSelectAnswerView = binding.multiSelectAnswerView,
            isMultiMode = isMultiMode,
            allowShowAnswer = allowShowAnswer,
            focusedPhrase = focusedPhrase,
            focusedWord = focusedWord,
            mockExamExplanationView = binding.mockExamExplanationView,

        )

        // A null memo hides the memo section; otherwise its edit button gives the memo and content
        // back to the listener.
        if (memo == null) {
            binding.memoExplanationView.visibility = View.GONE
        } else {
            binding.memoExplanationView.visibility = View.VISIBLE
            binding.memoExplanationView.drawMemo(
                memo,
                listener = object : MemoExplanationView.Listener {
                    override fun onClickEdit() {
                        listener?.onClickEditMemo(memo, content)
                    }
                })
        }
        // Only sets the bottom margin, the same way as in question mode.
        if (needBottomPadding) {
            (binding.explanationImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    CommonUtils.convertDpToPixel(context, 65f)
                )
                binding.explanationImageView.layoutParams = this
            }
        }
        if (showOrigin) {
            binding.referenceTextView.text = context?.getString(R.string.contents_origin)?.format(content.detail.name_book)
            binding.referenceTextView.visibility = View.VISIBLE
        } else {
            binding.referenceTextView.text = null
            binding.referenceTextView.visibility = View.GONE
        }

        // A null or blank category hides the whole category row.
        if(!(content.detail.name_category.isNullOrBlank())){
            binding.tvNameCategoryArea.visibility = VISIBLE
            binding.tvNameCategory.decorateText = "カテゴリ: " + content.detail.name_category
            // The category is read again when the button is clicked, and a null value sends
            // nothing.
            binding.btnCategoryExp.setOnClickListener { content.detail.name_category?.let { listener?.onClickCategoryExp(it) } }
        } else {
            binding.tvNameCategoryArea.visibility = View.GONE
        }

        // TextViewの文章選択のイベントを呼び出し元に passするための仕掛け
        val textViewsToObservePopup: List<TextView> =
            listOf<TextView>(binding.mainTextView, binding.yourAnswerTextView) +
                    choiceViewList.map { it.textView }
        // Same selection handling as in question mode, but your-answer text is also observed,
        // since it is drawn in this mode.
        textViewsToObservePopup.forEach { textView ->
            textView.setTextIsSelectable(true)
            textView.customSelectionActionModeCallback =
                object : android.view.ActionMode.Callback {
                    override fun onCreateActionMode(
                        actionMode: android.view.ActionMode?,
                        menu: Menu?
                    ): Boolean {
                        return true
                    }

                    override fun onPrepareActionMode(
                        action_mode: android.view.ActionMode?,
                        menu: Menu?
                    ): Boolean {
                        // Only copy is kept, and the selection range is put in order before the
                        // text is cut out.
                        menu?.removeAllItemsExceptCopy(resources)
                        val startPosition = min(textView.selectionStart, textView.selectionEnd)
                        val endPosition = max(textView.selectionStart, textView.selectionEnd)
                        textView.text?.let {
                            val selectedText = it.subSequence(startPosition, endPosition).toString()
                            // The whole text goes as context only for a partial selection.
                            val sentence = if (selectedText == textView.text.toString()) {
                                null
                            } else {
                                textView.text.toString()
                            }
                            textViewActionModeEventListener?.onActionModeStarted(
                                selectedText = selectedText, selectedSentence = sentence
                            ) ?: EventBus.getDefault()
                                .post(
                                    TextViewActionModeEvent.OnActionModeStarted(
                                        selectedText = selectedText, selectedSentence = sentence
                                    )
                                )
                        }
                        return true
                    }

                    override fun onActionItemClicked(
                        actionMode: android.view.ActionMode?,
                        item: MenuItem?
                    ): Boolean {
                        return false
                    }

                    // Reports the end of selection the same way as in question mode.
                    override fun onDestroyActionMode(p0: android.view.ActionMode?) {
                        val onFinished: (() -> Unit)? = {
                            (textViewActionModeEventListener?.onActionModeFinished() ?: EventBus.getDefault()
                                .post(TextViewActionModeEvent.OnActionModeFinished()))
                        }
                        onFinished?.invoke()
                    }
                }
        }

        // ActionMode終了のイベントを呼び出し元に passするための仕掛け
        listOf(
            binding.mainTextView,
            binding.yourAnswerTextView,
        ).forEach {
            // Taps on the main or your-answer text send the finished event, and so do taps on the
            // explanation image and the mock-exam view below.
            it.setOnClickListener {
                (textViewActionModeEventListener?.onActionModeFinished()
                    ?: EventBus.getDefault()
                        .post(TextViewActionModeEvent.OnActionModeFinished())
                        )
            }
        }
        // ActionMode終了のイベントを呼び出し元に passするための仕掛け
        binding.explanationImageView.setOnClickListener {
            (textViewActionModeEventListener?.onActionModeFinished()
                ?: EventBus.getDefault()
                    .post(TextViewActionModeEvent.OnActionModeFinished())
                    )
        }

        // ActionMode終了のイベントを呼び出し元に passするための仕掛け
        binding.mockExamExplanationView.listener = (object : MockExamExplanationView.Listener {
            // Uses the same finished event path as the other tap handlers in this method.
            override fun onClickItemListener() {
                (textViewActionModeEventListener?.onActionModeFinished()
                    ?: EventBus.getDefault()
                        .post(TextViewActionModeEvent.OnActionModeFinished())
                        )
            }
        })
    }

    /**
     * Colours each choice from two 1-based numbers: with true_answer 3 and choiced_answer 1, the
     * first choice turns red, the third green and the rest black.
     */
    fun setChoices(content: ContentsStatusViewModel) {
        // The correct answer is checked first, so a correct pick shows green, not red; numbers
        // outside 1 to 7 match no row.
        choiceViewList.forEachIndexed { index, choiceTextView ->
            if (index + 1 == content.detail.true_answer) {
                choiceTextView.setTextColor(ContextCompat.getColor(context, R.color.green))
            } else if (index + 1 == content.choiced_answer) {
                choiceTextView.setTextColor(ContextCompat.getColor(context, R.color.red))
            } else {
                choiceTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
    }
}
