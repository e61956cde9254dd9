/*
 * Shows a non-negative integer as a row of digit views and animates the change from a before value
 * to an after value, either as a slide on the digits that change or as a fast multi-pass spin on
 * every digit. The outer view splits both values into decimal digits, builds one inner digit view
 * per position and forwards font settings to each of them. The inner views read the outer
 * direction, roll type and digit map. Digit text, fonts and the starting offset are applied when a
 * digit view is attached, and the roll methods run on those prepared views.
 */
package com.zalrarex.abceedanalytics.presentation.common.text

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemDrumrollCounterDigitBinding
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.log10
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DrumRollCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private companion object {
        /**
         * Roll length in milliseconds, used by the counter and by each digit view unless its
         * duration is changed.
         */
        private const val DEFAULT_ROLL_DURATION = 2000L
    }

    enum class Direction {
        Up, Down
    }

    enum class DrumRollType {
        SingleCountUp, MultiCountUp
    }

    /**
     * Keys are decimal positions counted from the right, so for 123 key 0 holds the view for 3 and
     * key 2 holds the view for 1; the map is rebuilt by every showInitialValue.
     */
    private val digitViews = mutableMapOf<Int, DrumRollCounterDigitView>()

    /**
     * Copied into every digit view built later; the digit views assign it to TextView.textSize,
     * which takes scaled pixels.
     */
    private var fontSizePx: Float = CommonUtils.convertPxToSp(context, resources.getDimension(R.dimen.t80))
    private var fontType: Typeface = Typeface.DEFAULT_BOLD
    /**
     * Until setFontColor is called, digits get color value 0, which as ARGB is fully transparent.
     */
    private var fontColor = 0

    /**
     * Both values are kept non-negative by setValue; direction is Up only when after is strictly
     * greater, so equal values count as Down.
     */
    private var beforeValue = 0
    private var afterValue = 0
    private var direction = Direction.Up

    var duration: Long = DEFAULT_ROLL_DURATION
    var drumRollType: DrumRollType = DrumRollType.SingleCountUp

    /**
     * Counts the decimal digits of the larger value, treating 0 as one digit: for 99 -> 100,
     * log10(99)+1 is about 2.996 and log10(100)+1 is 3.0, and the maximum truncates to 3.
     */
    private fun digitLength(): Int {
        val beforeMax = if (beforeValue > 0) log10(beforeValue.toDouble()) + 1 else 1.0
        val afterMax = if (afterValue > 0) log10(afterValue.toDouble()) + 1 else 1.0
        return max(beforeMax, afterMax).toInt()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = HORIZONTAL
        gravity = Gravity.NO_GRAVITY
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Values set before the view joined a window take effect here.
        showInitialValue()
    }

    private fun showInitialValue() {
        digitViews.clear()
        removeAllViews()

        // Digits are peeled from the right with % 10 and / 10: for 120 -> 7 the positions 0, 1 and
        // 2 get the pairs (0,7), (2,0) and (1,0).
        var tmpBeforeValue = beforeValue
        var tmpAfterValue = afterValue
        val digitValues = mutableListOf<Pair<Int, Int>>()
        val len = digitLength()
        for (position in 0 until len) {
            val beforeDigit = if (tmpBeforeValue == 0) 0 else tmpBeforeValue % 10
            val afterDigit = if (tmpAfterValue == 0) 0 else tmpAfterValue % 10
            digitValues.add(0, Pair(beforeDigit, afterDigit))

            DrumRollCounterDigitView(
                context
            ).apply {
                setValue(
                    before = if (tmpBeforeValue == 0) 0 else tmpBeforeValue % 10,
                    after = if (tmpAfterValue == 0) 0 else tmpAfterValue % 10
                )
                this.fontType = this@DrumRollCounterView.fontType
                this.fontSizePx = this@DrumRollCounterView.fontSizePx
                this.fontColor = this@DrumRollCounterView.fontColor
                // Only the leftmost position of a multi-digit number is highest; a single-digit
                // counter has none, so its digit is never hidden or faded.
                isHighestDigit = position == len - 1 && len > 1
            }.also {
                digitViews[position] = it
                // Inserting at index 0 puts each higher position to the left of the earlier ones,
                // so the row reads most significant digit first.
                addView(it, 0)
                tmpBeforeValue /= 10
                tmpAfterValue /= 10
            }
        }

        // A leading zero on the highest position is removed from layout: for 99 -> 100 the
        // hundreds digit starts at 0 and stays GONE until startRollSingle shows it.
        digitViews[len - 1]?.also {
            if (it.beforeIsZero() && len > 1) {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Each font setter stores the value for digits built later and pushes it to the current
     * digits, which apply it at once only if attached.
     */
    fun setFontColor(color: Int) {
        fontColor = color
        digitViews.forEach { it.value.fontColor = color }
    }

    fun setFontSizePx(px: Float) {
        fontSizePx = px
        digitViews.forEach { it.value.fontSizePx = px }
    }

    fun setFontType(type: Typeface) {
        fontType = type
        digitViews.forEach { it.value.fontType = type }
    }

    /**
     * Rebuilds the digits only when attached; otherwise onAttachedToWindow builds them.
     */
    fun setValue(before: Int, after: Int) {
        this.beforeValue = if (before < 0) 0 else before
        this.afterValue = if (after < 0) 0 else after
        direction = if (this.beforeValue < this.afterValue) Direction.Up else Direction.Down
        if (isAttachedToWindow) {
            showInitialValue()
        }
    }

    /**
     * Every digit starts its own 100 ms color animation, and each of those writes the animated
     * color to all digits.
     */
    fun startDayColorAnimation(toColor: Int) {
        digitViews.forEach { it.value.startTextColorAnimation(toColor, null) }
    }

    fun startRoll(toColor: Int? = null, onEnd: (() -> Unit)? = null) {
        when (drumRollType) {
            DrumRollType.SingleCountUp -> startRollSingle(toColor, onEnd)
            DrumRollType.MultiCountUp -> startRollMulti(onEnd)
        }
    }

    /**
     * Only an upward change animates; for Down no digit moves and onEnd is not called. Positions
     * roll from the ones digit upward, and a digit whose new value is 0 counts as a carry, so the
     * loop stops after the first digit whose new value is nonzero. For 199 -> 200 ones and tens
     * roll to 0 and hundreds stops it; for 123 -> 124 only the ones digit rolls. Each started
     * digit gets the same toColor and onEnd.
     */
    private fun startRollSingle(toColor: Int?, onEnd: (() -> Unit)?) {
        val maxIndex = digitLength()
        if (direction == Direction.Up) {
            run stop@{
                (0 until maxIndex).forEach {
                    digitViews[it]?.also { dv ->
                        dv.duration = duration
                        dv.startAnimation(toColor, onEnd)
                        if (!dv.nextIsZero()) {
                            return@stop
                        }
                    }
                }
            }

            // Undoes the GONE set in showInitialValue so the new leading digit can appear.
            digitViews[maxIndex - 1]?.also {
                if (it.beforeIsZero() && maxIndex > 1) it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets this counter's height to half the natural height of the ones digit view, or keeps the
     * current height when there is no digit view. Measuring with UNSPECIFIED gives that natural
     * size regardless of the present layout.
     */
    private fun startRollMulti(onEnd: (() -> Unit)?) {
        val onFinish = onEnd
        digitViews[0]?.also { digitView ->
            digitView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        }?.let {
            it.measuredHeight / 2
        }.also { targetHeight ->
            layoutParams.height = targetHeight ?: this.height
        }.also {
            requestLayout()
        }

        // Without a lifecycle owner nothing spins and onEnd is never called. Digits start 50 ms
        // apart from the ones position upward, and only the highest position gets onEnd; each spin
        // runs in its own coroutine, so the delay staggers the starts and does not wait for a spin
        // to finish.
        findViewTreeLifecycleOwner()?.also {
            it.lifecycleScope.launch(Dispatchers.Main) {
                val maxIndex = digitLength()
                (0 until maxIndex).forEach { index ->
                    digitViews[index]?.also { dv ->
                        dv.visibility = View.VISIBLE
                        dv.startAnimationMulti(onEnd = if (index == maxIndex - 1) onFinish else null)
                    }
                    delay(50)
                }
            }
        }
    }

    /**
     * Holds a box with two stacked text views, one for the before digit and one for the after
     * digit; which one holds which depends on the outer direction. Being an inner class, it reads
     * the outer direction, drumRollType and digitViews.
     */
    inner class DrumRollCounterDigitView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {

        private var beforeValue = 0
        private var afterValue = 0

        private val binding: ItemDrumrollCounterDigitBinding =
            ItemDrumrollCounterDigitBinding.inflate(LayoutInflater.from(context), this, true)

        /**
         * While detached, these setters only store the value; showInitialValue applies it on
         * attach.
         */
        var fontColor: Int = 0
            set(value) {
                field = value
                if (this.isAttachedToWindow) {
                    binding.counterDigitFirst.setTextColor(value)
                    binding.counterDigitSecond.setTextColor(value)
                }
            }
        var fontSizePx: Float =
            CommonUtils.convertPxToSp(context, resources.getDimension(R.dimen.t36))
            set(value) {
                field = value
                if (this.isAttachedToWindow) {
                    binding.counterDigitFirst.textSize = value
                    binding.counterDigitSecond.textSize = value
                    binding.counterDigitBox.requestLayout()
                }
            }
        var fontType: Typeface = Typeface.DEFAULT_BOLD
            set(value) {
                field = value
                if (this.isAttachedToWindow) {
                    binding.counterDigitFirst.typeface = value
                    binding.counterDigitSecond.typeface = value
                    binding.counterDigitBox.requestLayout()
                }
            }
        /**
         * Set by the outer view before attach; marks the leftmost digit so a leading zero is not
         * drawn and not faded out.
         */
        var isHighestDigit: Boolean = false

        var duration: Long = DEFAULT_ROLL_DURATION

        private fun showInitialValue() {
            binding.apply {
                counterDigitFirst.textSize = fontSizePx
                counterDigitSecond.textSize = fontSizePx
                counterDigitFirst.typeface = fontType
                counterDigitSecond.typeface = fontType
                counterDigitFirst.setTextColor(fontColor)
                counterDigitSecond.setTextColor(fontColor)

                // For Up, first holds the after digit hidden and second holds the before digit
                // shown; for Down the roles swap and only second is hidden.
                if (direction == Direction.Up) {
                    counterDigitFirst.text = afterValue.toString()
                    counterDigitSecond.text = beforeValue.toString()
                    counterDigitFirst.visibility = View.INVISIBLE
                    counterDigitSecond.visibility = View.VISIBLE
                } else {
                    counterDigitSecond.text = afterValue.toString()
                    counterDigitFirst.text = beforeValue.toString()
                    counterDigitSecond.visibility = View.INVISIBLE
                }
                // Only the single roll uses this offset: the box moves up by half the first text's
                // height, and startRollAnimation later moves it to plus half, so the box travels
                // one full text height, from -50 to +50 for a 100 px text. The post lets the
                // offset be set after the layout pass already queued.
                if (this@DrumRollCounterView.drumRollType == DrumRollType.SingleCountUp) {
                    counterDigitSecond.post {
                        counterDigitFirst.measure(
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        )
                        counterDigitBox.translationY =
                            -counterDigitFirst.measuredHeight.toFloat() / 2.0f
                    }
                    // Keeps the space of a leading zero on the highest digit but draws nothing
                    // there.
                    if (isHighestDigit && beforeIsZero()) {
                        counterDigitSecond.alpha = 0f
                    }
                }

                counterDigitBox.requestLayout()
                counterDigitBox.invalidate()
            }
        }

        fun setValue(before: Int, after: Int) {
            // A before digit outside 0..9 is stored as 0.
            this.beforeValue = if (before < 0 || before >= 10) 0 else before
            this.afterValue = if (after < 0 || before >= 10) 0 else after
            if (isAttachedToWindow) {
                showInitialValue()
            }
        }

        fun beforeIsNine(): Boolean {
            return beforeValue == 9
        }

        fun beforeIsZero(): Boolean {
            return beforeValue == 0
        }

        /**
         * The outer startRollSingle treats a new value of 0 as a carry into the next position.
         */
        fun nextIsZero(): Boolean {
            return afterValue == 0
        }

        /**
         * Laid-out height of the text view that holds the before digit; it is 0 before layout.
         */
        fun viewHeight(): Int {
            return if (direction == Direction.Up) {
                binding.counterDigitSecond.height
            } else {
                binding.counterDigitFirst.height
            }
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            showInitialValue()
        }

        /**
         * Runs from this digit's current color; onEnd also runs after a cancel, because a
         * cancelled Animator still reports onAnimationEnd.
         */
        fun startTextColorAnimation(toColor: Int, onEnd: (() -> Unit)? = null) {
            val colorAnimation = ValueAnimator.ofArgb(fontColor, toColor)
            colorAnimation.duration = 100
            colorAnimation.addUpdateListener {
                digitViews.forEach { dv -> dv.value.fontColor = it.animatedValue as Int }
            }
            colorAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    onEnd?.invoke()
                }
            })
            colorAnimation.start()
        }

        /**
         * With a color, the roll waits until the color change ends; without one it starts at once.
         */
        fun startAnimation(toColor: Int? = null, onEnd: (() -> Unit)? = null) {
            toColor?.also { color ->
                startTextColorAnimation(color) {
                    startRollAnimation(onEnd)
                }
            } ?: startRollAnimation(onEnd)
        }

        /**
         * Spins through two extra full passes before stopping; without a lifecycle owner nothing
         * runs.
         */
        fun startAnimationMulti(onEnd: (() -> Unit)? = null) {
            findViewTreeLifecycleOwner()?.also {
                it.lifecycleScope.launch(Dispatchers.Main) {
                    startRollAnimation(2, onEnd = onEnd)
                }
            }
        }

        private fun startRollAnimation(onEnd: (() -> Unit)? = null) {

            // Three animations run together: the box slides to plus half the text height, the
            // after digit fades in over the full duration, and the before digit fades out in half
            // of it. onEnd hangs on the fade-out, so a Down change or a highest digit with a
            // leading zero never calls it.
            if (direction == Direction.Up) {
                binding.counterDigitFirst.visibility = View.VISIBLE
                binding.counterDigitFirst.alpha = 0.0f

                binding.counterDigitFirst.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                val ty = binding.counterDigitFirst.measuredHeight.toFloat() / 2.0f

                val slideTop: PropertyValuesHolder =
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, ty)

                val showUp =
                    PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)
                val hideDown =
                    PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.0f)

                val anim =
                    ObjectAnimator.ofPropertyValuesHolder(binding.counterDigitBox, slideTop)

                anim.duration = duration
                anim.interpolator = AccelerateDecelerateInterpolator()
                anim.start()

                val animBottom =
                    ObjectAnimator.ofPropertyValuesHolder(binding.counterDigitFirst, showUp)

                animBottom.duration = duration
                animBottom.interpolator = AccelerateDecelerateInterpolator()
                animBottom.start()

                // A leading-zero highest digit already has alpha 0 on its before text, so it gets
                // no fade-out.
                if (!isHighestDigit || !beforeIsZero()) {
                    val animTop =
                        ObjectAnimator.ofPropertyValuesHolder(binding.counterDigitSecond, hideDown)
                    animTop.duration = duration / 2
                    animTop.interpolator = AccelerateDecelerateInterpolator()

                    animTop.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {}
                        override fun onAnimationRepeat(p0: Animator) {}
                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationEnd(p0: Animator) {
                            binding.counterDigitSecond.visibility = View.INVISIBLE
                            onEnd?.invoke()
                        }
                    })

                    animTop.start()
                }
            }
        }

        /**
         * Fixes both texts and the box to their natural heights so that changing the text during
         * the spin does not resize them.
         */
        private suspend fun startRollAnimation(rollCount: Int, onEnd: (() -> Unit)?) {
            binding.counterDigitFirst.visibility = View.VISIBLE
            binding.counterDigitSecond.visibility = View.VISIBLE

            binding.counterDigitFirst.apply {
                measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                layoutParams.height = measuredHeight
            }

            binding.counterDigitSecond.apply {
                measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                layoutParams.height = measuredHeight
            }

            binding.counterDigitBox.apply {
                measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                (layoutParams as MarginLayoutParams).height = measuredHeight
            }

            requestLayout()

            // Set before each step and cleared when that step's animation ends; the polling loop
            // below waits on it, so steps run one after another on the main thread.
            val flag = AtomicBoolean(false)
            val digitFirst = binding.counterDigitFirst
            val digitSecond = binding.counterDigitSecond

            // Rolls through 0..9 (rollCount + 1) times and stops at afterValue on the last pass
            outer@ for (rolled in 0..rollCount) {
                for (roll in 0 until 10) {
                    digitSecond.text = roll.toString()
                    // With rollCount 2 and afterValue 3, passes 0 and 1 animate all ten steps and
                    // pass 2 animates 0->1, 1->2 and 2->3, then stops with 3 shown: 23 steps. The
                    // spin always starts from 0, not from the before digit.
                    if (rolled == rollCount && roll == afterValue) {
                        requestLayout()
                        break@outer
                    }

                    flag.set(true)
                    // The incoming digit wraps from 9 to 0.
                    digitFirst.text =
                        if (roll + 1 > 9) {
                            0
                        } else {
                            roll + 1
                        }.toString()

                    // Slides the box from one text height above into place; it uses the height
                    // measured earlier in this method.
                    TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.ABSOLUTE, -binding.counterDigitFirst.measuredHeight.toFloat(),
                        Animation.RELATIVE_TO_SELF, 0f
                    ).also {
                        it.duration = 6 // animation duration
                        it.interpolator = LinearInterpolator()
                        it.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(p0: Animation?) {
                            }
                            override fun onAnimationRepeat(p0: Animation?) {
                            }
                            override fun onAnimationEnd(p0: Animation?) {
                                flag.set(false)
                            }
                        })
                    }.also { animTrans ->
                        binding.counterDigitBox.startAnimation(animTrans)
                    }

                    // delay suspends instead of blocking, which leaves the main thread free to run
                    // the animation that clears the flag.
                    while (flag.get()) {
                        delay(2)
                    }
                }
            }
            // Runs once the loop has ended, after the last pass stopped at afterValue.
            onEnd?.invoke()
        }
    }
}
