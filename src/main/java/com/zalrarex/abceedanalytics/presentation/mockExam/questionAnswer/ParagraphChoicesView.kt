/*
 * Renders a multiple-choice question as an optional passage above a list of choice rows. Each row
 * pairs an order marker with the choice text. setupView fills the passage and adds one inflated
 * row per choice. The fontSize setter then resizes the passage and the TextViews found in the
 * list.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutParagraphChoicesBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ShowQuestion
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.MarkSelectionWrapperView.Mark
import com.zalrarex.abceedanalytics.utils.extension.flatten

class ParagraphChoicesView : LinearLayout {

    private val binding = LayoutParagraphChoicesBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int): super(context, attributeSet, defStyleAttr)

    /**
     * Only views that exist at assignment time are resized, so rows added by a later setupView
     * call keep the layout's own text size. Set this after setupView for it to reach the choices.
     */
    var fontSize: FontSizeClass = FontSizeClass.default
        set(value) {
            field = value
            binding.selectionDescription.textSize = value.sp.toFloat()
            binding.selectionList.flatten().filterIsInstance<TextView>().forEach { it.textSize = value.sp.toFloat() }
        }

    /**
     * Positions are 1-based: the first string is passed with Mark.byNum(1) and the third with
     * Mark.byNum(3).
     */
    private fun forEachWithOrderMark(list: List<String>, cb: (Mark?, String) -> Unit) {
        return list.forEachIndexed { idx, str ->
            cb(Mark.byNum(idx + 1), str)
        }
    }

    private fun makeSelectionListItem(leaderText: String, contentText: String): View {
        // The row is inflated without a parent, so the caller has to add the returned view to a
        // container itself.
        return inflate(context, R.layout.layout_selection_item, null).also {
            it.findViewById<TextView>(R.id.selection_item_leader).text = leaderText
            it.findViewById<TextView>(R.id.selection_item_content).text = contentText
        }
    }

    fun setupView(question: ShowQuestion, isNumberStyle: Boolean) {
        // A null paragraph hides the description. A non-null one only sets the text and leaves the
        // visibility as it already was.
        question.paragraph?.let {
            binding.selectionDescription.text = it
        } ?: kotlin.run {
            binding.selectionDescription.visibility = View.GONE
        }

        // Rows are appended after whatever the list already holds. A choice whose position gives a
        // null Mark gets no row, so it is silently dropped.
        forEachWithOrderMark(question.choices) { mark, content ->
            mark?.let {
                val itemView = makeSelectionListItem(it.toOderListString(isNumberStyle), content)
                binding.selectionList.addView(itemView)
            }
        }
    }
}
