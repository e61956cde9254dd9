/*
 * Draws one day cell of a learning-record row: a weekday label above an icon whose look depends on
 * the state. Setting date or state redraws the cell only while the view is attached, and
 * onAttachedToWindow draws both, so values set earlier show up on attach. showDone first resets
 * the Lottie overlay and root margins, then styles the icon for the state. For Clear it plays a
 * Lottie overlay instead, moving the root up and left with negative margins and clearing a margin
 * in the enclosing LinearLayoutCompat row.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemLearningRecordDayBinding
import com.zalrarex.abceedanalytics.utils.extension.suppressCompositionFailure

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class LearningRecordDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Asset path handed to the Lottie view in init; it is played only when the state is Clear.
         */
        private const val CLEAR_LOTTIE = "lottie/minifire.json"

        /**
         * Pattern "E" with Locale.JAPAN gives the short Japanese weekday name, so a Monday formats
         * as "月".
         */
        private val DAY_OF_WEEK_FORMAT = DateTimeFormatter
            .ofPattern("E", Locale.JAPAN)
    }

    /**
     * Each value picks one branch of showDone. None is the default.
     */
    enum class LearningState {
        Done, Clear, MileStone, None, Frozen
    }

    private val binding = ItemLearningRecordDayBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * While detached, the new value is only stored; onAttachedToWindow draws it later.
     */
    var date: LocalDate? = null
        set(value) {
            field = value
            if (isAttachedToWindow) {
                showDayOfWeek()
            }
        }

    /**
     * Every assignment while attached reruns showDone, even with an unchanged value, so setting
     * Clear again plays the animation again.
     */
    var state = LearningState.None
        set(value) {
            field = value
            if (isAttachedToWindow) {
                showDone()
            }
        }

    /**
     * Unlike date and state, this is applied at once, attached or not. Until it is first assigned,
     * the text keeps the colour set by the layout.
     */
    var isTextBlack: Boolean = false
        set(value) {
            field = value
            binding.learningRecordDayText.setTextColor(
                if (isTextBlack) {
                    context.getColor(R.color.gray_700)
                } else {
                    context.getColor(R.color.gray_200)
                }
            )
        }

    init {
        // Passes the Clear asset to the overlay once, when the view is built, rather than on every
        // Clear.
        binding.learningRecordDayLottie.suppressCompositionFailure(CLEAR_LOTTIE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both are drawn here because their setters skip drawing while the view is detached.
        showDayOfWeek()
        showDone()
    }

    private fun showDayOfWeek() {
        // A null date makes the label empty.
        binding.learningRecordDayText.text = date?.format(DAY_OF_WEEK_FORMAT)
    }

    private fun showDone() {
        // Undoes a previous Clear on this view; the Clear branch below sets its overlay up again.
        binding.learningRecordDayLottie.cancelAnimation()
        binding.learningRecordDayLottie.isVisible = false
        binding.learningRecordDayImage.isInvisible = false
        (binding.root.layoutParams as? MarginLayoutParams)?.apply {
            // Sets the left and top margins back to zero, which Clear had made negative, and keeps
            // the right and bottom margins.
            setMargins(0, 0, rightMargin, bottomMargin)
        }
        when (state) {
            LearningState.None -> {
                binding.learningRecordDayImage.setImageResource(R.drawable.icon_done)
                binding.learningRecordDayImage.imageTintList =
                    ColorStateList.valueOf(context.getColor(R.color.white_600))
                binding.learningRecordDayImage.setBackgroundResource(R.drawable.drawable_circle_24)
                binding.learningRecordDayImage.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.gray_400))
            }

            LearningState.Clear -> {
                // This branch does not touch the icon, so it keeps its previous look until
                // playback starts and hides it. The callback is empty.
                startClearAnimation {}
            }

            LearningState.MileStone -> {
                // Padding on all four sides shrinks the fire icon inside the circle.
                val padding = resources.getDimensionPixelSize(R.dimen.padding_16)
                binding.learningRecordDayImage.setImageResource(R.drawable.icon_fire)
                binding.learningRecordDayImage.setPadding(padding, padding, padding, padding)
                binding.learningRecordDayImage.imageTintList =
                    ColorStateList.valueOf(context.getColor(R.color.white_600))
                binding.learningRecordDayImage.setBackgroundResource(R.drawable.drawable_circle_24)
                binding.learningRecordDayImage.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.primary_100))
            }

            LearningState.Done -> {
                binding.learningRecordDayImage.setImageResource(R.drawable.icon_done)
                binding.learningRecordDayImage.imageTintList =
                    ColorStateList.valueOf(context.getColor(R.color.primary_100))
                binding.learningRecordDayImage.setBackgroundResource(R.drawable.drawable_circle_24)
                binding.learningRecordDayImage.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.primary_50))
            }

            LearningState.Frozen -> {
                // Resource id 0 removes the icon, so only the untinted freeze background is drawn.
                binding.learningRecordDayImage.setImageResource(0)
                binding.learningRecordDayImage.imageTintList = null
                binding.learningRecordDayImage.setBackgroundResource(R.drawable.drawable_circle_freeze_24)
                binding.learningRecordDayImage.backgroundTintList = null
            }
        }
        // Requests a new layout so the changed margins and drawables are measured again.
        requestLayout()
    }

    private fun startClearAnimation(callback: (() -> Unit)?) {
        binding.learningRecordDayLottie.isVisible = true
        // Both specs are unspecified, so the animation reports its own natural size.
        binding.learningRecordDayLottie.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.UNSPECIFIED
        )

        // ルートのマージンを負にして左上にずらす
        val overlayTop =
            resources.getDimensionPixelSize(R.dimen.dimen_263)
        val overlayLeft =
            resources.getDimensionPixelSize(R.dimen.dimen_226)
        (binding.root.layoutParams as? MarginLayoutParams)?.apply {
            setMargins(
                -overlayLeft,
                -overlayTop,
                rightMargin,
                bottomMargin
            )
        }

        // 右隣のViewの左マージン、末尾なら自身の右マージンを0にする
        (binding.root.parent.parent as? LinearLayoutCompat)?.apply {
            // Index -1 means this view is not a direct child of the row, and then no margin
            // changes.
            val index = indexOfChild(this@LearningRecordDayView)
            if (index != -1 && index < childCount - 1) {
                (getChildAt(index + 1).layoutParams as? MarginLayoutParams)?.apply {
                    setMargins(0, topMargin, rightMargin, bottomMargin)
                }
            } else if (index != -1 && index == childCount - 1) {
                (getChildAt(index).layoutParams as? MarginLayoutParams)?.apply {
                    // For the last child, this view's own right margin is set to zero.
                    setMargins(leftMargin, topMargin, 0, bottomMargin)
                }
            }
        }

        with(binding.learningRecordDayLottie) {

            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The static icon is hidden once playback begins so it does not show under the
                    // animation; it keeps its space, so the day label below it stays in the row.
                    binding.learningRecordDayImage.isInvisible = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Called once playback finishes; showDone passes an empty callback.
                    callback?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            playAnimation()
        }
    }
}
