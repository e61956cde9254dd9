// Stand-in for Spotlight's com.takusemba.spotlight.Spotlight: dims the activity in the background
// colour, leaves a round hole over each target's anchor in turn and shows the target's overlay view,
// fading in and out with the given duration and interpolator.
package com.takusemba.spotlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.hypot

class Spotlight private constructor(
    private val view: SpotlightView,
    private val targets: List<Target>,
    private val duration: Long,
    private val interpolator: TimeInterpolator,
    private val container: ViewGroup,
    private val listener: OnSpotlightListener?,
) {
    private var index = -1
    private var finishing = false

    fun start() {
        if (index >= 0 || finishing) return
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        fade(0f, 1f) {}
        listener?.onStarted()
        next()
    }

    /** Moves to the next target, or ends the Spotlight after the last one. */
    fun next() {
        if (finishing) return
        if (index + 1 >= targets.size) {
            finish()
            return
        }
        index++
        view.show(targets[index])
    }

    fun finish() {
        if (finishing) return
        finishing = true
        fade(view.alpha, 0f) {
            container.removeView(view)
            listener?.onEnded()
        }
    }

    private fun fade(from: Float, to: Float, end: () -> Unit) {
        ValueAnimator.ofFloat(from, to).apply {
            duration = this@Spotlight.duration
            interpolator = this@Spotlight.interpolator
            addUpdateListener { view.alpha = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = end()
            })
            start()
        }
    }

    class Builder(private val activity: Activity) {
        private var targets: List<Target> = emptyList()
        private var backgroundColor = 0x99000000.toInt()
        private var duration = 1000L
        private var interpolator: TimeInterpolator = DecelerateInterpolator(2f)
        private var listener: OnSpotlightListener? = null

        fun setTargets(vararg targets: Target): Builder = apply { this.targets = targets.toList() }

        fun setTargets(targets: List<Target>): Builder = apply { this.targets = targets.toList() }

        fun setBackgroundColorRes(backgroundColorRes: Int): Builder =
            apply { backgroundColor = activity.getColor(backgroundColorRes) }

        fun setDuration(duration: Long): Builder = apply { this.duration = duration }

        fun setAnimation(interpolator: TimeInterpolator): Builder = apply { this.interpolator = interpolator }

        fun setOnSpotlightListener(listener: OnSpotlightListener): Builder = apply { this.listener = listener }

        fun build(): Spotlight = Spotlight(
            SpotlightView(activity, backgroundColor), targets, duration, interpolator,
            activity.window.decorView as ViewGroup, listener,
        )
    }

    @SuppressLint("ViewConstructor")
    private class SpotlightView(context: Context, private val backgroundColor: Int) : FrameLayout(context) {
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private var target: Target? = null

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_HARDWARE, null)
        }

        fun show(target: Target) {
            this.target?.overlay?.let { removeView(it) }
            this.target = target
            target.overlay?.let { overlay ->
                (overlay.parent as? ViewGroup)?.removeView(overlay)
                addView(overlay, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.drawColor(backgroundColor)
            val anchor = target?.anchor ?: return
            val here = IntArray(2).also { getLocationInWindow(it) }
            val there = IntArray(2).also { anchor.getLocationInWindow(it) }
            val cx = there[0] - here[0] + anchor.width / 2f
            val cy = there[1] - here[1] + anchor.height / 2f
            // The hole is always a circle whose diameter is the anchor's diagonal, placed wherever
            // the anchor sits at each draw. Spotlight's Target fixes the anchor point when it is
            // built and draws whatever Shape it is given, which is a fixed-radius circle by
            // default.
            canvas.drawCircle(cx, cy, hypot(anchor.width.toFloat(), anchor.height.toFloat()) / 2f, clear)
        }

        /** The dimmed screen takes the touches that its overlay leaves. */
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean = true
    }
}
