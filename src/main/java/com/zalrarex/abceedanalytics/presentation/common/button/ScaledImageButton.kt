/*
 * Adds press feedback to an image view: a 150 ms shrink to 98% around the center, and haptic
 * feedback that EventBus events can turn on or off. The view subscribes once inflated or attached
 * and unsubscribes on detach, and each registration is guarded. hide and show fade the view out or
 * in over a given duration. There is no shared flag between them: a finished fade-out always
 * applies GONE.
 */
package com.zalrarex.abceedanalytics.presentation.common.button

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScaledImageButton(
    context: Context,
    attributeSet: AttributeSet? = null
): AppCompatImageView(context, attributeSet) {

    init {
        this.isHapticFeedbackEnabled = true
    }
    fun hide(duration: Long) {
        // A duration of zero or less sets GONE at once with no animation.
        if (duration > 0) {
            val animation: Animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = duration
            animation.fillAfter = false
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Applies GONE whenever this fade finishes, with no check of later show calls.
                    this@ScaledImageButton.visibility = GONE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            this.startAnimation(animation)
        } else {
            this.visibility = GONE
        }
    }

    /**
     * Nothing stops a repeat fade-in: calling this on a visible view plays the fade again.
     */
    fun show(duration: Long) {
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
        // Set right away, so the fade plays on an already visible view, and a zero duration just
        // shows it.
        this.visibility = VISIBLE
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeHapticFeedBack(e: HapticFeedBackEvent.ChangeHapticFeedBack) {
        // Runs on the main thread and updates the flag that setPressed checks.
        this.isHapticFeedbackEnabled = e.enableFeedBack
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unsubscribing on detach stops events from reaching a view that is off screen.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .unregister(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Subscribes when inflated and again on each attach. The guard avoids the exception EventBus throws on a
        // second register.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)
    }

    override fun setPressed(pressed: Boolean) {
        if (pressed) {
            // Shrinks around the view's center. fillAfter false restores full size when the 150 ms
            // ends.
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
            // Haptic feedback fires on press only, never on release.
            if (this.isHapticFeedbackEnabled) this.performHapticFeedback(6)
        } else {
            // Release grows from 98% back to full size over 150 ms.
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
