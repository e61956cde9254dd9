/*
 * Shows one skill's name, its rank text and a progress bar for its points after evaluation, and
 * paints rank labels along the bottom edge beneath the child views. setEvaluationPoint stores the
 * points in evaluation and applies them at once if the view is attached, or later in
 * onAttachedToWindow. Label positions depend on onSizeChanged, which fills the pixels-per-point
 * step that drawRank scales by. Until it runs, that step is 0 and every label is centred on x = 0.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemTargetSkillIndicatorBinding
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation

class EnglishSkillIndicator @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {
    /**
     * Inflated with attachToParent true, so the layout's views become this FrameLayout's children.
     */
    private val binding = ItemTargetSkillIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    private var graphWidthPx: Float = 0f
    private var graphHeightPx: Float = 0f
    private var horizontalStepPx: Float = 0f

    var skillName: String = ""
        set(value) {
            field = value
            binding.itemTargetSkillIndicatorSkillLabel.text = value
        }

    private var evaluation: ConversationTrainingEvaluation? = null

    private val rankPaint = Paint().also { paint ->
        paint.isAntiAlias = true
        paint.color = context.getColor(R.color.black)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 1F
        paint.textSize = resources.getDimension(R.dimen.small)
    }

    private fun drawRank(canvas: Canvas) {
        // Each label is centred on its x position by shifting it left by half its measured width.
        // Its baseline sits at the view's height, so the text rests on the bottom edge.
        ConversationTrainingEvaluation.EvaluationRank.displayRank.forEach { rank ->
            val rankIndexPx = (rank.pointRange.first + 25000) * horizontalStepPx
            val labelLength = rankPaint.measureText(rank.text)
            canvas.drawText(rank.text, rankIndexPx - labelLength / 2, graphHeightPx, rankPaint)
        }
    }

    /**
     * Ranks are drawn before the children, so the inflated layout's bar and labels paint over
     * them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        drawRank(canvas)
        super.dispatchDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The bar's max is the top of rank S's range, the same value onSizeChanged divides the
        // width by, so the bar and the label positions share one scale.
        binding.itemTargetSkillIndicatorSkillIndicator.max = ConversationTrainingEvaluation.EvaluationRank.S.pointRange.last
        evaluation?.let { stored ->
            binding.itemTargetSkillIndicatorSkillRank.text = stored.afterRank?.text
            binding.itemTargetSkillIndicatorSkillIndicator.progress = stored.afterPoint
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        graphHeightPx = h.toFloat()
        graphWidthPx = w.toFloat()
        horizontalStepPx = graphWidthPx / ConversationTrainingEvaluation.EvaluationRank.S.pointRange.last
    }

    fun setEvaluationPoint(
        beforePoint: Int,
        afterPoint: Int,
    ) {
        evaluation = ConversationTrainingEvaluation(beforePoint, afterPoint)
        // When the view is not attached, the evaluation is stored and the rank text and progress
        // are applied on attach.
        if (isAttachedToWindow) {
            binding.itemTargetSkillIndicatorSkillRank.text = evaluation?.afterRank?.text
            binding.itemTargetSkillIndicatorSkillIndicator.progress = evaluation?.afterPoint ?: 0
        }
    }
}
