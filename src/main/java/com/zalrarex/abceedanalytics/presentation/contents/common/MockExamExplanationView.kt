/*
 * Fills a mock-exam explanation panel from one ContentsStatusViewModel. It shows the Japanese
 * paragraph, up to four lettered choices, the correct and chosen answers, the explanation, an
 * image credit and a source line. Empty optional fields hide their views. draw also binds a click
 * handler to each direct child; the handler reads the listener field only when tapped, so listener
 * may be set before or after draw.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.children
import com.zalrarex.abceedanalytics.databinding.LayoutExamExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.ChoiceTextView
import com.zalrarex.abceedanalytics.utils.Constant

class MockExamExplanationView : RelativeLayout {
    private val binding: LayoutExamExplanationBinding

    var listener: Listener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutExamExplanationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun draw(content: ContentsStatusViewModel) {
        // An empty Japanese paragraph hides its view instead of leaving a blank line.
        if (content.detail.paragraph_jp.isEmpty()) {
            binding.paragraphJaText.visibility = View.GONE
        } else {
            binding.paragraphJaText.visibility = View.VISIBLE
            binding.paragraphJaText.setText(content.detail.paragraph_jp)
        }

        val contentChoices = listOf(
                Pair("(A)", content.detail.choice_1_jp),
                Pair("(B)", content.detail.choice_2_jp),
                Pair("(C)", content.detail.choice_3_jp),
                Pair("(D)", content.detail.choice_4_jp)
        )

        val choicesViews: List<ChoiceTextView> = listOf(
                binding.firstChoiceTextJaView,
                binding.secondChoiceTextJaView,
                binding.thirdChoiceTextJaView,
                binding.fourthChoiceTextJaView
        )

        // Choices and views are matched by index, and an empty choice text hides its view. A
        // choice with no matching view is skipped.
        contentChoices.forEachIndexed { index, pair ->
            val v = choicesViews.getOrNull(index) ?: return@forEachIndexed
            if (pair.second.isEmpty()) {
                v.visibility = View.GONE
            } else {
                v.visibility = View.VISIBLE
                v.drawChoice(pair.first, pair.second, 15f)
            }
        }

        // Answers are 1-based: true_answer 2 reads alp_list[1]. A value of 0, or one past the end
        // of the list, gives an empty letter, shown as "()".
        val trueAnswer = Constant.alp_list.getOrNull(content.detail.true_answer - 1) ?: ""
        val yourAnswer = Constant.alp_list.getOrNull(content.choiced_answer - 1) ?: ""

        binding.answerText.text = String.format("正解：(%s)", trueAnswer)
        binding.yourAnswerText.text = String.format("解答：(%s)", yourAnswer)
        binding.explanationText.text = content.detail.exp_text

        if (content.detail.img_cc.isEmpty()) {
            binding.imgCCText.visibility = View.GONE
        } else {
            binding.imgCCText.text = content.detail.img_cc
            binding.imgCCText.visibility = View.VISIBLE
        }

        // The source line is written only when the test type is none of PART3, PART4, PART6 or
        // PART7; otherwise originText keeps whatever text it already had.
        val isPart5 = listOf(
                ContentsTestType.PART3,
                ContentsTestType.PART4,
                ContentsTestType.PART6,
                ContentsTestType.PART7
        ).contains(content.getTestType())
        if (!isPart5) {
            binding.originText.text = String.format("出典：(%s)", content.detail.name_book)
        }

        // Handlers go only on the direct children of this view, and each draw replaces the
        // handlers set by the one before.
        this.children.forEach { v ->
            v.setOnClickListener { listener?.onClickItemListener() }
        }
    }

    interface Listener {
        fun onClickItemListener()
    }
}
