/*
 * A start button for video playback that shows a title and a subtitle that is hidden when null or
 * blank.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.databinding.LayoutVideoStartPlayButtonBinding

class VideoStartPlayButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated eagerly and attached as a child during construction.
     */
    private val binding =
        LayoutVideoStartPlayButtonBinding.inflate(LayoutInflater.from(context), this, true)
    var title: String? = null
        set(value) {
            field = value
            binding.videoStartStudyBtnTitleLbl.text = value
        }
    var subtitle: String? = null
        set(value) {
            field = value
            // GONE rather than INVISIBLE so the empty subtitle takes no space; the old text is
            // left in the label.
            if (value.isNullOrBlank()) {
                binding.videoStartStudyBtnSubLbl.visibility = View.GONE
            } else {
                binding.videoStartStudyBtnSubLbl.visibility = View.VISIBLE
                binding.videoStartStudyBtnSubLbl.text = value
            }
        }
}
