/*
 * Builds the view for one mock-exam question group and wires it to the question screen. The
 * factory turns the content's entries into questions, shows a source label, and assigns the list;
 * that assignment rebuilds the question rows and loads the first question's image. Two observers
 * on the view model keep the floating button visible only while this content is the current one.
 * Taps on the button are posted on the EventBus rather than calling the fragment directly.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutPart34QuestionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ShowQuestion
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus

class Part34QuestionView: RelativeLayout {
    private var isNumberStyle = false

    companion object {
        fun createView(fragment: QuestionFragment, content: Content, viewModel: QuestionViewModel): Part34QuestionView? {
            // A fragment that is not attached has no context, so no view is built.
            val context = fragment.context ?: return null

            val view = Part34QuestionView(context)
            // This must come before `questions` is assigned, because building the rows reads this
            // flag.
            view.isNumberStyle = viewModel.isNumberStyle

            // mapNotNull drops any entry whose asQuestion() returns null.
            val questions = content.show_question_list.mapNotNull { it.asQuestion() }
            // The source label comes only from the first question; if its eikenNameBook is null,
            // the label keeps its layout default visibility.
            questions.firstOrNull()?.let { question ->
                question.eikenNameBook?.also { origin ->
                    if (origin.isNotBlank()) {
                        view.binding.originText.visibility = VISIBLE
                        view.binding.originText.text = "出典：${question.eikenNameBook}"
                    } else {
                        view.binding.originText.visibility = GONE
                    }
                }
            }
            view.questions = questions

            // Both observers apply the same rule, so a change to either LiveData updates the
            // button. For example, if this content has num_sort 3 and the current one has 5, the
            // button is GONE; once the current content is 3, it takes stateFAB, or GONE if that is
            // null.
            viewModel.stateFAB.observe(fragment.viewLifecycleOwner) { state ->
                view.binding.floatingButton.state =
                    if (viewModel.currentContent.value?.num_sort == content.num_sort) state
                    else StatefulFAB.State.GONE()
            }
            viewModel.currentContent.observe(fragment.viewLifecycleOwner) {
                view.binding.floatingButton.state =
                    if (it.num_sort != content.num_sort) StatefulFAB.State.GONE()
                    else  viewModel.stateFAB.value ?: StatefulFAB.State.GONE()
            }

            return view
        }
    }

    /**
     * Inflates into this layout and attaches to it.
     */
    internal val binding = LayoutPart34QuestionBinding.inflate(LayoutInflater.from(context), this, true).also {
        it.floatingButton.setOnClickListener {
            EventBus.getDefault().post(QuestionFragment.TapFloatingButton())
        }
    }

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    // Attributes
    var questions: List<ShowQuestion>? = null
        set(value) {
            // Assigning null is ignored, so the previous list and its rows stay as they are.
            value?.also { v ->
                field = v
                setupQuestionsView(v)

                // Only the first question's image is shown; a null name hides the image.
                val url = v.firstOrNull()?.question_image_name
                if (url != null) {
                    binding.image.visibility = VISIBLE
                    Picasso.get().load(url).into(binding.image)
                } else {
                    binding.image.visibility = GONE
                }
            }
        }

    private fun setupQuestionsView(questions: List<ShowQuestion>) {
        // Clearing first keeps a reassigned list from adding rows on top of the old ones.
        binding.questionList.removeAllViews()

        // Each question adds three children in order: choices, mark toggle, then a border, so two
        // questions give six children.
        for (question in questions) {
            val questionLine = makeQuestionListItemSelectionView(question)
            binding.questionList.addView(questionLine)

            val markLine = makeQuestionListItemMarkToggleView(question)
            binding.questionList.addView(markLine)

            val borderLine = makeQuestionListItemBorderView()
            binding.questionList.addView(borderLine)
        }
    }

    private fun makeQuestionListItemMarkToggleView(question: ShowQuestion): View {
        val itemView = MarkSelectionWrapperView(context)
        itemView.layoutParams = toggleListItemLayout
        itemView.setQuestion(question, isNumberStyle)
        return itemView
    }

    private fun makeQuestionListItemSelectionView(question: ShowQuestion): View {
        val itemView = ParagraphChoicesView(context)
        itemView.layoutParams = selectionListItemLayout
        itemView.setupView(question, isNumberStyle)
        return itemView
    }

    private fun makeQuestionListItemBorderView(): View {
        val itemView = View(context)
        itemView.layoutParams = borderListItemLayout
        itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.r345BDDD))
        return itemView
    }

    // Lazy Values
    private val selectionListItemLayout: RelativeLayout.LayoutParams by lazy {
        val margins = CommonUtils.convertDpToPixel(context, 15f)
        RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            // The margins are 15dp on the left, top and right, with no bottom margin.
            setMargins(margins, margins, margins, 0)
        }
    }

    private val toggleListItemLayout: RelativeLayout.LayoutParams by lazy {
        // Toggle rows have a fixed height of 51dp.
        RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.convertDpToPixel(context, 51f))
    }

    private val borderListItemLayout: RelativeLayout.LayoutParams by lazy {
        // Border rows are 1dp high and fill the width.
        RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.convertDpToPixel(context, 1f))
    }
}
