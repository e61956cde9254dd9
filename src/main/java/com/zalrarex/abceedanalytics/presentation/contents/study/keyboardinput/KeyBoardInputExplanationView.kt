/*
 * Hosts the keyboard-input explanation list. drawContentView flattens a list of
 * ContentsStatusViewModel into rows, builds a KeyBoardInputExplanationAdapter over them, then
 * scrolls so the requested question sits at the top. createRowData emits an optional header taken
 * from the first content, then for each content a question row, one input row per expected answer
 * and a bottom row. isClickableRequiredStatus is kept on the view and copied into each new
 * adapter, so it can be set before or after drawing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.keyboardinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.databinding.LayoutKeyboardInputExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardBottomData
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardHeaderData
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardInputData
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardInputRowData
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardInputRowType
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardQuestionData
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener

class KeyBoardInputExplanationView : RelativeLayout {

    /* ------------------------------ member variables ------------------------------ */

    val binding = LayoutKeyboardInputExplanationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stored on the view as well as forwarded, so an adapter created later by drawContentView
     * still gets the value.
     */
    var isClickableRequiredStatus: Boolean = true
        set(value) {
            field = value
            adapter?.isClickableRequiredStatus = value
        }

    /**
     * Assigning an adapter copies the view's current flag into it, so the adapter does not start
     * from its own default.
     */
    private var adapter: KeyBoardInputExplanationAdapter? = null
        set(value) {
            field = value
            value?.let {
                it.isClickableRequiredStatus = this.isClickableRequiredStatus
            }
        }

    /* ------------------------------ constructors ------------------------------ */

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /* ------------------------------ methods ------------------------------ */

    private fun createRowData(contents: List<ContentsStatusViewModel>): List<KeyBoardInputRowData> {
        // Rows come in this order: at most one HEADER, then QUESTION, INPUT rows and BOTTOM for
        // each content; contents.first() throws NoSuchElementException on an empty list.
        val datas = mutableListOf<KeyBoardInputRowData>()
        //ヘッダーはcontents一番目だけから
        val headerText = contents.first().detail.header_text
        if (headerText.isNotEmpty()) {
            val headerData = KeyBoardHeaderData(headerText)
            datas.add(KeyBoardInputRowData(type = KeyBoardInputRowType.HEADER, headerData = headerData))
        }


        contents.forEach { content ->
            val questionData = KeyBoardQuestionData(content, content.detail.paragraph)
            datas.add(KeyBoardInputRowData(type = KeyBoardInputRowType.QUESTION, questionData = questionData))
            val isCorrectList = content.isFreeAnswerCorrect().second
            // The INPUT row count follows free_answer, not the typed text. Example: free_answer
            // "a|b|c" with inputted_answer "a|x" gives three rows typed "a", "x" and "", the last
            // with correctness false. An empty free_answer still splits into one element, so it
            // yields one INPUT row.
            val answersTxt = content.detail.free_answer.split("|")
            val inputted = content.inputted_answer.split("|")
            for (index in answersTxt.indices) {
                val inputtedText = inputted.getOrNull(index) ?: ""
                val isCorrect = isCorrectList.getOrNull(index) ?: false
                val inputData = KeyBoardInputData(inputtedText, content, isCorrect)
                datas.add(KeyBoardInputRowData(type = KeyBoardInputRowType.INPUT, inputData = inputData))
            }
            val bottomData = KeyBoardBottomData(content.detail.image_file_name, true, content)
            datas.add(KeyBoardInputRowData(type = KeyBoardInputRowType.BOTTOM, bottomData = bottomData))

        }
        return datas
    }



    /**
     * smoothScrollToPosition first brings the row into range. On the next global layout the
     * listener removes itself so it runs once, then posts scrollToPositionWithOffset(position, 0)
     * to pin the row to the top edge. The cast relies on the LinearLayoutManager set in
     * drawContentView.
     */
    private fun scrollToTop(recyclerView: RecyclerView, position: Int) {
        // Scroll to the specified position
        recyclerView.smoothScrollToPosition(position)
        // Wait for the layout to be updated
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Remove the listener to avoid multiple callbacks
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Scroll the item to the top after the layout has been updated
                recyclerView.post {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
        })
    }

    /**
     * Each call rebuilds the rows and replaces the adapter; index is the zero-based position of a
     * question among contents, not a row index.
     */
    fun drawContentView(contents: List<ContentsStatusViewModel>, index: Int, listener: OnExplanationChildViewInteractionListener, allowShowAnswer: Boolean) {
        val datas = createRowData(contents)
        adapter = KeyBoardInputExplanationAdapter(datas, context, listener, allowShowAnswer)
        val layoutManager = LinearLayoutManager(context)
        binding.keyboardInputExplanationRecyclerview.layoutManager = layoutManager
        binding.keyboardInputExplanationRecyclerview.adapter = adapter

        // indexがきているのでdatasの何番目にのぼるかを計算
        var questionCount = -1
        // Counts QUESTION rows to find a row index. Example: a header and two contents with two
        // answers each give rows H, Q, I, I, B, Q, I, I, B, so index 1 maps to row 5.
        // return@forEachIndexed only ends that one call; if no question matches, questionIndex
        // stays 0.
        var questionIndex = 0
        datas.forEachIndexed { rowIndex, viewModel ->
            if (viewModel.type == KeyBoardInputRowType.QUESTION) {
                questionCount ++
                if (questionCount == index) {
                    questionIndex = rowIndex
                    return@forEachIndexed
                }
            }
        }
        // Posted so the scroll starts after the adapter and layout manager set above have been
        // handed to the RecyclerView.
        binding.keyboardInputExplanationRecyclerview.post {
            if (questionIndex in 0 until datas.size) {
                scrollToTop(binding.keyboardInputExplanationRecyclerview, questionIndex)
            }
        }
    }
}
