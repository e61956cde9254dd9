/*
 * Extends MaterialButton with a press effect: a 150 ms shrink around the center plus optional
 * haptic feedback, which EventBus events can switch on or off. Construction reads disabled colors
 * and enableStyle from styled attributes. onFinishInflate then builds enabled and disabled lists
 * for background tint and text color and subscribes to EventBus. Assigning enableStyle runs the
 * same styling again. hide and show fade the view out or in, and the shared isHiding flag stops a
 * late fade-out from hiding a view that show has just made visible.
 */
package com.zalrarex.abceedanalytics.presentation.common.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.view.ViewCompat
import com.zalrarex.abceedanalytics.R
import com.google.android.material.button.MaterialButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScaledButton(
    context: Context,
    attributeSet: AttributeSet? = null
): MaterialButton(context, attributeSet) {

    var enableStyle: Boolean = false
        set(value) {
            // Calling onFinishInflate again rebuilds both color lists from the current tint and
            // text colors. Example: set true, then false. The tint is null by then, so the enabled
            // background falls back to green_200.
            field = value
            refreshDrawableState()
            onFinishInflate()
        }

    private var backgroundDisableColor: Int? = null

    private var disableTextColor: Int? = null

    // Set when hide starts a fade and cleared by show; the fade's end applies GONE only while set.
    private var isHiding = false

    init {
        this.isHapticFeedbackEnabled = true
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ScaledButton,
            0, 0
        ).apply {
            try {
                // Both disabled colors are read before enableStyle. Its setter runs
                // onFinishInflate during construction and needs these values already set.
                backgroundDisableColor = getColor(
                    0,
                    context.getColor(R.color.green_400)
                )

                disableTextColor = getColor(1, context.getColor(R.color.green_25))

                // Assigning through the setter here styles the button and subscribes it to
                // EventBus while it is still being constructed.
                enableStyle = getBoolean(2, false)

            } finally {
                recycle()
            }
        }
    }
    /**
     * A duration of zero or less hides the view at once. Otherwise GONE is applied when the fade
     * ends, unless show is called before that.
     */
    fun hide(duration: Long) {
        if (duration > 0) {
            isHiding = true
            val animation: Animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = duration
            animation.fillAfter = false
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Example: hide(300), then show(300) at 100 ms. show clears isHiding, so this
                    // end callback leaves the view VISIBLE.
                    if (isHiding) this@ScaledButton.visibility = GONE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            this.startAnimation(animation)
        } else {
            // No fade, so the flag is not set, and a later show sees GONE and runs normally.
            this.visibility = GONE
        }
    }

    fun show(duration: Long) {
        // If the view is already visible and not fading out, return so the fade-in does not replay.
        if (this.visibility == VISIBLE && !isHiding) {
            return
        }
        // Clearing this first cancels the GONE that a pending fade-out would apply.
        isHiding = false
        if (duration > 0) {
            val animation: Animation = AlphaAnimation(0.0f, 1.0f)
            animation.duration = duration
            animation.fillAfter = false
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            this.startAnimation(animation)
        }
        // Visibility is set right away, so a zero or negative duration shows the view with no
        // fade.
        this.visibility = VISIBLE
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeHapticFeedBack(e: HapticFeedBackEvent.ChangeHapticFeedBack) {
        this.isHapticFeedbackEnabled = e.enableFeedBack
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .unregister(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val backgroundResource = backgroundTintList?.defaultColor  ?: context.getColor(R.color.green_200)
        val textColorResource = textColors?.defaultColor ?:context.getColor(R.color.primary_900)

        // When enableStyle is true the tint is removed, so the background is drawn without any
        // tint list.
        ViewCompat.setBackgroundTintList(
            this, if (!enableStyle){
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_enabled)
                    ), intArrayOf(
                        backgroundResource ,
                        backgroundDisableColor ?: context.getColor(R.color.theme_disabled_background)
                    )
                )
            } else null
        )
        // Text colors are set whatever enableStyle is. The enabled entry comes from the current
        // text colors, else primary_900.
        setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ), intArrayOf(
                    textColorResource, disableTextColor ?: context.getColor(R.color.primary_900)
                )
            )
        )
        // onFinishInflate can run more than once through enableStyle, so the guard skips
        // registering a second time.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)
    }

    override fun setPressed(pressed: Boolean) {
        if (pressed) {
            // Press shrinks to 98% around the center. fillAfter false restores full size after 150
            // ms.
            val scale = ScaleAnimation(
                1f, 0.98f,
                1f, 0.98f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            )
            scale.duration = 150.toLong()
            scale.repeatCount = 0
            scale.fillAfter = false
            this.startAnimation(scale)
            // Haptic feedback runs only on press, and only while the EventBus-controlled flag is
            // on.
            if (this.isHapticFeedbackEnabled) this.performHapticFeedback(6)
        } else {
            // Release animates from 98% back to full size.
            val scale = ScaleAnimation(
                0.98f, 1f,
                0.98f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            )
            scale.duration = 150.toLong()
            scale.repeatCount = 0
            scale.fillAfter = false
            this.startAnimation(scale)
        }
        super.setPressed(pressed)
    }
}
