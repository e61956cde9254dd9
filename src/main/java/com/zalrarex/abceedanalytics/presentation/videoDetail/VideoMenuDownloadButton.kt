/*
 * A menu button that shows a download state icon and a label, with the state and its progress
 * forwarded as they are to the icon view. The init block reads the text and an integer state from
 * the VideoMenuDownloadButton styleable and sets them through the properties, which inflates the
 * lazy binding during construction. setEnabled mirrors the enabled flag onto both children.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutVideoMenuDownloadButtonBinding
import com.zalrarex.abceedanalytics.ui.view.DownloadViewState

/** ダウンロード状態を表示するメニューボタン */
class VideoMenuDownloadButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Lazy, but first used by the setters in init, so the layout is inflated and attached in the
     * constructor.
     */
    private val binding: LayoutVideoMenuDownloadButtonBinding by lazy {
        LayoutVideoMenuDownloadButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var downloadState: DownloadViewState?
        get() = binding.menuImg.downloadState
        set(value) {
            binding.menuImg.downloadState = value
        }

    /**
     * Passed to the icon view with no clamping or scaling here.
     */
    var percentProgress: Float
        get() = binding.menuImg.percentProgress
        set(value) {
            binding.menuImg.percentProgress = value
        }

    var text: CharSequence?
        get() = binding.menuLabel.text
        set(value) {
            binding.menuLabel.text = value
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VideoMenuDownloadButton,
            defStyleAttr,
            0
        ).apply {
            try {
                text = getText(R.styleable.VideoMenuDownloadButton_text)
                // A missing state attribute reads as 0 before DownloadViewState.get maps it.
                downloadState =
                    DownloadViewState.get(getInt(R.styleable.VideoMenuDownloadButton_state, 0))
            } finally {
                // Recycled in finally so a failed read does not leak the TypedArray.
                recycle()
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The children get the same flag so their enabled and disabled looks follow this view.
        isClickable = enabled
        binding.menuImg.isEnabled = enabled
        binding.menuLabel.isEnabled = enabled
    }

    fun setImageTintList(list: ColorStateList?) {
        binding.menuImg.setImageTintList(list)
    }
}
