/*
 * Shows the answer marks for one question (A–D or 1–4) next to its question number, and handles
 * selection. setQuestion pairs each button and image with a MarkState and preselects any stored
 * answer. A tap marks the chosen option, unmarks and redraws the others, gives feedback and posts
 * a TapAnswer event with the question key and option number. Mark maps options to the numbers 1–4
 * and to labels, and MarkState works out each drawable from its mark, marked flag and style. The
 * selection lives only in the MarkState objects captured by the click listeners.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import com.zalrarex.abceedanalytics.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.LayoutMarkSelectionWrapperBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ShowQuestion
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamAnswerUseCaseImpl
import org.greenrobot.eventbus.EventBus

class MarkSelectionWrapperView : LinearLayout {

    /**
     * Inflated eagerly at construction and public, so callers can reach the child views.
     */
    val binding: LayoutMarkSelectionWrapperBinding =
        LayoutMarkSelectionWrapperBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    private var question: ShowQuestion? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun setQuestion(question: ShowQuestion, isNumberStyle: Boolean) {
        this.question = question
        binding.questionNumber.setText(question.num_question.toString())

        // Fresh states are built on every call, so calling setQuestion again installs new
        // listeners that start from the stored answer.
        var marks = listOf(
            Pair(
                MarkButton(binding.aButton, binding.aImage),
                MarkState(Mark.a, false, isNumberStyle)
            ),
            Pair(
                MarkButton(binding.bButton, binding.bImage),
                MarkState(Mark.b, false, isNumberStyle)
            ),
            Pair(
                MarkButton(binding.cButton, binding.cImage),
                MarkState(Mark.c, false, isNumberStyle)
            ),
            Pair(
                MarkButton(binding.dButton, binding.dImage),
                MarkState(Mark.d, false, isNumberStyle)
            ),
        )

        // Without a fourth choice the d button is made INVISIBLE, which keeps its space so the
        // other buttons do not shift.
        if (question.choices_4 == null) {
            binding.dButton.visibility = INVISIBLE
        }

        // An answer of 0 or less means nothing is selected. Positive answers are expected to match
        // a mark's num, so 3 preselects c.
        question.answer?.toInt()?.let { selected ->
            if (selected > 0) {
                marks.first { it.second.mark.num == selected }.second.isMarked = true
            }
        }

        // Draws each mark in its starting state before any tap.
        marks.forEach { (button, state) ->
            button.image.setBackgroundResource(state.asset)

            button.button.setOnClickListener {
                // States are compared by reference, so every other mark is cleared. Tapping the
                // mark that is already selected keeps it selected and still posts the event.
                marks.forEach {
                    if (it.second != state) {
                        it.second.isMarked = false
                        it.first.image.setBackgroundResource(it.second.asset)
                    }
                }

                state.isMarked = true
                button.image.setBackgroundResource(state.asset)

                binding.marksBase.performVibrationFeedback()

                // The event carries the option number; tapping c sends 3 with the question's
                // unique key.
                EventBus.getDefault().post(
                    QuestionFragment.TapAnswer(
                        MockExamAnswerUseCaseImpl.AnswerEvent(
                            question.question_unique_key, state.mark.num,
                        )
                    )
                )
            }
        }
    }

    enum class Mark(val num: Int) {
        a(1),
        b(2),
        c(3),
        d(4);

        /**
         * Returns the label in parentheses: c gives "(3)" in number style and "(C)" otherwise.
         */
        fun toOderListString(isNumberStyle: Boolean): String {
            return "(${
                if (isNumberStyle) {
                    when (this) {
                        a -> "1"
                        b -> "2"
                        c -> "3"
                        d -> "4"
                    }
                } else {
                    when (this) {
                        a -> "A"
                        b -> "B"
                        c -> "C"
                        d -> "D"
                    }
                }
            })"
        }

        companion object {
            /**
             * Indexes marks by num, so byNum returns null for a number with no mark, such as 0 or
             * 5.
             */
            private val map = entries.associateBy { it.num }
            fun byNum(num: Int) = map[num]
        }
    }

    class MarkButton(val button: RelativeLayout, val image: ImageView)

    class MarkState(
        val mark: Mark,
        var isMarked: Boolean,
        val isNumberStyle: Boolean
    ) {
        /**
         * Recomputed on every read from mark, isMarked and isNumberStyle, with the "_n" drawables
         * used for number style. Writes to the setter are ignored.
         */
        var asset: Int
            get() =
                if (isNumberStyle) {
                    when (mark) {
                        Mark.a -> if (isMarked) R.drawable.mock_exam_btn_mark_a_on_n else R.drawable.mock_exam_btn_mark_a_off_n
                        Mark.b -> if (isMarked) R.drawable.mock_exam_btn_mark_b_on_n else R.drawable.mock_exam_btn_mark_b_off_n
                        Mark.c -> if (isMarked) R.drawable.mock_exam_btn_mark_c_on_n else R.drawable.mock_exam_btn_mark_c_off_n
                        Mark.d -> if (isMarked) R.drawable.mock_exam_btn_mark_d_on_n else R.drawable.mock_exam_btn_mark_d_off_n
                    }
                } else {
                    when (mark) {
                        Mark.a -> if (isMarked) R.drawable.mock_exam_btn_mark_a_on else R.drawable.mock_exam_btn_mark_a_off
                        Mark.b -> if (isMarked) R.drawable.mock_exam_btn_mark_b_on else R.drawable.mock_exam_btn_mark_b_off
                        Mark.c -> if (isMarked) R.drawable.mock_exam_btn_mark_c_on else R.drawable.mock_exam_btn_mark_c_off
                        Mark.d -> if (isMarked) R.drawable.mock_exam_btn_mark_d_on else R.drawable.mock_exam_btn_mark_d_off
                    }
                }
            set(int) {}
    }
}
