/*
 * Shows a vertical list of skills, each with a progress indicator that animates from its before
 * points to its after points. New data arrives through updateSkillItemList, which clears the
 * adapter's isAnimated flag so every row binds at its before points. doAnimation then sets the
 * flag and runs the animation of each attached row in turn, suspending until each one ends or is
 * cancelled. When a row's animated value crosses into another rank, the row updates its rank label
 * and indicator range, plays the rank-change text animation and notifies the Listener.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemEvaluationIndicatorBinding
import com.zalrarex.abceedanalytics.domain.model.skill.SkillPoint
import com.zalrarex.abceedanalytics.ui.view.recyclerview.ListMarginDecoration
import kotlinx.coroutines.CompletableDeferred

class EarnedSkillListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Length in milliseconds of one row's animation; rows run one after another, so three
         * attached rows take about 2400 ms in total.
         */
        private const val PROGRESS_ANIMATION_TIME = 800L
    }

    data class SkillItem(val skillName: String,
                         val beforePoint: SkillPoint,
                         val afterPoint: SkillPoint,
                         val depth: Int = 0) {
        /**
         * Both flags are computed once at construction by comparing ranks, and both are false when
         * the rank is unchanged.
         */
        val isRankUp: Boolean = afterPoint.rank > beforePoint.rank
        val isRankDown: Boolean = afterPoint.rank < beforePoint.rank

        /**
         * Recomputed on each access, e.g. before 40 and after 55 gives 15.
         */
        val pointDiff: Int
            get() {
                return afterPoint.point - beforePoint.point
            }

        val pointDiffStr: String
            get() {
                // Only positive differences get an explicit plus sign: 15 gives "+15", 0 gives
                // "0", and -3 gives "-3".
                return if (pointDiff > 0) "+$pointDiff" else pointDiff.toString()
            }

        init {
            // Only depths 0 and 1 have styles in setFontSizeByDepth, so any other depth throws
            // IllegalArgumentException here.
            require(depth in 0..1) { "Depth must be 0 or 1" }
        }
    }

    private class EarnedSkillListAdapter : Adapter<EarnedSkillListAdapter.SkillViewHolder>() {
        /**
         * Declared inner so that bind and the update listener can read the adapter's isAnimated
         * and listener.
         */
        inner class SkillViewHolder(private val binding: ItemEvaluationIndicatorBinding) : ViewHolder(binding.root) {
            /**
             * Becomes null in unbind, after which doAnimation returns at once and pending
             * animation frames are skipped.
             */
            private var item: SkillItem? = null
            /**
             * Kept so that recycling, or a new call to doAnimation, can cancel a running
             * animation.
             */
            var animator: ValueAnimator? = null

            fun bind(item: SkillItem) {
                this.item = item

                // Once the list animation has started, rebinding shows the final points instead
                // of restarting from the old ones.
                val skillPoint = if (isAnimated) item.afterPoint else item.beforePoint

                binding.itemConversationResultEvaluationLabel.text = item.skillName
                setRank(skillPoint.rank)
                setFontSizeByDepth(item.depth)

                binding.itemConversationResultEvaluationRankChange.apply {
                    when {
                        item.isRankUp -> {
                            // INVISIBLE keeps the label's space without showing it until
                            // fireRankChangeAnimation makes it visible; GONE in the unchanged case
                            // frees that space.
                            visibility = View.INVISIBLE
                            text = context.getString(R.string.abceed_rank_up)
                            setTextColor(ResourcesCompat.getColor(resources, R.color.orange500, null))
                        }
                        item.isRankDown -> {
                            visibility = View.INVISIBLE
                            text = context.getString(R.string.abceed_rank_down)
                            setTextColor(ResourcesCompat.getColor(resources, R.color.blue200, null))
                        }
                        else -> {
                            visibility = View.GONE
                            text = null
                        }
                    }
                }

                binding.itemConversationResultEvaluationPoint.apply {
                    visibility = View.VISIBLE
                    // The point difference is shown on every row, including a difference of 0.
                    text = context.getString(R.string.abceed_evaluation_point, item.pointDiffStr)
                }

                // Set after setRank so that the progress falls within the min and max of the shown
                // rank.
                binding.itemConversationResultEvaluationIndicator.setProgress(skillPoint.point)
            }

            private fun fireRankChangeAnimation() {
                binding.itemConversationResultEvaluationRankChange.apply {
                    visibility = View.VISIBLE
                    val animation =
                        AnimationUtils.loadAnimation(context, R.anim.translation_to_sky_and_fade_out)
                    startAnimation(animation)
                }
            }

            private fun setFontSizeByDepth(depth: Int) {
                when (depth) {
                    0 -> {
                        binding.itemConversationResultEvaluationLabel.apply {
                            setTextSize(18f)
                            typeface = Typeface.DEFAULT_BOLD
                        }

                        binding.itemConversationResultEvaluationRank.apply {
                            setTextSize(20f)
                            typeface = Typeface.DEFAULT_BOLD
                        }
                    }

                    1 -> {
                        binding.itemConversationResultEvaluationLabel.apply {
                            setTextSize(16f)
                            typeface = Typeface.DEFAULT
                        }

                        binding.itemConversationResultEvaluationRank.apply {
                            setTextSize(16f)
                            typeface = Typeface.DEFAULT_BOLD
                        }
                    }
                }
            }

            private fun setRank(rank: SkillPoint.Rank) {
                binding.itemConversationResultEvaluationRank.text = rank.label
                binding.itemConversationResultEvaluationIndicator.apply {
                    // The rank's first and last points become the indicator's bounds, so the bar
                    // shows progress within the current rank.
                    setMin(rank.first)
                    setMax(rank.last)
                    setMin(rank.first)
                }
            }

            suspend fun doAnimation() {
                val beforePoint = item?.beforePoint ?: return
                val afterPoint = item?.afterPoint ?: return

                // Cancelling an earlier animator also completes that animation's deferred through
                // doOnCancel, which resumes any caller still waiting on it.
                animator?.cancel()
                animator = null

                // Completed when the animation ends or is cancelled
                val deferred = CompletableDeferred<Unit>()

                ValueAnimator.ofInt(beforePoint.point, afterPoint.point).apply {
                    duration = PROGRESS_ANIMATION_TIME
                    interpolator = DecelerateInterpolator()
                    // Holds the previous frame's SkillPoint, so each rank crossing is detected on
                    // the first frame past it.
                    var beforeSkillPoint = beforePoint

                    addUpdateListener { animation ->
                        val currentItem = item ?: return@addUpdateListener
                        val point = animation.animatedValue as Int
                        val range = SkillPoint.of(point)

                        if (beforeSkillPoint.rank != range.rank) {
                            setRank(range.rank)
                            fireRankChangeAnimation()
                            // Fires once for every rank crossed, so a large gain can notify the
                            // listener several times for one item.
                            listener?.onRankChanged(currentItem)
                        }

                        binding.itemConversationResultEvaluationIndicator.setProgress(range.point)
                        beforeSkillPoint = range
                    }

                    // Completing on both end and cancel keeps await from hanging when the row is
                    // recycled mid-animation; a second complete on an already completed deferred
                    // has no effect.
                    doOnEnd { deferred.complete(Unit) }
                    doOnCancel { deferred.complete(Unit) }

                    animator = this
                    start()
                }

                // Suspends the caller until this row's animation ends or is cancelled.
                deferred.await()
            }

            /**
             * Called from onViewRecycled; cancelling the animator here also resumes a doAnimation
             * that is waiting on it.
             */
            fun unbind() {
                animator?.cancel()
                animator = null
                item = null
            }
        }

        /**
         * False until the animation starts; while false, bind shows the before points.
         */
        private var isAnimated: Boolean = false

        /**
         * Replaced only through updateSkillItemList.
         */
        var skillItemList: List<SkillItem> = emptyList()
            private set

        /**
         * Called from the row animators whenever a rank boundary is crossed.
         */
        var listener: Listener? = null

        override fun getItemCount(): Int {
            return skillItemList.size
        }

        override fun onBindViewHolder(holder: SkillViewHolder, position: Int) {
            holder.bind(skillItemList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillViewHolder {
            val binding = ItemEvaluationIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return SkillViewHolder(binding)
        }

        override fun onViewRecycled(holder: SkillViewHolder) {
            holder.unbind()

            super.onViewRecycled(holder)
        }

        /**
         * Sets isAnimated. The view's doAnimation calls this before any row starts, so rows bound
         * from then on show their after points.
         */
        fun animationEnd() {
            isAnimated = true
        }

        fun updateSkillItemList(skillItemList: List<SkillItem>) {
            this.skillItemList = skillItemList
            // A new list resets the flag, so every row bound by notifyDataSetChanged starts again
            // at its before points.
            isAnimated = false

            notifyDataSetChanged()
        }
    }

    private val _adapter = EarnedSkillListAdapter()

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        adapter = _adapter

        addItemDecoration(ListMarginDecoration(16))
    }

    suspend fun doAnimation() {
        // Only rows attached at this moment are collected. Rows that scroll into view later bind
        // straight to their after points because the flag is set next.
        val childViewHolders = children.map(::getChildViewHolder).filterIsInstance<EarnedSkillListAdapter.SkillViewHolder>().toList()
        _adapter.animationEnd()

        // Each row's doAnimation is awaited before the next starts, so rows animate one after
        // another rather than together.
        childViewHolders.forEach {
            it.doAnimation()
        }
    }

    val skillItemList: List<SkillItem>
        get() {
            return _adapter.skillItemList
        }

    /**
     * The listener is stored on the adapter, where the row animators read it.
     */
    fun setListener(listener: Listener) {
        _adapter.listener = listener
    }

    fun updateSkillItemList(skillItemList: List<SkillItem>) {
        // After this call the rows show their before points until doAnimation is called again.
        _adapter.updateSkillItemList(skillItemList)
    }

    interface Listener {
        fun onRankChanged(item: SkillItem)
    }
}
