/*
 * Shows a row of star icons and animates them to reveal a rating. Setting maxRating rebuilds the
 * stars as hidden image views, and rating is clamped to that count when set. startRatingAnimation
 * pops in each earned star one at a time, then fades in the rest in the disabled colour, reporting
 * each pop and the end through an OnAnimationCallback. When every star is earned, the earned stars
 * instead flip around their vertical axis, with start times 200 ms apart; a map of cached flip
 * sets is shared by the flip code and is guarded by a mutex. All coroutines run in the lifecycle
 * scope of the view tree's owner, so nothing starts if no owner is found.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemRatingStarsBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class RatingStars @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Attached to this layout, so the star container is a child of this view.
     */
    private val binding = ItemRatingStarsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Star views in display order, so index i is star i + 1; startRatingAnimation indexes it up to
     * maxRating - 1.
     */
    private val ratingStars = mutableListOf<View>()

    /**
     * Each assignment discards the old stars and builds value new ones; a value of 0 or less
     * leaves the container empty.
     */
    var maxRating = 0
        set(value) {
            field = value
            binding.itemConversationResultRatingStarContainer.removeAllViews()
            ratingStars.clear()
            repeat(times = value) {
                ratingStars.add(
                    AppCompatImageView(context, null).apply {
                        // A freshly created view has no layout params, so each star gets the
                        // square size_x36 size here.
                        layoutParams = layoutParams ?: LinearLayout.LayoutParams(
                            resources.getDimension(R.dimen.size_x36).toInt(),
                            resources.getDimension(R.dimen.size_x36).toInt()
                        )
                        // Only the left padding is replaced, which spaces the stars apart.
                        setPadding(
                            resources.getDimension(R.dimen.padding_x12).toInt(),
                            paddingTop,
                            paddingRight,
                            paddingBottom
                        )
                        setImageResource(R.drawable.ic_star_24)
                        // The enabled state picks the colour: isEnabled true gives
                        // colorStarEnabled and false gives colorStarDisabled, so the animations
                        // recolour a star just by toggling isEnabled.
                        imageTintList = ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled)
                            ),
                            intArrayOf(
                                context.getColor(R.color.colorStarEnabled),
                                context.getColor(R.color.colorStarDisabled)
                            )
                        )
                        // INVISIBLE rather than GONE keeps each star's space, so the row does not
                        // shift as stars appear.
                        visibility = INVISIBLE
                    }.also { binding.itemConversationResultRatingStarContainer.addView(it) }
                )
            }
        }

    var rating = 0
        set(value) {
            // Only values above maxRating are clamped, e.g. maxRating 3 and value 5 store 3, while
            // 2 stays 2.
            field = if (maxRating < value) maxRating else value
        }

    /**
     * Cached flip set per star view; halfTurnAnimation fills it, the launch listener cancels and
     * clears it, and the repeat step restarts from it.
     */
    private val halfTurnAnimation = mutableMapOf<View, AnimatorSet>()
    /**
     * Serialises the coroutine that clears the map and the coroutine that restarts a set from it.
     */
    private val turnAnimationLock = Mutex()

    private var callback: OnAnimationCallback? = null

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.RatingStars, defStyleAttr, 0
        ).apply {
            try {
                // With no starCount attribute, three stars are built, through the setter, during
                // construction.
                maxRating = getInt(R.styleable.RatingStars_starCount, 3)
            } finally {
                // In finally, so the typed array is released even if reading the attribute throws.
                recycle()
            }
        }
    }

    /**
     * Wraps the star's repeating flip set in a new outer set whose end listener clears every
     * cached flip.
     */
    private fun getLaunchAnimation(targetView: View, duration: Long): AnimatorSet {
        return halfTurnAnimation(targetView, true).let { oneTurnAnimation ->
            AnimatorSet().apply {
                play(oneTurnAnimation)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // The outer set ends when the inner set ends, after the 100 ms front half;
                    // clearing the map here means the later repeat lookup finds no entry, unless
                    // the map has been refilled for that star.
                    override fun onAnimationEnd(animation: Animator) {
                        // Stop every running flip once the first turn has finished
                        this@RatingStars.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                            turnAnimationLock.lock()
                            halfTurnAnimation.forEach { it.value.cancel() }
                            halfTurnAnimation.clear()
                            turnAnimationLock.unlock()
                        }
                    }
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                })
            }
        }
    }

    /**
     * One turn is 0 to 90 degrees over 100 ms, a jump to 270 while the star is edge-on and hidden,
     * then 270 to 360 over 100 ms, so about 200 ms per turn.
     */
    private fun halfTurnAnimation(targetView: View, isRepeat: Boolean): AnimatorSet {
        // Pivot at the horizontal centre so the star spins in place; width is 0 before layout.
        targetView.pivotX = targetView.width / 2f
        val rotateX = ObjectAnimator.ofFloat(targetView, "rotationY", 0f, 90f).apply {
            duration = 100
            interpolator = LinearInterpolator()
        }

        val rotateXBack = ObjectAnimator.ofFloat(targetView, "rotationY", 270f, 360f).apply {
            duration = 100
            interpolator = LinearInterpolator()
        }

        // A cached set is reused for the view, so the listeners below are attached only when the
        // set is first built.
        var oneTurnAnimation = halfTurnAnimation[targetView]
        if (oneTurnAnimation == null) {
            oneTurnAnimation = AnimatorSet().apply {
                play(rotateX)
                // Captured by both listeners; a cancel of this set stops the repeat after its back
                // half.
                var isCancel = false
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {
                        isCancel = true
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Jump to the back side, then finish the turn
                        targetView.rotationY = 270f
                        // A new set is built for the back half on every turn.
                        AnimatorSet().apply {
                            play(rotateXBack)
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    // Restarts through the map instead of the captured set, so
                                    // once the entry is cleared the flip stops.
                                    if (!isCancel && isRepeat) {
                                        this@RatingStars.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                                            turnAnimationLock.lock()
                                            halfTurnAnimation[targetView]?.start()
                                            turnAnimationLock.unlock()
                                        }
                                    }
                                }
                                override fun onAnimationRepeat(animation: Animator) {}
                                override fun onAnimationCancel(animation: Animator) {}
                            })
                        }.start()
                    }
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                })
            }
        }
        halfTurnAnimation[targetView] = oneTurnAnimation

        return oneTurnAnimation
    }

    /**
     * Starts one flip per earned star, 200 ms apart; e.g. rating 3 starts at 0, 200 and 400 ms,
     * and delay suspends without blocking the main thread.
     */
    private suspend fun perfectAnimation() {
        repeat(rating) {
            getLaunchAnimation(ratingStars[it], 1000).start()
            delay(200)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setAnimationCallback(callback: OnAnimationCallback) {
        this.callback = callback
    }

    fun startRatingAnimation() {
        // The coroutine is tied to the owner's lifecycle, so it stops if that lifecycle is
        // destroyed.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            // Polled every 20 ms so each pop waits for the previous one; it is only touched on the
            // main thread.
            var isAnimating = false

            // Pop in the earned stars one after another
            repeat(rating) {
                while (isAnimating) delay(20)
                isAnimating = true
                // Grows from nothing to full size around the star's centre in 250 ms, overshooting
                // slightly; fillAfter keeps the final size.
                ratingStars[it].startAnimation(
                    ScaleAnimation(
                        0f,
                        1f,
                        0f,
                        1f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    ).apply {
                        duration = 250
                        interpolator = OvershootInterpolator()
                        repeatCount = 0
                        fillAfter = true
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {
                                // Enabling switches the tint to the earned colour; the callback
                                // receives the zero-based star index.
                                ratingStars[it].isEnabled = true
                                callback?.onStart(it)
                            }

                            override fun onAnimationEnd(animation: Animation) {
                                isAnimating = false
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                    }
                )
            }
            // Waits for the last pop before deciding what comes next.
            while (isAnimating) delay(20)
            // True when every star is earned, e.g. maxRating 3 and rating 3 give 0; onFinish is
            // called before the flips start.
            if (maxRating - rating <= 0) {
                callback?.onFinish()
                perfectAnimation()
                return@launch
            }
            // Fade in the remaining stars in their disabled state
            var lockCount = maxRating - rating
            repeat(maxRating - rating) {
                // Disabled before fading so the star shows the unearned colour.
                ratingStars[rating + it].isEnabled = false
                ratingStars[rating + it].startAnimation(
                    AlphaAnimation(0f, 1f).apply {
                        duration = 250
                        fillAfter = true
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                lockCount--
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                    }
                )
            }
            // onFinish waits until every fade has ended.
            while (lockCount != 0) {
                delay(20)
            }

            callback?.onFinish()
        }
    }

    interface OnAnimationCallback {
        /**
         * Receives the zero-based index of the star whose pop just started.
         */
        fun onStart(numOfStart: Int)
        fun onFinish()
    }

    companion object {
        private const val STAR_ANIMATION_TIME = 250L
    }
}
