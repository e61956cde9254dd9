/*
 * Shows one Part 5 question: the layout is inflated into this FrameLayout, taps on the floating
 * button are posted as an event on the default EventBus, and setting `question` passes it with the
 * number-style flag to the two child views. createView builds the view for a page: it sets
 * isNumberStyle, fills the source text, assigns the first question, then adds three LiveData
 * observers tied to the fragment's view lifecycle. The floating button keeps its state only while
 * this page's content is the current one. Font-size changes are applied to every TextView found
 * under questionSelection.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.databinding.LayoutPart5QuestionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ShowQuestion
import com.zalrarex.abceedanalytics.utils.extension.flatten

class Part5QuestionView : FrameLayout {

    /**
     * The first access inflates the layout and attaches it to this view, so each constructor
     * inflates it as soon as it sets the click listener.
     */
    private val binding by lazy {
        LayoutPart5QuestionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Null assignments are ignored, so once set the question can't be cleared, and each non-null
     * assignment rebuilds both child views.
     */
    var question: ShowQuestion? = null
        set(it) {
            if (it == null) return
            field = it

            setupView(it)
        }

    /**
     * Read only inside setupView, so it must be set before `question`; changing it later has no
     * effect until a question is assigned again.
     */
    private var isNumberStyle: Boolean = false

    constructor(context: Context) : super(context) {
        // Binding Event
        binding.floatingButton.setOnClickListener {
            // The tap isn't handled here; it is only posted to whoever subscribes on the default
            // bus.
            EventBus.getDefault().post(QuestionFragment.TapFloatingButton())
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Binding Event
        binding.floatingButton.setOnClickListener {
            EventBus.getDefault().post(QuestionFragment.TapFloatingButton())
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Binding Event
        binding.floatingButton.setOnClickListener {
            EventBus.getDefault().post(QuestionFragment.TapFloatingButton())
        }
    }

    /**
     * Both children get the same question and style flag, so they always show the question in the
     * same style.
     */
    private fun setupView(question: ShowQuestion) {
        binding.questionSelection.setupView(question, isNumberStyle)
        binding.markSelections.setQuestion(question, isNumberStyle)
    }

    companion object {
        fun createView(
            fragment: QuestionFragment,
            content: Content,
            viewModel: QuestionViewModel
        ): Part5QuestionView? {

            // Returns no view when the fragment is not attached to a context.
            val context = fragment.context ?: return null
            val view = Part5QuestionView(context)

            // Set Number Style
            view.isNumberStyle = viewModel.isNumberStyle

            // Set Question Content
            content.show_question_list.firstOrNull()?.asQuestion()?.let { question ->
                if (question.eikenNameBook.isNullOrBlank())
                    // Only the first entry of show_question_list is used; if the list is empty or
                    // asQuestion yields null, no question is set and the source text keeps the
                    // layout's own visibility.
                    view.binding.originText.visibility = View.GONE
                else {
                    view.binding.originText.visibility = View.VISIBLE
                    view.binding.originText.text = "出典：${question.eikenNameBook}"
                }

                // Assigned last so setupView sees the isNumberStyle value set above.
                view.question = question
            }

            // Floating Button Observer
            viewModel.stateFAB.observe(fragment.viewLifecycleOwner) {
                // The shared button state is shown only on the page whose num_sort matches the
                // current content; for example, with current num_sort 3, the page built for 5 gets
                // GONE.
                val oldState = if (viewModel.currentContent.value?.num_sort == content.num_sort) {
                    it
                } else {
                    StatefulFAB.State.GONE()
                }

                view.binding.floatingButton.state = (oldState)
            }
            // Needed because a page change does not emit stateFAB; it reapplies the last stateFAB
            // value, or GONE if there is none yet, to the newly current page and hides it on
            // others.
            viewModel.currentContent.observe(fragment.viewLifecycleOwner) {
                val oldState = viewModel.stateFAB.value ?: StatefulFAB.State.GONE()
                val state = if (it.num_sort != content.num_sort) {
                    StatefulFAB.State.GONE()
                } else {
                    oldState
                }
                view.binding.floatingButton.state = (state)
            }

            // Font Size Observer
            viewModel.fontSize.distinctUntilChanged().observe(fragment.viewLifecycleOwner) { size ->
                view.binding.questionSelection
                    .flatten()
                    .filterIsInstance<TextView>()
                    .forEach { textView ->
                        textView.setTextSize(size.sp)
                    }
            }

            return view
        }
    }

}
