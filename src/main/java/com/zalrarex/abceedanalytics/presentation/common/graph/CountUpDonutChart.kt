/*
 * A DonutChart that animates its progress from 0 to 1 while a label in the center counts up. The
 * label shows "correct / total" as the floor of correct times progress, or the piece value
 * followed by a smaller "%" when the counts are not set. draw() starts the animation in the view
 * tree's lifecycle scope, optionally after a 500 ms drum-roll vibration. When the animation ends
 * it clears needAnimation and isDrumRoll, so later draws show the final value at once. No label is
 * drawn until setFont creates the paints.
 */
package com.zalrarex.abceedanalytics.presentation.common.graph

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.floor

class CountUpDonutChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DonutChart(context, attrs, defStyleAttr) {
    /**
     * When both counts are set, onDraw shows the "correct / total" label. Otherwise it shows the
     * percent label.
     */
    private var numberOfCorrect: Int? = null
    private var numberOfTotal: Int? = null
    /**
     * Both paints stay null until setFont is called, and with either one null no label is drawn.
     */
    private var paint: Paint? = null
    private var percentPaint: Paint?=null
    private var callback: OnAnimationCallback? = null
    /**
     * A one-shot flag: the animation end resets it, so the next animated draw has no vibration
     * unless it is set again.
     */
    var isDrumRoll: Boolean = false
    /**
     * The vibrator references are kept so that endDrumRollVibration can cancel the repeating
     * pattern.
     */
    private var vibrator: Vibrator? = null
    private var vibratorManager: VibratorManager? = null
    private var needLabel = true

    /**
     * Redeclares the parent's two methods, so setAnimationCallback accepts only this type.
     */
    interface OnAnimationCallback : DonutChart.OnAnimationCallback {
        override fun onStart()
        override fun onFinish()
    }

    /**
     * Overridden only so that chained calls keep the CountUpDonutChart type.
     */
    override fun needAnimation(needAnimation: Boolean): CountUpDonutChart {
        super.needAnimation(needAnimation)
        return this
    }

    override fun setDonutChartThickness(dp: Float): CountUpDonutChart {
        super.setDonutChartThickness(dp)
        return this
    }

    /**
     * The piece value is the percentage correct and the threshold is also scaled to a percentage.
     * For example, 7 of 10 with goodThreshold 0.8 gives a value of 70 and a threshold of 80.
     */
    fun setPiece(
        numberOfCorrect: Int,
        numberOfTotal: Int,
        goodThreshold: Float,
        context: Context,
    ): CountUpDonutChart {
        this.numberOfTotal = numberOfTotal
        this.numberOfCorrect = numberOfCorrect
        pieces = (
            listOf(
                DonutChartPiece(
                    numberOfCorrect.toFloat().div(numberOfTotal) * 100,
                    goodThreshold * 100,
                    context,
                )
            )
        )
        return this
    }

    /**
     * If total is null, onDraw falls back to the percent label even though correct is set.
     */
    fun setPiece(
        numberOfCorrect: Int,
        numberOfTotal: Int?,
        piece: DonutChartPiece,
    ): CountUpDonutChart {
        this.numberOfTotal = numberOfTotal
        this.numberOfCorrect = numberOfCorrect
        pieces = (
            listOf(
                piece
            )
        )
        return this
    }


    /**
     * Starts the animator at fromValue / endValue, so the progress resumes from the fraction
     * already shown. For example, fromValue 30 and endValue 60 run from 0.5 to 1. The piece
     * threshold is 0. endCallBack runs only when the animation ends.
     */
    fun animationTo(fromValue : Float, endValue:Float, animatorTime: Long = 1000, endCallBack:(() -> Unit)? = null) {
        val piece = DonutChartPiece(endValue, 0.0f, context)
        setPiece(piece)

        val animator = ValueAnimator.ofFloat(fromValue / endValue, 1.0f).setDuration(animatorTime)

        animator.addUpdateListener { valueAnimator ->
            this.animatedProgressValue = valueAnimator.animatedValue as Float

            invalidate()
        }

        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                endCallBack?.invoke()
            }
        })

        animator.start()
    }


    /**
     * Starts a waveform with a repeat index of 3, so the pattern loops from its fourth step until
     * it is cancelled. The amplitude 0 steps are pauses, and -1 is the platform default amplitude.
     * API 31 and later go through VibratorManager; earlier versions use Vibrator.
     */
    private fun drumRollVibration() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrationEffect =
                VibrationEffect.createWaveform(
                    longArrayOf(10, 100, 500, 20, 20, 20),
                    intArrayOf(0, -1, 0, -1, 0, -1),
                    3
                )
           val combinedVibration = CombinedVibration.createParallel(vibrationEffect)
            vibratorManager!!.vibrate(combinedVibration)

        } else {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

            val vibrationEffect =
                VibrationEffect.createWaveform(
                    longArrayOf(10, 20, 500, 20, 20, 20),
                    intArrayOf(0, -1, 0, -1, 0, -1),
                    3
                )
            vibrator!!.vibrate(vibrationEffect)

        }
    }

    /**
     * Cancels and then clears both references, so a second call finds null references and does
     * nothing.
     */
    private fun endDrumRollVibration(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibratorManager?.cancel()
        } else {
            vibrator?.cancel()
        }

        vibratorManager = null
        vibrator = null

    }

    /**
     * Runs the animation only when needAnimation is set; otherwise it jumps straight to full
     * progress. onStart and onFinish are forwarded to the callback.
     */
    override fun draw() {
        if (needAnimation) {
            if(isDrumRoll){
                drumRollVibration()
            }

            // If the view has no lifecycle owner in its tree, no animation runs and the callback
            // is never called.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                if(isDrumRoll){
                    // The delay gives the vibration time to play before the counting starts.
                    delay(500)
                }



                val animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(1000)
                animator.addUpdateListener { valueAnimator ->
                    this@CountUpDonutChart.animatedProgressValue =
                        valueAnimator.animatedValue as Float

                    invalidate()
                }
                animator.addListener(object : Animator.AnimatorListener {

                    override fun onAnimationStart(animator: Animator) {
                        this@CountUpDonutChart.callback?.onStart()
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        this@CountUpDonutChart.callback?.onFinish()
                        endDrumRollVibration()
                        isDrumRoll =false
                        // Clearing the flag means that any later draw() call shows the final value
                        // without animating again.
                        this@CountUpDonutChart.needAnimation = false

                    }
                })
                animator.start()
            }
        } else {
            // show entity without animation
            this.animatedProgressValue = 1.0f
            invalidate()
        }
    }

    fun needLabel(needLabel : Boolean):CountUpDonutChart{
        this.needLabel = needLabel
        return this
    }

    /**
     * The baseline is centerY - (ascent + descent) / 2, which centers the text vertically. For
     * example, an ascent of -30 and a descent of 8 put the baseline at centerY + 11. In count
     * mode, 7 correct at progress 0.5 shows "3 / 10".
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        pieces.firstOrNull()?.let {

                if (paint != null && numberOfTotal != null && numberOfCorrect != null) {
                    val text =
                        "${floor(numberOfCorrect!!.times(animatedProgressValue)).toInt()}" + " / " + "$numberOfTotal"
                    val textWidth = paint!!.measureText(text)
                    val fontMetrics = paint!!.fontMetrics
                    val textHeight = chartFrameSize.centerY() - (fontMetrics.ascent + fontMetrics.descent) / 2
                    val startWidth =
                        chartFrameSize.centerX() - textWidth / 2
                    if (needLabel) {
                        canvas.drawText(text, startWidth, textHeight, paint!!)
                    }

                }else if(paint != null && percentPaint !=null){
                    // The value is truncated toward zero. The number and the "%" are centered as a
                    // pair, using widths measured with the main paint, and the "%" is drawn right
                    // after the number with the smaller percentPaint.
                    val percentText = "${it.value.toInt()}"
                    val textWidth = paint!!.measureText(percentText)
                    val fontMetrics = paint!!.fontMetrics
                    val textHeight = chartFrameSize.centerY() - (fontMetrics.ascent + fontMetrics.descent) / 2
                    val percentSignWidth = paint!!.measureText("%")
                    val startWidth = chartFrameSize.centerX() - (textWidth / 2 + percentSignWidth / 2)
                    if (needLabel) {
                        canvas.drawText(percentText, startWidth, textHeight, paint!!)
                        canvas.drawText("%", startWidth + textWidth, textHeight, percentPaint!!)
                    }
                }
        }
    }


    fun setAnimationCallback(callback: OnAnimationCallback) =
        this.also { this@CountUpDonutChart.callback = callback }

    /**
     * The "%" paint is 10 text-size units smaller and otherwise matches the main paint.
     */
    fun setFont(size: Float,fontType: Typeface,fontColor : Int): CountUpDonutChart = this.also {
        paint = Paint().apply {
            isAntiAlias = true
            textSize = size
            color = fontColor
            typeface = fontType
        }

        percentPaint = Paint().apply {
            isAntiAlias = true
            textSize = size - 10
            color = fontColor
            typeface = fontType
        }

    }

    /**
     * Stops any drum-roll vibration that is still running once the view leaves its window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        endDrumRollVibration()
    }
}
