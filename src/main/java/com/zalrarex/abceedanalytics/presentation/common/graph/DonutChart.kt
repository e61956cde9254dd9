/*
 * Draws a ring chart: a full-circle track, then one coloured arc per piece laid clockwise from the
 * top, each spanning a share of 360 degrees in proportion to its value over grossValue. Callers
 * set pieces, gross value, thickness, track colour and the animation flag through chainable
 * setters, then call draw(). draw() either animates animatedProgressValue from 0 to 1 over one
 * second or sets it to 1 at once, and onDraw scales every arc by that progress. The ring's
 * bounding square lives in chartFrameSize; it is first set during construction and is rebuilt on
 * each layout from the view size and stroke thickness.
 */
package com.zalrarex.abceedanalytics.presentation.common.graph

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.CommonUtils

open class DonutChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Picks the first band the value reaches, checked from the top: with goodThreshold 80 and
         * fairThreshold 60, a value of 80 gives Good, 70 gives Fair and 59.9 gives Poor.
         */
        private fun getChartColor(value: Float, goodThreshold: Float, fairThreshold: Float): ChartColor {
            return when {
                value >= goodThreshold -> ChartColor.Good
                value >= fairThreshold -> ChartColor.Fair
                else -> ChartColor.Poor
            }
        }

        // `value` and `grossValue` are compared to draw the graph piece.
        private const val defaultGrossValue = 100.0f
        private const val fullDegrees = 360f
    }

    /**
     * Pairs of colour resource ids for the top and bottom of a piece's vertical gradient; they are
     * resolved to colour ints only when a DonutChartPiece is built.
     */
    sealed class ChartColor(@ColorRes val gradientStartColorId: Int, @ColorRes val gradientEndColorId: Int) {
        object Good : ChartColor(R.color.green_light, R.color.green_dark)
        object Fair : ChartColor(R.color.yellow_light, R.color.yellow_dark)
        object Poor : ChartColor(R.color.red_light, R.color.red_dark)
    }

    /**
     * Called only on the animated path of draw(): onStart when the animator starts, onFinish from
     * both the end and the cancel listeners.
     */
    interface OnAnimationCallback {
        fun onStart()
        fun onFinish()
    }

    /**
     * One arc: value uses the same units as the chart's gross value, and the two colours are
     * resolved colour ints, not resource ids.
     */
    data class DonutChartPiece(
        val value: Float,
        val gradientStartColor: Int,
        val gradientEndColor: Int
    ) {
        /**
         * The fair threshold is fixed at 60, so the band depends only on the percentage against
         * goodThreshold and 60; the band is computed once for each gradient end.
         */
        constructor(percentageOfCorrect: Float, goodThreshold: Float, context: Context) : this(
            percentageOfCorrect,
            ContextCompat.getColor(context, getChartColor(percentageOfCorrect, goodThreshold, 60f).gradientStartColorId),
            ContextCompat.getColor(context, getChartColor(percentageOfCorrect, goodThreshold, 60f).gradientEndColorId)

        )

        constructor(value: Float, acquiredStatus: AcquiredStatusType, context: Context) : this(
            value,
            ContextCompat.getColor(context, acquiredStatus.getChartGradientStartColorId()),
            ContextCompat.getColor(context, acquiredStatus.getChartGradientEndColorId())
        )

        constructor(percentageOfCorrect: Float, chartColor: ChartColor, context: Context) : this(
            percentageOfCorrect,
            ContextCompat.getColor(context, chartColor.gradientStartColorId),
            ContextCompat.getColor(context, chartColor.gradientEndColorId)
        )
    }

    /**
     * Drawn in list order, each arc starting where the previous one ended; when empty, only the
     * track is drawn.
     */
    protected var pieces = emptyList<DonutChartPiece>()

    /**
     * Initial stroke width; both lazy paints read it when first created, and later changes are
     * copied into them by setDonutChartThickness.
     */
    private var donutChartThickness = CommonUtils.convertDpToPixel(context, 24f).toFloat()
    private var grossValue = defaultGrossValue
    protected var needAnimation = true

    /**
     * Fraction 0..1 of each piece currently drawn; it stays 0 until draw() runs, so a newly
     * laid-out chart shows only the track.
     */
    protected var animatedProgressValue = 0.0f

    private var animationCallback: OnAnimationCallback? = null

    /**
     * Set inside the constructor through setDonutChartThickness while width and height are still
     * 0, so onDraw always finds it initialised; onLayout replaces it with the real size.
     */
    protected lateinit var chartFrameSize: RectF

    private val paint by lazy { createPaint(donutChartThickness) }
    private val backgroundPaint by lazy { createPaint(donutChartThickness).apply { color = ContextCompat.getColor(context, R.color.gray_3) } }

    private fun createPaint(donutChartWidth: Float): Paint {
        return Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = donutChartWidth
        }
    }

    /**
     * Degrees per unit of value: with the default gross value of 100 this is 3.6, so a piece of 25
     * spans 90 degrees at full progress.
     */
    private val angleOfOneValue: Float get() = fullDegrees / grossValue

    /**
     * Insets by half the stroke on each side because a stroke is centred on its path; width 200,
     * height 300 and thickness 24 give the square (12, 12, 188, 188), aligned to the top-left.
     */
    private fun makeChartFrameSize(width: Int, height: Int, donutChartThickness: Float): RectF {
        val leftRightOffset = donutChartThickness / 2
        val topBottomOffset = Math.min(width, height) - leftRightOffset
        return RectF(
            leftRightOffset,
            leftRightOffset,
            topBottomOffset,
            topBottomOffset
        )
    }

    /**
     * The gradient runs from the top to the bottom edge of the view, so colour varies with y
     * rather than along the arc; CLAMP holds the end colours beyond those edges.
     */
    private fun makeLinearGradientFill(startColor: Int, endColor: Int): LinearGradient {
        return LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            intArrayOf(startColor, endColor),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    init {
        // The thickness attribute is read in pixels, defaulting to the current width, converted to
        // dp and passed to setDonutChartThickness, which converts it back and also creates the
        // paints and the first frame.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DonutChart, defStyleAttr, 0)

        try {
            setDonutChartThickness(
                CommonUtils.convertPxToDp(
                    context, typedArray.getDimensionPixelSize(
                        R.styleable.DonutChart_cv_donutChartThickness,
                        donutChartThickness.toInt()
                    )
                )!!
            )
            needAnimation = typedArray.getBoolean(R.styleable.DonutChart_cv_needAnimation, true)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Each call builds and starts a new one-second animator from 0 to 1 that writes
     * animatedProgressValue and invalidates on every frame.
     */
    open fun draw() {
        if (needAnimation) {
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 1000L
                addUpdateListener {
                    animatedProgressValue = it.animatedValue as Float
                    invalidate()
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator?) {
                        animationCallback?.onStart()
                    }

                    override fun onAnimationEnd(animator: Animator?) {

                    }

                    override fun onAnimationCancel(animator: Animator?) {

                    }

                    override fun onAnimationRepeat(animator: Animator?) {

                    }
                })

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator?) {

                    }

                    override fun onAnimationEnd(animator: Animator?) {
                        animationCallback?.onFinish()
                    }

                    override fun onAnimationCancel(animator: Animator?) {

                    }

                    override fun onAnimationRepeat(animator: Animator?) {

                    }
                })

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator?) {

                    }

                    override fun onAnimationEnd(p0: Animator?) {

                    }

                    override fun onAnimationCancel(p0: Animator?) {
                        animationCallback?.onFinish()
                    }

                    override fun onAnimationRepeat(p0: Animator?) {

                    }
                })
                start()
            }
        } else {
            // Shows the final state in a single redraw without calling animationCallback.
            animatedProgressValue = 1f
            invalidate()
        }
    }

    open fun needAnimation(needAnimation: Boolean): DonutChart {
        this.needAnimation = needAnimation
        return this
    }

    override fun onDraw(canvas: Canvas) {
        // The track is drawn first so the coloured arcs paint over it.
        canvas.drawArc(chartFrameSize, 0f, fullDegrees, false, backgroundPaint)

        var acceptedAnglesInDegree = 0f

        pieces.forEach {
            // A single Paint is shared by all pieces, so its shader is replaced before each arc.
            paint.shader = makeLinearGradientFill(it.gradientStartColor, it.gradientEndColor)
            // Example: gross value 100, piece value 50 and progress 0.5 give 3.6 * 0.5 * 50 = 90
            // degrees.
            val sweepAngleToDraw = angleOfOneValue * animatedProgressValue * it.value

            // -90 degrees is the top of the circle in Canvas angles, and positive sweeps run
            // clockwise; the running total makes the pieces adjoin.
            canvas.drawArc(chartFrameSize, -90f + acceptedAnglesInDegree, sweepAngleToDraw, false, paint)
            acceptedAnglesInDegree += sweepAngleToDraw
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Rebuilt here because width and height are only known after measuring.
        chartFrameSize = makeChartFrameSize(width, height, donutChartThickness)
        super.onLayout(changed, left, top, right, bottom)
    }

    fun setAnimationCallback(callback: OnAnimationCallback): DonutChart {
        animationCallback = callback
        return this
    }

    /**
     * Takes dp; updating both strokes forces the lazy paints into existence, and the frame is
     * rebuilt from the current size.
     */
    open fun setDonutChartThickness(dp: Float): DonutChart {
        donutChartThickness = CommonUtils.convertDpToPixel(context, dp).toFloat()

        paint.strokeWidth = donutChartThickness
        backgroundPaint.strokeWidth = donutChartThickness

        chartFrameSize = makeChartFrameSize(width, height, donutChartThickness)
        return this
    }

    fun setGrossValue(grossValue: Float): DonutChart {
        this.grossValue = grossValue
        return this
    }

    fun setPiece(piece: DonutChartPiece) = withPieces(listOf(piece))

    fun setTrackColor(@ColorInt color: Int): DonutChart {
        backgroundPaint.color = color
        return this
    }

    fun withPieces(pieces: List<DonutChartPiece>): DonutChart {
        this.pieces = pieces
        return this
    }

    /**
     * Acquired comes first and review second, so the review arc starts where the acquired arc
     * ends; 40 questions, 10 acquired and 5 to review give 90 and 45 degrees at full progress.
     */
    fun setupByAcquiredStatus(questionCount: Int, acquiredCount: Int, reviewCount: Int, context: Context) = this
        .setTrackColor(ContextCompat.getColor(context, R.color.gray_6))
        .setGrossValue(questionCount.toFloat())
        .withPieces(
            listOf(
                DonutChartPiece(
                    acquiredCount.toFloat(),
                    ContextCompat.getColor(context, R.color.acquired_green),
                    ContextCompat.getColor(context, R.color.acquired_green)
                ),
                DonutChartPiece(
                    reviewCount.toFloat(),
                    ContextCompat.getColor(context, R.color.review_yellow),
                    ContextCompat.getColor(context, R.color.review_yellow)
                )
            )
        )
}
