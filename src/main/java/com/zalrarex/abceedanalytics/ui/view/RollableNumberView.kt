/*
 * Shows a number in a text view and animates changes like a rolling counter. scrollTo hides the
 * text behind a RecyclerView fed by ScrollNumberAdapter and smooth-scrolls it by the difference
 * between currentNumber and the target. After a fixed delay it commits the value with setNumber
 * and shows the text again. Text size and both colours come from styleable attributes read once in
 * init, and zero is drawn in the inactive colour.
 */
package com.zalrarex.abceedanalytics.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutRollableNumberViewBinding
import com.zalrarex.abceedanalytics.presentation.home.conversation.ScrollNumberAdapter
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RollableNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutRollableNumberViewBinding.inflate(LayoutInflater.from(context), this)

    private val adapter by lazy {
        ScrollNumberAdapter { number ->
            if (number == 0) inactiveTextColor else normalTextColor
        }
    }

    private var textSize = 0

    private var inactiveTextColor = 0

    private var normalTextColor = 0

    /**
     * Stays -1 until setNumber runs, and scrollTo measures its roll from this value, so scrolling
     * to 3 from the start rolls 4 rows.
     */
    var currentNumber = -1
        private set

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RollableNumberView,
            defStyleAttr,
            0,
        )
        try {
            textSize = a.getDimensionPixelSize(
                R.styleable.RollableNumberView_textSize,
                context.resources.getDimensionPixelSize(R.dimen.text_size_normal),
            )
            inactiveTextColor = a.getColor(
                R.styleable.RollableNumberView_inactiveTextColor,
                ResourcesCompat.getColor(context.resources, R.color.inactive_text_color, null)
            )
            normalTextColor = a.getColor(
                R.styleable.RollableNumberView_normalTextColor,
                ResourcesCompat.getColor(context.resources, R.color.primary_text_color, null)
            )

            binding.rollableNumberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        } finally {
            a.recycle()
        }
    }

    /**
     * Always true, so touches stop here and never reach the RecyclerView, and the roll can only be
     * driven by code.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    class NumberSmoothScroller(
        context: Context,
        private val scrollCount: Int,
        private val itemHeight: Int,
        private val scrollTime: Float = 0f
    ) : LinearSmoothScroller(context) {
        companion object {
            private const val SCROLL_TIME_250 = 250f
            private const val SCROLL_TIME_500 = 500f
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Returns milliseconds per pixel over scrollCount rows. With scrollTime 300, 3 rows of
            // 100 px give 1 ms/px, a 300 ms roll. With no scrollTime, fewer than 4 rows take 250
            // ms in total and more take 500 ms. Equal start and end numbers give a zero divisor
            // and an infinite float.
            if (scrollTime > 0f) return scrollTime / (scrollCount * itemHeight)
            return if (scrollCount < 4) SCROLL_TIME_250 / (scrollCount * itemHeight) else SCROLL_TIME_500 / (scrollCount * itemHeight)
        }

        /**
         * Reuses the linear time so the final approach to the target row does not slow down.
         */
        override fun calculateTimeForDeceleration(dx: Int): Int {
            return calculateTimeForScrolling(dx)
        }
    }

    /**
     * Baseline alignment in a parent layout follows the digits' text rather than this container.
     */
    override fun getBaseline(): Int {
        return binding.rollableNumberText.baseline
    }

    /**
     * RollableNumberViewで数字をスクロールする。
     *
     * @param number 最終的に表示すべき数字
     * @param duration スクロールのアニメーションにかける時間
     */
    fun scrollTo(number: Int, duration: Float = 0f) {
        binding.rollableNumberRecyclerView.adapter = adapter
        adapter.setNumber(currentNumber, number)
        adapter.textSize = textSize
        binding.rollableNumberRecyclerView.visibility = View.VISIBLE

        // Deferred so the RecyclerView has been made visible and laid out before the text hides
        // and the scroll starts. This view's own height is passed as the row height.
        binding.rollableNumberRecyclerView.post {
            binding.rollableNumberText.visibility = View.INVISIBLE
            binding.rollableNumberText.text = number.toString()

            val layoutManager = binding.rollableNumberRecyclerView.layoutManager
            val linearSmoothScroller =
                if (layoutManager is LinearLayoutManager) layoutManager else return@post
            val smoothScroller = NumberSmoothScroller(
                binding.root.context,
                abs(number - currentNumber),
                height,
                duration
            )
            // The target row index equals the difference, so going from 2 to 5 targets position 3.
            smoothScroller.targetPosition = number - currentNumber
            linearSmoothScroller.startSmoothScroll(smoothScroller)
        }

        // After 1000 ms plus the duration, for example 1500 ms for 500f, the value is committed
        // and the text replaces the list. With no lifecycle owner this block never runs.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            delay(1000L + duration.toLong())
            setNumber(number)
            binding.rollableNumberText.isVisible = true
            binding.rollableNumberRecyclerView.isVisible = false
        }
    }

    /**
     * Sets the value at once without rolling, and becomes the starting point of the next scrollTo.
     */
    fun setNumber(number: Int) {
        currentNumber = number
        binding.rollableNumberText.setTextColor(
            if (number == 0) inactiveTextColor else normalTextColor
        )
        binding.rollableNumberText.text = number.toString()
    }

    fun updateViewHeight() {
        val targetHeight = binding.rollableNumberText.apply {
            // Measures the text unconstrained when it has not been measured yet, so its height is
            // known before the first layout pass.
            if (measuredHeight <= 0) measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        }.measuredHeight

        binding.root.layoutParams = binding.root.layoutParams.apply {
            height = targetHeight
        }
    }
}
