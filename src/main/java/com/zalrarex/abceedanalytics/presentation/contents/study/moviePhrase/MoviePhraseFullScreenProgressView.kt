/*
 * Custom seek bar for the full-screen player. It combines a Material Slider, position and duration
 * labels, and a preview thumbnail cut from a sprite sheet. progressMs and durationMs are kept
 * consistent: the position is clamped to the duration, and the slider, labels, sprite frame and
 * thumbnail position are all updated from the position setter. The slider's own listeners write
 * back into progressMs, and the setter's equality check ends that loop.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalrarex.abceedanalytics.databinding.LayoutMoviePhraseFullScreenProgressBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.google.android.material.slider.Slider

/**
 * Extra slider listeners can be added or removed through the pass-through methods below.
 */
class MoviePhraseFullScreenProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both callbacks default to doing nothing. They receive the slider value as whole milliseconds
     * at the start and end of a touch.
     */
    interface ProgressListener {
        fun onStartTrackingTouch(value: Int) {}
        fun onStopTrackingTouch(value: Int) {}
    }

    private val binding = LayoutMoviePhraseFullScreenProgressBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: ProgressListener? = null
    /**
     * Inset on each side of the slider, used as the left and right bounds for the thumbnail.
     */
    private val progressBarHorizontalPaddingPx by lazy {
        CommonUtils.convertDpToPixel(context, 9f)
    }

    var progressMs: Long = 0
        set(value) {
            val dur = durationMs
            // Clamped to 0 through durationMs. With a duration of 60000, a value of 75000 becomes
            // 60000. Unchanged values skip every update below.
            val coercedValue = value.coerceAtLeast(0L).coerceAtMost(dur)
            if (field != coercedValue) {
                field = coercedValue
                binding.progressBar.value = coercedValue.toFloat()
                val position = coercedValue / 1000L
                val positionText = DateTimeUtils.Seconds.toFormattedString(position)
                binding.positionLbl.text = positionText

                // プレビュー画像のIndexを更新 (3秒ごと)
                val spriteIdx = (position / 3)
                // One sprite frame per 3 seconds: 65 s selects frame 21.
                binding.progressThumbnailImg.spriteIndex = spriteIdx.toInt()

                // プレビュー画像の位置、表示秒数を更新
                binding.progressThumbnailTimeLbl.text = positionText
                // Thumbnail position uses the share of the duration already played.
                val currentProgressRatio = coercedValue.toFloat() / dur.toFloat()
                (binding.progressThumbnailImg.layoutParams as? LayoutParams)?.let {
                    // Example with a 1000 px bar, a 27 px inset and a 160 px thumbnail: the usable
                    // width is 946. A ratio of 0.5 gives 473, so the margin is 27 + 473 - 80 =
                    // 420. Near the left edge the margin stays at 27. Near the right edge it stays
                    // at 27 + 946 - 160 = 813.
                    val lowerPxLimit = progressBarHorizontalPaddingPx
                    val upperPxLimit = binding.progressBar.width - progressBarHorizontalPaddingPx
                    val pxLimitWidth = upperPxLimit - lowerPxLimit

                    val progressImgWidthHalf = binding.progressThumbnailImg.width / 2
                    val progressImgPxPos = (pxLimitWidth * currentProgressRatio).toInt()

                    if (progressImgPxPos - progressImgWidthHalf < 0) {
                        it.marginStart = lowerPxLimit
                    } else if (progressImgPxPos + progressImgWidthHalf > pxLimitWidth) {
                        val startPadding = pxLimitWidth - binding.progressThumbnailImg.width
                        it.marginStart = lowerPxLimit + startPadding
                    } else {
                        it.marginStart = lowerPxLimit + progressImgPxPos - progressImgWidthHalf
                    }

                    binding.progressThumbnailImg.layoutParams = it
                }
            }
        }

    var durationMs: Long = 0
        set(value) {
            if (field != value) {
                field = value
                // Keeps the previous position clamped to the new duration: 90000 under a new
                // duration of 60000 becomes 60000.
                val prevPosition = progressMs.coerceAtLeast(0L).coerceAtMost(value)
                // Moves the slider to 0 before its range changes, because a Material Slider
                // rejects a value outside valueFrom to valueTo. The clamped position is restored
                // afterwards.
                progressMs = 0
                binding.progressBar.valueTo = value.toFloat()
                binding.progressBar.valueFrom = 0f
                progressMs = prevPosition
                binding.durationLbl.text = DateTimeUtils.Seconds.toFormattedString(value / 1000L)
            }
        }

    private var seekThumbnailUrl: Uri? = null
    /**
     * Hiding uses INVISIBLE, so the thumbnail and its time label keep their space.
     */
    var thumbnailVisibility: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                val visibility = if (value) VISIBLE else INVISIBLE
                binding.progressThumbnailImg.visibility = visibility
                binding.progressThumbnailTimeLbl.visibility = visibility
            }
        }

    fun getSeekThumbnailUrl(): Uri? {
        return seekThumbnailUrl
    }

    init {
        binding.progressBar.apply {
            addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    listener?.onStartTrackingTouch(slider.value.toInt())
                    progressMs = slider.value.toLong()
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    listener?.onStopTrackingTouch(slider.value.toInt())
                    progressMs = slider.value.toLong()
                }
            })
            // Keeps progressMs in step with drags and programmatic slider changes.
            addOnChangeListener { _, value, _ ->
                progressMs = value.toLong()
            }
        }
    }

    fun addOnChangeListener(listener: Slider.OnChangeListener) {
        binding.progressBar.addOnChangeListener(listener)
    }

    fun addOnSliderTouchListener(listener: Slider.OnSliderTouchListener) {
        binding.progressBar.addOnSliderTouchListener(listener)
    }

    fun removeOnChangeListener(listener: Slider.OnChangeListener) {
        binding.progressBar.removeOnChangeListener(listener)
    }

    fun removeOnSliderTouchListener(listener: Slider.OnSliderTouchListener) {
        binding.progressBar.removeOnSliderTouchListener(listener)
    }

    fun setControlListener(listener: ProgressListener) {
        this.listener = listener
    }

    /**
     * The sprite sheet is read as frames of 160 x 90 px, indexed by the position setter.
     */
    fun setSeekThumbnail(thumbnailUrl: Uri) {
        seekThumbnailUrl = thumbnailUrl
        binding.progressThumbnailImg.setSprite(
            thumbnailUrl,
            SEEK_THUMBNAIL_WIDTH_PX,
            SEEK_THUMBNAIL_HEIGHT_PX
        )
    }

    companion object {
        private const val SEEK_THUMBNAIL_WIDTH_PX = 160 // 160 x 90
        private const val SEEK_THUMBNAIL_HEIGHT_PX = 90
    }
}
