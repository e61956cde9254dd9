/*
 * A compound view that inflates the floating-button layout into itself and redraws whenever
 * `state` is assigned. ENABLED and DISABLED choose a small or wide shape, then set the text size,
 * colours, background and `isEnabled`. LOADING shows the progress bar and GONE hides the frame.
 * `isSmall` records the shape last drawn: a change of shape runs a 400 ms width animation that
 * applies the label when it ends, while keeping the same shape applies it at once. Clicks go
 * through the inner frame and reach the caller's listener only in the ENABLED state.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemQuestionFloatingButtonBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils

import androidx.core.content.ContextCompat

class StatefulFAB @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

  private val binding: ItemQuestionFloatingButtonBinding =
    ItemQuestionFloatingButtonBinding.inflate(LayoutInflater.from(context), this, true)

  sealed class State {
    class GONE : State()

    class ENABLED(
      var label: String? = null,
      val fontSize: Float = 12f,
      val isWide: Boolean = false
    ) : State()

    class DISABLED(
      var label: String? = null,
      val fontSize: Float = 12f,
      val isWide: Boolean = false
    ) : State()

    class LOADING : State()
  }

  /**
   * Starts true and is switched by the draw methods as soon as they are called, before any
   * animation finishes.
   */
  var isSmall = true

  /**
   * A property initializer writes the backing field without calling the setter, so this default is
   * not drawn until `state` is first assigned.
   */
  var state: State = State.ENABLED("先読み")
    set(state) {
      field = state
      if (state is State.ENABLED) {
        // A null label keeps whatever text the button currently shows.
        val buttonTextLabel = state.label ?: binding.buttonText.text.toString()
        if (state.isWide) {
          drawWideButton(buttonTextLabel)
        } else {
          drawSmallButton(buttonTextLabel)
        }
        // Runs after the draw call, so it overrides that call's immediate 12f or 16f. For example,
        // ENABLED(fontSize = 14f) while already small shows 14sp. When the shape changes, the
        // animation's end callback later resets the size to 12f or 16f.
        binding.buttonText.textSize = state.fontSize
        binding.buttonFrame.visibility = VISIBLE
        binding.progressBar.visibility = GONE

        // Enabled background drawable
        if (!state.isWide) {
          binding.buttonText.setTextColor(ContextCompat.getColor(context, R.color.theme_blue))
          binding.fabBackground.setBackgroundResource(R.drawable.bg_stateful_fab_enabled)
        } else {
          binding.buttonText.setTextColor(ContextCompat.getColor(context, R.color.theme_blue))
          binding.buttonFrame.setBackgroundResource(R.drawable.bg_stateful_fab_enabled)
        }
        // Read by the click wrapper to decide on vibration.
        isEnabled = true
      } else if (state is State.DISABLED) {
        val buttonTextLabel = state.label ?: binding.buttonText.text.toString()
        if (state.isWide) {
          drawWideButton(buttonTextLabel)
        } else {
          drawSmallButton(buttonTextLabel)
        }
        binding.buttonText.textSize = state.fontSize
        binding.buttonFrame.visibility = VISIBLE
        binding.progressBar.visibility = GONE

        // Disabled background drawable
        if (isSmall) {
          binding.buttonText.setTextColor(ContextCompat.getColor(context, R.color.gray_dark))
          binding.fabBackground.setBackgroundResource(R.drawable.bg_stateful_fab_disabled)
        } else {
          binding.buttonText.setTextColor(ContextCompat.getColor(context, R.color.gray_dark))
          binding.buttonFrame.setBackgroundResource(R.drawable.bg_stateful_fab_disabled)
        }
        isEnabled = false
      } else if (state is State.LOADING) {
        // Shape and label are left as they were, and only the colour, background and spinner
        // change.
        binding.buttonFrame.visibility = VISIBLE
        binding.progressBar.visibility = VISIBLE
        if (isSmall) {
          binding.buttonText.setTextColor(ContextCompat.getColor(context, R.color.gray_dark))
          binding.fabBackground.setBackgroundResource(R.drawable.bg_stateful_fab_disabled)
        } else {
          binding.buttonText.setTextColor(ContextCompat.getColor(context, R.color.gray_dark))
          binding.buttonFrame.setBackgroundResource(R.drawable.bg_stateful_fab_disabled)
        }
        isEnabled = false
      } else if (state is State.GONE) {
        // Only the frame is hidden; `isEnabled` and the progress bar keep their previous values.
        binding.buttonFrame.visibility = GONE
      }
    }

  private fun drawSmallButton(text: String) {
    binding.fabBackground.alpha = 1f
    if (isSmall) {
      binding.buttonText.text = text
      binding.buttonText.textSize = 12f
      binding.buttonText.typeface = Typeface.DEFAULT
    } else {
      // Runs from 1 to 0 and is scaled by 240, but the width is written only below 44. The frame
      // keeps its wide width until the fraction drops under about 0.18, then snaps to 44dp.
      ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 400

        addUpdateListener {
          val value = (it.animatedValue as Float) * (84 + 156)
          if (value < 44f) {
            // Requires the frame's params to be RelativeLayout.LayoutParams; otherwise the cast
            // throws.
            val params = binding.buttonFrame.layoutParams as LayoutParams
            params.width = CommonUtils.convertDpToPixel(context, 44f)
            binding.buttonFrame.layoutParams = params
          }
        }
        addListener(object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {
          }

          override fun onAnimationEnd(animation: Animator) {
            binding.buttonText.text = text
            binding.buttonText.textSize = 12f
            binding.buttonText.typeface = Typeface.DEFAULT
          }

          override fun onAnimationCancel(animation: Animator) {
          }

          override fun onAnimationStart(animation: Animator) {
          }
        })
      }.start()
    }
    isSmall = true
  }

  private fun drawWideButton(text: String) {
    binding.fabBackground.alpha = 0f

    if (isSmall) {
      // The label is cleared and hidden while the frame grows, and the end callback restores it.
      binding.buttonText.text = ""
      binding.buttonText.alpha = 0f
      invalidate()
      ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 400

        addUpdateListener {
          val originalWidth = 192
          // Width in dp equals fraction × 192, so 0.5 gives 96dp and the animation ends at 192dp.
          // Values of 44 or below are skipped, so the frame never drops below its small size.
          val animatedValue = (it.animatedValue as Float) * originalWidth
          if (animatedValue > 44f) {
            val params = binding.buttonFrame.layoutParams as LayoutParams
            params.width = CommonUtils.convertDpToPixel(context, animatedValue)
            binding.buttonFrame.layoutParams = params
          }
        }
        addListener(object : Animator.AnimatorListener {

          override fun onAnimationCancel(animation: Animator) {
          }

          override fun onAnimationEnd(animation: Animator) {
            binding.buttonText.text = text
            binding.buttonText.alpha = 1f
            binding.buttonText.textSize = 16f
            binding.buttonText.typeface = Typeface.DEFAULT_BOLD
          }

          override fun onAnimationRepeat(animation: Animator) {
          }

          override fun onAnimationStart(animation: Animator) {
          }
        })
      }.start()
    } else {
      binding.buttonText.text = text
      binding.buttonText.textSize = 16f
      binding.buttonText.typeface = Typeface.DEFAULT_BOLD
    }
    isSmall = false
  }

  override fun setOnClickListener(l: OnClickListener?) {
    // The listener goes on the inner frame, and the state is checked at click time. Vibration
    // follows only if `isEnabled` is still true after the caller's listener runs, because that
    // listener may change the state.
    binding.buttonFrame.setOnClickListener { view ->
      if (state is State.ENABLED) {
        l?.onClick(view)
        if (isEnabled) performVibrationFeedback()
      }
    }
  }
}
