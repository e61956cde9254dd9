/*
 * Shows a second-part question as choice marks plus an optional source line and a floating button,
 * with no image. createView takes the first question of a Content and sets isNumberStyle before
 * question, since the setter forwards that flag to the mark selections. Two observers on the
 * fragment's view lifecycle owner keep the button hidden unless this content's num_sort matches
 * the current content's num_sort.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.databinding.LayoutPart2QuestionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ShowQuestion

import org.greenrobot.eventbus.EventBus

class Part2QuestionView : RelativeLayout {

    private var isNumberStyle = false
    private val binding = LayoutPart2QuestionBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr)

    init {
        // Button taps are forwarded as a TapFloatingButton event on the default EventBus.
        binding.floatingButton.setOnClickListener {
            EventBus.getDefault().post(QuestionFragment.TapFloatingButton())
        }
    }

    var question: ShowQuestion? = null
        set(value) {
            // A null value leaves the existing question and marks unchanged.
            value ?: return
            field = value
            binding.markSelections.setQuestion(value, isNumberStyle)
        }

    companion object {
        fun createView(fragment: QuestionFragment, content: Content, viewModel: QuestionViewModel): Part2QuestionView? {
            // If the fragment is not attached to a context, null is returned and nothing is
            // observed.
            val context = fragment.context ?: return null
            val view = Part2QuestionView(context).also {
                it.isNumberStyle = viewModel.isNumberStyle
            }
            // A missing first entry, or one whose asQuestion is null, leaves the origin text in
            // its layout state and sets no question.
            content.show_question_list.firstOrNull()?.asQuestion()?.let { question ->
                question.eikenNameBook?.let { name ->
                    if (name.isNotBlank()) {
                        view.binding.originText.visibility = View.VISIBLE
                        view.binding.originText.text = "出典：${question.eikenNameBook}"
                    } else {
                        view.binding.originText.visibility = View.GONE
                    }
                } ?: run {
                    view.binding.originText.visibility = View.GONE
                }

                view.question = question
            }

            // This observer runs when the FAB state changes and passes it through only for the
            // current content. For example, a view for num_sort 2 while num_sort 2 is current
            // shows the new state.
            viewModel.stateFAB.observe(fragment.viewLifecycleOwner) { state ->
                val value = if (viewModel.currentContent.value?.num_sort == content.num_sort) {
                    state
                } else {
                    StatefulFAB.State.GONE()
                }
                view.binding.floatingButton.state = (value)
            }

            // This observer covers page changes, when stateFAB itself stays the same. It falls
            // back to GONE if stateFAB has no value yet.
            viewModel.currentContent.observe(fragment.viewLifecycleOwner) {
                val state = viewModel.stateFAB.value ?: StatefulFAB.State.GONE()
                val value = if (it.num_sort == content.num_sort) {
                    state
                } else {
                    StatefulFAB.State.GONE()
                }
                view.binding.floatingButton.state = (value)
            }
            return view
        }
    }
}
