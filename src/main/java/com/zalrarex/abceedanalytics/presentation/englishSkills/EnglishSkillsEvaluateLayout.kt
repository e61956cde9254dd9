/*
 * Frame layout that paints a rank scale behind indicator views: dashed vertical lines and centred
 * labels, one per displayed rank, placed across the width in proportion to rank points.
 * onSizeChanged derives the pixels-per-point step, and dispatchDraw draws lines, then labels,
 * before the children, so indicators added through addIndicator appear on top.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutEnglishSkillEvaluateLayoutBinding
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation.EvaluationRank

class EnglishSkillsEvaluateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutEnglishSkillEvaluateLayoutBinding =
        LayoutEnglishSkillEvaluateLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // bottom margin
    private var marginBottomPx: Float = resources.getDimension(R.dimen.space)

    // graph height
    private var graphHeightPx: Float = 0F

    // graph width
    private var graphWidthPx: Float = 0F

    // width for 1 point
    private var horizontalStepPx: Float = 0F

    // line paint
    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = context.getColor(R.color.gray300)
        style = Paint.Style.STROKE
        strokeWidth = 1.0f
    }

    // for rank text paint
    private val rankPaint = Paint().apply {
        isAntiAlias = true
        color = context.getColor(R.color.gray100)
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = 1.0f
        textSize = resources.getDimension(R.dimen.text_tiny)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // set property
        graphHeightPx = h.toFloat()
        graphWidthPx = w.toFloat()
        // Pixels per point, with the S rank's last point mapped to the full width: a 1000 px view
        // and a last point of 100000 give 0.01 px per point. Until the first size change this
        // stays 0, so every mark would sit at x 0.
        horizontalStepPx =
            graphWidthPx / EvaluationRank.S.pointRange.last
    }

    override fun dispatchDraw(canvas: Canvas) {
        drawScaleLine(canvas)
        drawRank(canvas)
        super.dispatchDraw(canvas)
    }

    /**
     * show the scale line
     */
    private fun drawScaleLine(canvas: Canvas) {
        val metrics = rankPaint.fontMetrics
        // Half of ascent plus descent, usually negative because ascent lies above the baseline.
        // With ascent -12 and descent 3 it is -4.5, so subtracting it below lengthens each line by
        // 4.5 px.
        val adjustHeightForText = (metrics.ascent + metrics.descent) / 2
        // Creates a dashed border.
        linePaint.pathEffect = DashPathEffect(floatArrayOf(16F, 16F), 0.0f)
        EvaluationRank.displayRank.forEach {
            // Each line sits 25000 points past the rank's first point, so at 0.01 px per point a
            // rank starting at 0 is drawn at x 250.
            val startX = horizontalStepPx * (it.pointRange.first + 25000).toFloat()
            canvas.drawLine(startX, 0F, startX, height - marginBottomPx - adjustHeightForText, linePaint)
        }
    }

    private fun drawRank(canvas: Canvas) {
        EvaluationRank.displayRank.forEach {
            // All labels share one baseline, set the bottom margin above the view's bottom edge.
            val pointY = graphHeightPx - marginBottomPx
            // Adjust for base line so that your position is center.
            val adjustLeftHalf = rankPaint.measureText(it.text) / 2
            val startX = horizontalStepPx * (it.pointRange.first + 25000).toFloat()
            canvas.drawText(it.text, startX - adjustLeftHalf, pointY, rankPaint)
        }
    }

    fun addIndicator(indicator: View, layoutParams: ViewGroup.LayoutParams? = null) {
        if (layoutParams == null) {
            binding.layoutEnglishSkillEvaluateLayout.addView(indicator)
        } else {
            binding.layoutEnglishSkillEvaluateLayout.addView(indicator, layoutParams)
        }
    }

    /**
     * Clears only the indicator container; the scale is painted on the canvas and is unaffected.
     */
    fun removeAllIndicator() {
        binding.layoutEnglishSkillEvaluateLayout.removeAllViews()
    }
}
