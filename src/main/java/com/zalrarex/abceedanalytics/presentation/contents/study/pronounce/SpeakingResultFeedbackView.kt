/*
 * Shows the result of speaking-test feedback in one frame that switches between four states:
 * loading, feedback content, a retryable error and a grading-unavailable notice. Each show method
 * makes the frame visible and sets the loading, content and error panels so that exactly one of
 * them is shown, so callers may move between states in any order. hide collapses the whole frame.
 * The retry action comes from setOnRetryClickListener and is wired to the button only in
 * showError.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutSpeakingResultFeedbackAreaBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.tools.PronunciationFeedback

/**
 * スピーキングテスト結果フィードバック表示のビュー
 */
class SpeakingResultFeedbackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutSpeakingResultFeedbackAreaBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The listener is read when the button is clicked, not when showError runs. A listener set or
     * replaced after the error is shown is therefore still the one invoked, and null makes the
     * retry button do nothing.
     */
    private var feedbackRetryListener: (() -> Unit)? = null

    init {
        // Starts collapsed, so nothing is shown until one of the show methods is called.
        visibility = View.GONE
    }

    fun showLoading() {
        visibility = View.VISIBLE

        binding.speakingResultFeedbackLoading.visibility = View.VISIBLE
        binding.speakingResultFeedbackContent.visibility = View.GONE
        binding.speakingResultFeedbackError.root.visibility = View.GONE
    }

    fun showFeedback(feedback: PronunciationFeedback) {
        visibility = View.VISIBLE

        binding.speakingResultFeedbackLoading.visibility = View.GONE
        binding.speakingResultFeedbackError.root.visibility = View.GONE
        binding.speakingResultFeedbackContent.visibility = View.VISIBLE

        // A null or empty message counts as no feedback. In that case the feedback's own error
        // text is shown if it has one; otherwise the fixed no-feedback title is used.
        if (feedback.message?.isNotEmpty() == true) {
            binding.speakingResultFeedback.text = feedback.message
            binding.speakingResultFeedback.visibility = View.VISIBLE
            binding.speakingResultFeedbackTitle.visibility = View.VISIBLE
            binding.speakingResultNoFeedbackArea.visibility = View.GONE
        } else {
            binding.speakingResultFeedback.visibility = View.GONE
            binding.speakingResultFeedbackTitle.visibility = View.GONE
            binding.speakingResultNoFeedbackArea.visibility = View.VISIBLE
            if (feedback.error?.isNotEmpty() == true) {
                binding.speakingResultNoFeedbackTitleText.text = feedback.error
            } else {
                binding.speakingResultNoFeedbackTitleText.setText(R.string.results_noFeedbackErrorTitle)
            }
        }
    }

    fun showError() {
        visibility = View.VISIBLE

        binding.speakingResultFeedbackLoading.visibility = View.GONE
        binding.speakingResultFeedbackContent.visibility = View.GONE
        binding.speakingResultFeedbackError.root.visibility = View.VISIBLE

        binding.speakingResultFeedbackError.errorMessageWarningTitle.setText(R.string.viewTest_Assist_dialog_api_error_failed_Title)
        binding.speakingResultFeedbackError.errorMessageWarningMessage.setText(R.string.viewTest_Assist_dialog_api_error_failed_Message)
        binding.speakingResultFeedbackError.errorRetryBtn.visibility = View.VISIBLE
        binding.speakingResultFeedbackError.errorRetryBtn.setOnClickListener {
            feedbackRetryListener?.invoke()
        }
    }

    fun showGradingUnavailableError() {
        visibility = View.VISIBLE

        binding.speakingResultFeedbackLoading.visibility = View.GONE
        binding.speakingResultFeedbackContent.visibility = View.GONE
        binding.speakingResultFeedbackError.root.visibility = View.VISIBLE

        // Reuses the error panel but hides retry. Any click listener left on the button by an
        // earlier showError cannot be reached while this notice is shown.
        binding.speakingResultFeedbackError.errorMessageWarningTitle.setText(R.string.testContent_finish_pronunciation_grading_notice)
        binding.speakingResultFeedbackError.errorMessageWarningMessage.setText(R.string.testContent_finish_pronunciation_grading_notice_Message)
        binding.speakingResultFeedbackError.errorRetryBtn.visibility = View.GONE
    }

    fun hide() {
        visibility = View.GONE
    }

    /**
     * May be called before or after showError, because the button reads this field on each click.
     */
    fun setOnRetryClickListener(listener: (() -> Unit)?) {
        this.feedbackRetryListener = listener
    }
}
