/*
 * A start button for phrase study that shows a title, an optional subtitle and a summary of
 * correct, incorrect and total counts with a percentage label. Each count setter skips unchanged
 * values and otherwise redraws the summary, so setting all three can redraw up to three times; the
 * final display depends only on the last values.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.databinding.LayoutVideoStartPhraseStudyButtonBinding

class VideoStartPhraseStudyButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        LayoutVideoStartPhraseStudyButtonBinding.inflate(LayoutInflater.from(context), this, true)
    var title: String? = null
        set(value) {
            field = value
            binding.videoStartStudyBtnTitleLbl.text = value
        }
    var subtitle: String? = null
        set(value) {
            field = value
            // Null, empty or blank text hides the subtitle with GONE; the old text stays in the
            // label.
            if (value.isNullOrBlank()) {
                binding.videoStartStudyBtnSubLbl.visibility = View.GONE
            } else {
                binding.videoStartStudyBtnSubLbl.visibility = View.VISIBLE
                binding.videoStartStudyBtnSubLbl.text = value
            }
        }
    var correctCount: Int = 0
        set(value) {
            // All counts start at 0, so setting 0 draws nothing and the summary is not drawn until
            // some count changes.
            if (field == value) return
            field = value
            updateProgress()
        }
    var incorrectCount: Int = 0
        set(value) {
            if (field == value) return
            field = value
            updateProgress()
        }
    var totalCount: Int = 0
        set(value) {
            if (field == value) return
            field = value
            updateProgress()
        }

    private fun updateProgress() {
        // The zero check avoids NaN or Infinity. Example: 7 correct of 9 gives 77.7…, shown as
        // "77%" because toInt truncates; incorrectCount does not affect the percentage.
        val progress = if (totalCount == 0) 0f else (correctCount.toFloat() / totalCount * 100)
        binding.videoPhraseStudySummary.setupByAcquiredStatus(
            totalCount, correctCount, incorrectCount, context
        ).draw()
        binding.videoPhraseStudySummaryLbl.text = "${progress.toInt()}%"
    }
}
