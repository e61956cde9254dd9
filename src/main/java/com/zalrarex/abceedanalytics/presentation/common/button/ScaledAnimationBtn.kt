/*
 * Wraps an inflated inner button and a pulse view in a FrameLayout, giving the inner button a
 * press effect: a brief shrink, optional haptic feedback and a pulse that grows and fades.
 * Construction reads styled attributes into properties, and their setters push size, text, height
 * and padding straight to the inner button. Colors, typeface and text style are only stored, and
 * onFinishInflate later builds enabled and disabled color lists from them. setEnabled forwards to
 * the inner button so those lists switch together. The view subscribes to EventBus for haptic
 * toggles while inflated or attached and unsubscribes on detach.
 */
package com.zalrarex.abceedanalytics.presentation.common.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemScaledButtonBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScaledAnimationBtn(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet)  {

    var textSize: Float = 0f
        set(value) {
            field = value
            // The field keeps the raw value, and if the conversion gives null the inner button
            // keeps its previous text size.
            val dp = CommonUtils.convertPxToDp(context, value)
            if (dp != null) binding.itemScaledButton.textSize = dp.toFloat()
        }

    /**
     * This and the color fields below are read only in onFinishInflate, so assigning them after
     * inflation does not restyle the inner button.
     */
    var fontFamily: Typeface? = null

    var textStyle: Int = Typeface.NORMAL

    var textColor: Int? = null

    var backgroundTint: Int? = null

    var backgroundDisableColor: Int? = null

    var disableTextColor: Int? = null

    var text: String? = null
        set(value) {
            field = value
            binding.itemScaledButton.text = value
        }

    var localHeight: Int = 0
        set(value) {
            field = value
            binding.itemScaledButton.setHeight(value)
        }

    var paddingHorizontal: Int = 0
        set(value) {
            field = value
            // Only left and right change. Top and bottom are read back from the inner button so
            // they keep their current values.
            binding.itemScaledButton.setPadding(
                value,
                binding.itemScaledButton.paddingTop,
                value,
                binding.itemScaledButton.paddingBottom
            )
        }

    /**
     * This must be declared above init, because init assigns properties whose setters use binding,
     * and Kotlin runs initializers in declaration order.
     */
    private val binding = ItemScaledButtonBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // Expands and fades the pulse view once, then resets it and hides it again.
    private val pulseAnimation = Runnable {
        binding.itemScaledButtonPulse.visibility = View.VISIBLE
        binding.itemScaledButtonPulse.animate()
            .scaleX(1.25f)
            .scaleY(1.25f)
            .alpha(0.5f)
            .setDuration(500L)
            .withEndAction {
                // Resetting to full scale and opacity lets the next press start the pulse from the
                // same state.
                binding.itemScaledButtonPulse.scaleX = 1f
                binding.itemScaledButtonPulse.scaleY = 1f
                binding.itemScaledButtonPulse.alpha = 1f
                binding.itemScaledButtonPulse.visibility = View.GONE
            }
    }

    /**
     * When false, pressing still shrinks the view and may vibrate, but no pulse runs.
     */
    var isClickAnimation : Boolean = true

    init {
        this.isHapticFeedbackEnabled = true
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ScaledButton,
            0, 0
        ).apply {
            // Four TypedArrays are read from the same attribute set. All of them are recycled in
            // the finally block, even if a read throws.
            val textStyleArray = context.theme.obtainStyledAttributes(
                attributeSet, R.styleable.TextAppearance, 0, 0
            )

            val textLayout = context.theme.obtainStyledAttributes(
                attributeSet, R.styleable.Layout, 0, 0
            )

            val textChip = context.theme.obtainStyledAttributes(
                attributeSet, R.styleable.Chip, 0, 0
            )
            try {
                // Each color read falls back to the given resource color when the attribute is
                // absent, so these fields are non-null after init.
                backgroundDisableColor = getColor(
                    0,
                    context.getColor(R.color.green_400)
                )

                disableTextColor = getColor(1, context.getColor(R.color.green_25))

                paddingHorizontal = getDimensionPixelSize(3, 0)

                backgroundTint = getColor(1, context.getColor(R.color.green_25))

                textColor = textStyleArray.getColor(3, context.getColor(R.color.green_25))

                textSize = textStyleArray.getLayoutDimension(0, 0).toFloat()

                textStyle = textStyleArray.getInt(2, Typeface.NORMAL)

                fontFamily = textStyleArray.getFont(10)

                localHeight = textLayout.getDimensionPixelSize(2, 0)

                // With no such attribute this is null, and the setter clears the inner button's
                // text.
                text = textChip.getString(5)

            } finally {
                recycle()
                textStyleArray.recycle()
                textLayout.recycle()
                textChip.recycle()
            }
        }
    }

    private fun startPulseAnimation() {
        // If no lifecycle owner is found in the view tree, the safe calls skip the pulse.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            pulseAnimation.run()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeHapticFeedBack(e: HapticFeedBackEvent.ChangeHapticFeedBack) {
        // Delivered on the main thread. The flag is read by setPressed before each haptic call.
        this.isHapticFeedbackEnabled = e.enableFeedBack
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // These isRegistered checks pair with the ones in onFinishInflate and onAttachedToWindow.
        // EventBus throws when the same subscriber is registered twice.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .unregister(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Without this the layout would not take pressed state, so setPressed would not run its
        // effects.
        isClickable = true
        // Enabled background is this layout's own backgroundTint default color, else green_200.
        val backgroundResource = backgroundTintList?.defaultColor
            ?: context.getColor(R.color.green_200)

        val textColorResource = textColor
            ?:context.getColor(R.color.primary_900)

        // Entries are matched in order: an enabled inner button gets the first color and a
        // disabled one gets the second.
        binding.itemScaledButton.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ), intArrayOf(
                backgroundResource ,
                backgroundDisableColor ?: context.getColor(R.color.theme_disabled_background)
            )
        )
        binding.itemScaledButton.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ), intArrayOf(
                    textColorResource,
                    disableTextColor ?: context.getColor(R.color.primary_900)
                )
            )
        )
        binding.itemScaledButton
            .typeface = TypefaceCompat.create(
            binding.itemScaledButton.context, fontFamily , textStyle)

        binding.itemScaledButton.setHeight(localHeight)

        // Registration happens here and again on each attach to a window.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)
        // Height and typeface have just changed, so layout is remeasured and redrawn.
        requestLayout()
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        // The inner button switches its color lists; the outer state is set afterward.
        binding.itemScaledButton.isEnabled = enabled
        super.setEnabled(enabled)
    }

    override fun setPressed(pressed: Boolean) {
        if (pressed) {
            // Pivot is the view's center, so it shrinks to 98% evenly toward the middle over 150
            // ms.
            val scale = ScaleAnimation(
                1f, 0.98f,
                1f, 0.98f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scale.duration = 150.toLong()
            scale.repeatCount = 0
            // With fillAfter false the view returns to full size when the 150 ms ends, even while
            // still pressed.
            scale.fillAfter = false
            this.startAnimation(scale)
            if (this.isHapticFeedbackEnabled) this.performHapticFeedback(6)
            if (isClickAnimation) startPulseAnimation()
        } else {
            // Release grows the view from 98% back to full size, so it does not jump from the
            // already restored size.
            val scale = ScaleAnimation(
                0.98f, 1f,
                0.98f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scale.duration = 150.toLong()
            scale.repeatCount = 0
            scale.fillAfter = false
            this.startAnimation(scale)
        }
        super.setPressed(pressed)
    }
}
