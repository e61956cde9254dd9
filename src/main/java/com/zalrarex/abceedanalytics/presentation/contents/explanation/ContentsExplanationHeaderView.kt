/*
 * Shows the header of one question in the explanation screen. It inflates its layout into itself
 * and sets the question label from several content fields. In explanation mode it shows two frames
 * that mark the content as acquired or as needing review. drawContent stores the content in
 * mContext, and the click handlers read it only at click time. A click changes acquire_status on
 * that same object, refreshes the two icons through updateAcquireButton and then tells the
 * listener.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.databinding.LayoutContentsExplanationHeaderBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType

/**
 * 概要：コンテンツ記載の問題に対するヘッダー画面
 */
class ContentsExplanationHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : RelativeLayout(context, attrs, defStyleAttrs) {

    val binding = LayoutContentsExplanationHeaderBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Set by drawContent. While it is null, clicks and updateAcquireButton do nothing.
     */
    private var mContext: ContentsStatusViewModel? = null

    var listener: Listener? = null
    /**
     * When false, both status frames ignore clicks, but the icons still show the current status.
     */
    var isClickableRequiredStatus = true

    fun drawContent(
        content: ContentsStatusViewModel,
        isExplanationMode: Boolean,
        quizProgress: String? = null,
        isMyWord: Boolean = false,
    ) {
        mContext = content
        updateAcquireButton()

        val testType = content.getContentsTestType()

        //問題数表記　
        var headerText = String.format("Q.%s", content.detail.num_question)
        // Each later check overwrites the label, so the last rule that matches wins. Example:
        // num_question 5 with num_question_base 0 gives "Q.5", and a base of 12 gives "Q.12".
        if (content.detail.num_question_base > 0) {
            headerText =
                String.format("Q.%s", content.detail.num_question_base)
        }
        if (content.detail.question_header_title != null) {
            headerText = content.detail.question_header_title.toString()
        }

        if (testType == ContentsTestType.WORDTEST) {
            // Word tests zero-pad content.num_question, not detail.num_question, to three digits,
            // so 7 becomes "007".
            headerText = String.format("%03d", content.num_question)
        }

        // A non-null quizProgress replaces any label set above.
        headerText = quizProgress ?: headerText

        if (isMyWord) {
            headerText = ""
        }

        // This check comes last, so it applies even for my-word. A base of 12 gives "12.".
        if (content.detail.has_mock_exam_exp) {
            headerText = String.format("%s.", content.detail.num_question_base)
        }

        binding.headerText.text = headerText

        if (isExplanationMode) {
            binding.acquireBaseFrame.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the frame's space in the layout, so the header does not shift
            // between modes.
            binding.acquireBaseFrame.visibility = View.INVISIBLE
        }

        //acquire button
        binding.frameAcquire.setOnClickListener {
            // Every drawContent call sets these handlers again, replacing the previous ones.
            if (isClickableRequiredStatus) {
                mContext?.let { content ->
                    content.acquire_status = AcquiredStatusType.ACQUIRED
                    // The icons are refreshed before the listener is called, so the UI shows the
                    // change even if the listener does nothing.
                    updateAcquireButton()
                    listener?.onClickRequiredStatus(content, AcquiredStatusType.ACQUIRED)
                }
            }
        }
        //need review
        binding.frameNeedreview.setOnClickListener {
            if (isClickableRequiredStatus) {
                mContext?.let { content ->
                    content.acquire_status = AcquiredStatusType.NEED_REVIEW
                    updateAcquireButton()
                    listener?.onClickRequiredStatus(content, AcquiredStatusType.NEED_REVIEW)
                }
            }
        }
    }

    /**
     * At most one icon is selected. Status values not listed here leave both icons as they were.
     */
    private fun updateAcquireButton() {
        mContext?.let { content ->
            when (content.acquire_status) {
                AcquiredStatusType.ACQUIRED -> {
                    binding.ivAcquire.isSelected = true

                    binding.ivNeedreview.isSelected = false
                }
                AcquiredStatusType.NEED_REVIEW -> {
                    binding.ivAcquire.isSelected = false

                    binding.ivNeedreview.isSelected = true
                }
                AcquiredStatusType.UNANSWERED -> {
                    binding.ivAcquire.isSelected = false

                    binding.ivNeedreview.isSelected = false
                }
                else -> {}
            }
        }
    }

    /**
     * The content passed in already carries the new status, because the click sets it first.
     */
    interface Listener {
        fun onClickRequiredStatus(content: ContentsStatusViewModel, status: AcquiredStatusType)
    }
}
