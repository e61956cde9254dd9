/*
 * Shows the directions for a mock exam section: an optional image, a title and explanation, a
 * header, a paragraph with a bold "Directions:" prefix, a second paragraph, and a floating button
 * whose taps go out on the EventBus. createView builds the view from the first entry of a
 * Content's question list. It then ties the view to the view model's LiveData, so the button shows
 * only while this content is the current one and text sizes follow the font-size setting. All
 * observers are bound to the fragment's view lifecycle, so they stop when that view is destroyed.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.databinding.LayoutDirectionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ShowDirection
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.EventBus

class DirectionView : RelativeLayout {

    /**
     * Inflates the layout and attaches it to this view on first access. The init block reads it,
     * so inflation happens during construction.
     */
    private val binding: LayoutDirectionBinding by lazy {
        LayoutDirectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    var direction: ShowDirection? = null
        set(value) {
            // Assigning null is ignored, so the previous direction and its views stay as they
            // were.
            value ?: return
            field = value
            // The image is loaded only when a file name is present; otherwise the image view is
            // left untouched.
            value.image_file_name?.let {
                Picasso.get().load(it).into(binding.image)
            }
            binding.title1.text = value.question_title
            binding.title1.visibility = if (value.question_title == null) GONE else VISIBLE
            binding.text1.text = value.explanation_text
            binding.text1.visibility = if (value.explanation_text == null) GONE else VISIBLE
            binding.title2.text = value.header_text
            binding.text2.text = HtmlCompat.fromHtml(
                "<b>Directions: </b>${value.paragraph}", HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            binding.text3.text = value.paragraph_2
        }

    init {
        // Each tap posts a new TapFloatingButton event, which subscribers registered on the
        // default bus receive.
        binding.floatingButton.setOnClickListener {
            EventBus.getDefault().post(QuestionFragment.TapFloatingButton())
        }
    }

    companion object {
        fun createView(
            fragment: QuestionFragment, content: Content, viewModel: QuestionViewModel,
        ): DirectionView? {
            // Returns null when the fragment has no context, for example when it is not attached.
            val context = fragment.context ?: return null
            val view = DirectionView(context)
            // Only the first question is used, and only if it converts to a direction; otherwise
            // the view is returned with its fields empty.
            content.show_question_list.firstOrNull()?.asDirection()?.let {
                view.direction = it
            }

            // This observer and the next apply the same rule from both sources, so a change to
            // either the FAB state or the current content updates the button. The button is GONE
            // unless the current content's num_sort equals this content's.
            viewModel.stateFAB.observe(fragment.viewLifecycleOwner) { state ->
                view.binding.floatingButton.state = (
                    if (viewModel.currentContent.value?.num_sort != content.num_sort) {
                        StatefulFAB.State.GONE()
                    } else {
                        state!!
                    }
                )
            }
            viewModel.currentContent.observe(fragment.viewLifecycleOwner) { location ->
                view.binding.floatingButton.state = (
                    if (location.num_sort != content.num_sort) {
                        StatefulFAB.State.GONE()
                    } else {
                        // Falls back to GONE when no FAB state has been emitted yet.
                        viewModel.stateFAB.value ?: StatefulFAB.State.GONE()
                    }
                )
            }

            // Repeated equal sizes are skipped. Titles are 1.25 times the body size: a base of 16
            // gives titles of 20 and body text of 16.
            viewModel.fontSize.distinctUntilChanged().observe(fragment.viewLifecycleOwner) { fontSize ->
                listOf(view.binding.title1, view.binding.title2).forEach { textView ->
                    textView.setTextSize(fontSize.sp * 1.25f)
                }
                listOf(view.binding.text1, view.binding.text2, view.binding.text3).forEach { textView ->
                    textView.setTextSize(fontSize.sp)
                }
            }

            return view
        }
    }
}
