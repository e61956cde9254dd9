/*
 * Shows a predicted rank graph: it draws dashed vertical lines with labels at each display rank's
 * lowest point, and hosts an inflated layout with the score, the goal or accuracy text, and one
 * row per category of horizontal rank bars. setModel fills the texts, then rebuilds or reuses
 * RankCategoryView rows and passes each row its category. Each RankCategoryView creates its
 * AnimatedTitledHGraph rows once and then only updates them. The nested data classes carry the
 * values that setModel spreads across these views.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutPredictionScoreAnimatedTitledHorizontalGraphBinding
import com.zalrarex.abceedanalytics.databinding.LayoutPredictionScoreRankGraphBinding
import com.zalrarex.abceedanalytics.databinding.LayoutRankCategoryViewBinding
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation.EvaluationRank

class PredictionScoreRankGraphView : FrameLayout {

    private val linePaint: Paint
    private val textPaint: Paint
    private val topGap: Float
    private val bottomGap: Float
    private var rankCategoryViews: MutableList<RankCategoryView> = mutableListOf()

    constructor(context: Context) : super(context) {
        // A ViewGroup skips onDraw by default, so without this call the dashed rank lines and
        // labels would never be drawn.
        setWillNotDraw(false)

        // topGap insets the top end of each line, and bottomGap lifts the bottom end so the rank
        // label below it stays inside the view.
        topGap = resources.getDimension(R.dimen.tiny)
        bottomGap = resources.getDimension(R.dimen.normal)
        // Line Color
        linePaint = Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.abceed_disabled)
            // Draws 8 px dashes separated by 8 px gaps.
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
            style = Paint.Style.STROKE
            strokeWidth = 1.5f
        }

        textPaint = Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.rank_graph_label)
            // FILL_AND_STROKE with a 0.5 stroke makes the label glyphs slightly bolder than a
            // plain fill.
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 0.5f
            textSize = resources.getDimension(R.dimen.small)
        }
    }

    /**
     * The constructors repeat the same setup because every val must be assigned in each
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
        topGap = resources.getDimension(R.dimen.tiny)
        bottomGap = resources.getDimension(R.dimen.normal)
        linePaint = Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.abceed_disabled)
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
            style = Paint.Style.STROKE
            strokeWidth = 1.5f
        }

        textPaint = Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.rank_graph_label)
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 0.5f
            textSize = resources.getDimension(R.dimen.small)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWillNotDraw(false)
        topGap = resources.getDimension(R.dimen.tiny)
        bottomGap = resources.getDimension(R.dimen.normal)
        linePaint = Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.abceed_disabled)
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
            style = Paint.Style.STROKE
            strokeWidth = 1.5f
        }

        textPaint = Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.rank_graph_label)
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 0.5f
            textSize = resources.getDimension(R.dimen.small)
        }
    }

    /**
     * The layout is inflated and attached to this view on first access. onDraw never touches it,
     * so it first appears when setModel runs.
     */
    val binding by lazy {
        LayoutPredictionScoreRankGraphBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Appends one row per category to both the container and rankCategoryViews in the same order,
     * so list index i matches category i in updateCategoryViews.
     */
    private fun configureCategoryViews(categories: List<Model.Category>) {
        for (category in categories) {
            val view = RankCategoryView(context)
            binding.predictionScoreRankGraphBarGraphContainer.addView(
                view,
                LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            )
            rankCategoryViews.add(view)
        }
    }

    /**
     * Indexes rankCategoryViews directly, so it needs at least as many views as categories.
     * setModel ensures the sizes are equal before calling it.
     */
    private fun updateCategoryViews(categories: List<Model.Category>) {
        categories
            .forEachIndexed() { index, category ->
                rankCategoryViews[index].setCategory(category)
            }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val graphWidth = width
        val graphHeight = height

        // Pixels per point, taken from the top of S's range. For example, a width of 600 and a
        // last point of 300 give 2.0, so a rank starting at 120 is drawn at x = 240.
        val scale = 1.0 * graphWidth / EvaluationRank.S.pointRange.last

        for (rank in EvaluationRank.displayRank) {
            // Each line sits at the lowest point of its rank's range.
            val xValue = rank.pointRange.first.toFloat() * scale.toFloat()

            val startY = topGap
            val endY = graphHeight - bottomGap
            val textWidth = textPaint.measureText(rank.text)

            canvas.drawLine(xValue, startY, xValue, endY, linePaint)
            // The label is centred on the line. Its baseline sits textWidth below the line's end,
            // so longer labels are placed lower.
            canvas.drawText(rank.text, xValue - textWidth / 2, endY + textWidth, textPaint)
        }
    }


    fun setModel(model: Model) {
        // With no rank, the score text is set to null and shows empty.
        binding.predictionScoreRankGraphScore.text = model.rank?.rankName
        // Accuracy is shown as a truncated percentage: 0.857 becomes "(85%)". Without accuracy,
        // the average target rank text is shown instead.
        binding.predictionScoreRankGraphGoal.text = if (model.totalAccuracy != null) {
            "(${(model.totalAccuracy * 100).toInt()}%)"

        } else {
            val averageTargetRank = model.averageTargetRank
            context.resources.getString(R.string.running_session_result_target_rank, averageTargetRank.rankName)
        }

        // Hiding uses alpha rather than visibility, so the texts keep their space and the layout
        // does not shift.
        val alpha = if (model.isRankValueHidden) 0f else 1f
        binding.predictionScoreRankGraphScore.alpha = alpha
        binding.predictionScoreRankGraphGoal.alpha = alpha

        // Category views are rebuilt when the category count changes and reused otherwise.
        if (rankCategoryViews.size != model.categories.size) {
            // The old rows are removed from the container before the list is cleared. Otherwise
            // they would stay on screen without being tracked.
            rankCategoryViews.forEach { binding.predictionScoreRankGraphBarGraphContainer.removeView(it) }
            rankCategoryViews.clear()
            configureCategoryViews(model.categories)
        }
        updateCategoryViews(model.categories)
    }

    data class Model(
            val isRankValueHidden: Boolean,
            val totalAccuracy: Double? = null,
            val categories: List<Category>,
            val rank: RankData? = null,
            val averageTargetRank: RankData
                    ) {

        data class Category(
            val name: String?,
            val ranks: List<R>,
        ) {


            data class R(
                    val title: String?,
                    val rank: RankData,
                    var target: RankData
            ) {

                /**
                 * True once the rank's point reaches the target. For example, 70 against a target
                 * of 70 counts as archived.
                 */
                val isArchived: Boolean
                    get() = rank.point >= target.point
            }
        }
    }

    data class RankData(
            val rankName: String,
            val point: Int
                       )

    /**
     * Shows one category as an optional name above a stack of titled bar graphs, one per rank.
     */
    class RankCategoryView : LinearLayout {

        val binding by lazy {
            LayoutRankCategoryViewBinding.inflate(LayoutInflater.from(context), this, true)
        }

        constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

        /**
         * Holds the graphs in the same order as the ranks they display. They are filled by index
         * in updateTitledHGraphs.
         */
        private var mTitledHGraphs: MutableList<AnimatedTitledHGraph> = mutableListOf()


        private fun configureTitledHGraphs(ranks: List<Model.Category.R>) {
            for (rank in ranks) {
                val graph = AnimatedTitledHGraph(context)
                // setMargins takes pixels, so the 16 bottom gap does not scale with screen
                // density.
                binding.graphBase.addView(graph, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { setMargins(0, 0, 0, 16) })
                mTitledHGraphs.add(graph)
            }
        }

        /**
         * getOrNull skips any rank that has no graph, so a list longer than mTitledHGraphs causes
         * no crash.
         */
        private fun updateTitledHGraphs(ranks: List<Model.Category.R>) {
            ranks
                    .forEachIndexed { index, rank ->
                        mTitledHGraphs.getOrNull(index)?.setRank(rank)
                    }
        }

        fun setCategory(category: Model.Category) {
            // A null name hides the label with GONE, which also removes its space.
            if (category.name == null) {
                binding.categoryName.visibility = View.GONE
            } else {
                binding.categoryName.text = category.name
                binding.categoryName.visibility = View.VISIBLE
            }

            // Graphs are created only on the first call. A later category with more ranks updates
            // only the existing graphs, and one with fewer ranks leaves the remaining graphs
            // showing their earlier values.
            if (mTitledHGraphs.isEmpty()) {
                configureTitledHGraphs(category.ranks)
            }

            updateTitledHGraphs(category.ranks)
        }
    }

    /**
     * One rank row: a title, the current rank name coloured by whether it has reached the target,
     * the target text, and a bar scaled to the maximum rank.
     */
    class AnimatedTitledHGraph : RelativeLayout {

        val binding by lazy {
            LayoutPredictionScoreAnimatedTitledHorizontalGraphBinding.inflate(LayoutInflater.from(context), this, true)
        }

        constructor(context: Context) : super(context)

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

        private var isArchived: Boolean = false
            private set

        fun setRank(rank: Model.Category.R) {
            this.isArchived = rank.isArchived
            binding.layoutPredictionScoreAnimatedTitledRankTitle.text = rank.title
            binding.layoutPredictionScoreAnimatedTitledRankValue.text = rank.rank.rankName
            // Archived ranks use the support colour and the rest use the tertiary text colour.
            binding.layoutPredictionScoreAnimatedTitledRankValue.setTextColor(if (rank.isArchived) ContextCompat.getColor(context, R.color.abceed_support_tertiary) else ContextCompat.getColor(context, R.color.abceed_text_tertiary))
            binding.layoutPredictionScoreAnimatedTitledTargetValue.text = resources.getString(R.string.running_session_result_target_rank, rank.target.rankName)
            val max = EvaluationRank.maxRank.pointRange.last
            // The bar length is a percentage of the maximum rank's last point. For example, point
            // 150 with a max of 300 gives 50, and the Int conversion truncates any fraction.
            binding.layoutPredictionScoreAnimatedTitledGraph.extendGraphBar((100f * rank.rank.point.toFloat() / max).toInt(), true)
        }
    }
}
