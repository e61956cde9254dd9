/*
 * Shows a first-part question made of choice marks, an optional Picasso-loaded image, an optional
 * source line and a floating button. createView builds the view from the first question of a
 * Content. It copies isNumberStyle before assigning question, because the question setter hands
 * that flag to the mark selections at assignment time. It then observes stateFAB and
 * currentContent with the fragment's view lifecycle owner. As a result, the button reflects the
 * shared state only while this view's content is the current one.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.databinding.LayoutPart1QuestionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ShowQuestion
import com.squareup.picasso.Picasso

import org.greenrobot.eventbus.EventBus

class Part1QuestionView : RelativeLayout {

    private var isNumberStyle = false
    private val binding = LayoutPart1QuestionBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr)

    init {
        // The view does not act on taps itself. It posts a TapFloatingButton event on the default
        // EventBus for the fragment side to handle.
        binding.floatingButton.setOnClickListener {
            EventBus.getDefault().post(QuestionFragment.TapFloatingButton())
        }
    }

    var question: ShowQuestion? = null
        set(value) {
            // A null assignment is ignored, so the previous question and its image stay on screen.
            value ?: return
            field = value
            binding.markSelections.setQuestion(value, isNumberStyle)
            field?.let { question ->
                question.question_image_name?.let { name ->
                    Picasso.get().load(name).into(binding.image)
                }
            }
        }

    companion object {
        fun createView(fragment: QuestionFragment, content: Content, viewModel: QuestionViewModel): Part1QuestionView? {
            // No view is built while the fragment has no context, and the caller receives null.
            val context = fragment.context ?: return null
            val view = Part1QuestionView(context).also {
                it.isNumberStyle = viewModel.isNumberStyle
            }
            // Only the first entry of show_question_list is used. If it is missing or asQuestion
            // yields null, the source line keeps its layout default and no question is set.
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

            // Both sources are observed because a change in either can flip the result. For
            // example, with a current num_sort of 3 and this content's num_sort of 5, the button
            // is GONE whatever stateFAB holds.
            viewModel.stateFAB.observe(fragment.viewLifecycleOwner) { state ->
                val value = if (viewModel.currentContent.value?.num_sort == content.num_sort) {
                    state
                } else {
                    StatefulFAB.State.GONE()
                }
                view.binding.floatingButton.state = (value)
            }

            viewModel.currentContent.observe(fragment.viewLifecycleOwner) {
                // GONE is also used before stateFAB has emitted any value.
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
