/*
 * Shows a category's optional name above one animated horizontal bar per rank item, stacked in
 * graphBase. The bars are built from the first category passed in and then reused. Later
 * categories only update them or produce their animators, matched by index.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.zalrarex.abceedanalytics.databinding.LayoutRankCategoryViewBinding

class RankCategoryView : LinearLayout {

    /**
     * Lazily inflates the layout into this view on first access.
     */
    val binding: LayoutRankCategoryViewBinding by lazy {
        LayoutRankCategoryViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Bars in rank order; their indexes match the ranks' indexes.
     */
    private var mTitledHGraphs: MutableList<AnimatedTitledHGraph> = mutableListOf()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setCategory(category: RankGraphView.Model.Category, isFixColor: Boolean) {
        if (category.name == null) {
            binding.categoryName.visibility = View.GONE
        } else {
            binding.categoryName.visibility = View.VISIBLE
            binding.categoryName.text = category.name
        }
        // Bars are created only on the first call, so a later category with more ranks gets no
        // extra bars, and getOrNull skips those ranks.
        if (mTitledHGraphs.isEmpty())
            configureTitledHGraphs(category.ranks)
        updateTitledHGraphs(category.ranks, isFixColor)
    }

    private fun configureTitledHGraphs(ranks: List<RankGraphView.Model.Category.RankItem>) {
        ranks.forEach {
            AnimatedTitledHGraph(context).also { graph ->
                binding.graphBase.addView(
                    graph,
                    LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                        // 25 px gap below each bar.
                        setMargins(0, 0, 0, 25)
                    }
                )
                mTitledHGraphs.add(graph)
            }
        }
    }

    private fun updateTitledHGraphs(ranks: List<RankGraphView.Model.Category.RankItem>, isFixColor: Boolean) {
        ranks.forEachIndexed { index, item ->
            mTitledHGraphs.getOrNull(index)?.setRank(item, isFixColor)
        }
    }

    /**
     * One animator per rank that has a bar at the same index; ranks beyond the bar count are
     * dropped.
     */
    fun getAnimators(to: RankGraphView.Model.Category): List<Animator> = to.ranks
        .mapIndexed { index, rankItem ->
            mTitledHGraphs.getOrNull(index)?.getAnimator(rankItem)
        }
        .filterNotNull()

    /**
     * Applies the same bar height to every bar.
     */
    fun updateBarHeight(height: Int) {
        mTitledHGraphs.forEach {
            it.updateGraphBarHeight(height)
        }
    }
}
