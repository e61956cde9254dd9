/*
 * Renders a study result's rating as either a fail state with a retry button or a success state
 * with the point change, a point bar graph and a rank graph. setData resets any earlier run and
 * fills the texts and rank-graph models. It then waits for the bar graph's next global layout to
 * build the bar slides, which are placed before the rank-graph animator and played in one
 * sequential AnimatorSet. Three fields hold the pending layout listener, the delayed rank-graph
 * reveal and the running set, and cancelRunningAnimation clears them on each setData and on
 * detach. onFinishAllAnimation is called only from the end of that set.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result.rate

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalrarex.abceedanalytics.databinding.LayoutRateResultViewBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.model.graph.Rank
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.common.graph.RoundedHorizontalBarGraphView
import com.zalrarex.abceedanalytics.presentation.home.newDesign.RankGraphView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.ceiledAverage
import kotlin.math.abs

class RateResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Callbacks to the host: reloadRating comes from the retry button in the fail view, and
     * onFinishAllAnimation comes when the sequential animation ends and the score condition in
     * setData holds.
     */
    interface RateResultViewListener {
        fun reloadRating()
        fun onFinishAllAnimation()
    }
    val binding = LayoutRateResultViewBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: RateResultViewListener? = null

    private var rating: UserRating? = null
    /**
     * Layout listener registered by the latest setData; the listener compares itself to this
     * field, so one that has been replaced does nothing.
     */
    private var pendingGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Delayed reveal of the rank graph, kept so it can be removed before it runs.
     */
    private var delayedRankGraphRunnable: Runnable? = null
    /**
     * Set that is currently playing; it is cleared on end only when the field still holds that
     * same instance.
     */
    internal var runningAnimatorSet: AnimatorSet? = null
    /**
     * Points for a full bar; setData replaces it with the rating's value, or 50000 when that is
     * absent.
     */
    private var point_denominator = 50000
    /**
     * When false, setTextIfValid shows "?" in place of both the change text and the point text.
     */
    private var isUnlimitedValid = true


    init {
        setWillNotDraw(false)
    }

    private var needAnimation = true

    /**
     * Undoes everything setData left pending: the layout listener (only while its observer is
     * alive), the delayed reveal and the running set. Only a detach is logged.
     */
    private fun cancelRunningAnimation(reason: String) {
        pendingGlobalLayoutListener?.let { listener ->
            binding.pointBarGraph.viewTreeObserver.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
        }
        pendingGlobalLayoutListener = null

        delayedRankGraphRunnable?.let(::removeCallbacks)
        delayedRankGraphRunnable = null

        runningAnimatorSet?.let { animatorSet ->
            runningAnimatorSet = null
            // Listeners are removed before cancel because AnimatorSet.cancel still reports the end
            // to them, which would otherwise fire onFinishAllAnimation.
            animatorSet.removeAllListeners()
            animatorSet.cancel()
            if (reason == "onDetachedFromWindow") {
                logAnimationEvent("cancel ($reason)", rating, null, null, rating?.testType)
            }
        }
    }

    /**
     * Animates the point counter. Each frame writes the value through setPointText and makes both
     * texts and the rank graph visible, so they appear once the first slide starts.
     */
    private fun getNumberAnimator(from: Int, to: Int): ValueAnimator {
        val anim = ValueAnimator.ofInt(from, to)
        anim.addUpdateListener {
            val value = it.animatedValue as Int
            setPointText(value)
            binding.topText.visibility = View.VISIBLE
            binding.secondText.visibility = View.VISIBLE
            binding.rankGraph.visibility = View.VISIBLE
        }
        return anim
    }

    /**
     * Rank position as a truncated percent of Constant.rank_list.size; for example, position 3 of
     * 10 entries gives 30.
     */
    private fun getRankRate(rank: String?) = (CommonUtils.convertRankToInt(rank).toDouble() / Constant.rank_list.size * 100).toInt()

    /**
     * Point as a truncated percent of point_denominator: 12500 of 50000 gives 25, and a point
     * above the denominator gives more than 100.
     */
    private fun getRate(point: Int) = (point.toDouble() / point_denominator * 100).toInt()

    /**
     * The bar moves between the percents of the two points, while the counter runs over the raw
     * points.
     */
    private fun justSlidePointBarGraph(graph: RoundedHorizontalBarGraphView, from: Int, to: Int): AnimatorSet {
        val _from = getRate(from)
        val _to = getRate(to)
        val graphAnimator = graph.getBarWidthAnimator(_from, _to, true, true)
        val numberAnimator = getNumberAnimator(from, to)

        // Ten milliseconds per percent moved, with a floor of 400: a slide from 25 to 75 percent
        // gives 500 ms.
        val duration = Math.max(400.0, abs(_to - _from) / 100.0 * 1000).toLong()

        return AnimatorSet().also {
            it.playTogether(graphAnimator, numberAnimator)
            it.duration = duration
        }
    }

    /**
     * Builds the bar slides recursively into one list. Each of the full_roop_count wraps empties
     * or fills the whole bar, and the next slide starts from the opposite end. With a denominator
     * of 50000, a pre point of 40000, two upward wraps and an updatedPoint of 10000, the slides
     * are 40000→50000, 0→50000 and 0→10000.
     */
    private fun rankUpAnimation(roop_count: Int, full_roop_count: Int, startPoint: Int, updatedPoint: Int, reversed: Boolean, _result: MutableList<Animator>? = null): MutableList<Animator> {
        val result = _result ?: mutableListOf()
        // Base case: the last slide always ends at updatedPoint.
        if (roop_count >= full_roop_count) {
            result.add(justSlidePointBarGraph(binding.pointBarGraph, startPoint, updatedPoint))
            return result
        }
        if (reversed) {
            result.add(justSlidePointBarGraph(binding.pointBarGraph, startPoint, 0))
            return rankUpAnimation(roop_count + 1, full_roop_count, point_denominator, updatedPoint, reversed, result)
        } else {
            result.add(justSlidePointBarGraph(binding.pointBarGraph, startPoint, point_denominator))
            return rankUpAnimation(roop_count + 1, full_roop_count, 0, updatedPoint, reversed, result)
        }
    }

    /**
     * Formats as "<point> / <denominator>pt", for example "12000 / 50000pt".
     */
    private fun setPointText(point: Int) {
        val text = "$point / $point_denominator" + "pt"
        binding.secondText.setTextIfValid(text)
    }

    private fun TextView.setTextIfValid(text: String) {
        if (isUnlimitedValid) {
            this.text = text
        } else {
            this.text = "?"
        }
    }

    /**
     * Crash-report breadcrumb with the rating's point fields, the denominator and the attachment
     * state.
     */
    private fun logAnimationEvent(event: String, rating: UserRating?, animatorCount: Int?, showChildRating: Boolean?, type: ContentsTestType?) {
        CrashReporter.log(
            "RateResultView animation $event" +
                " type=${type?.rawValue}" +
                " incremental_rating=${rating?.incremental_rating}" +
                " pre_point=${rating?.pre_point}" +
                " updated_point=${rating?.updated_point}" +
                " point_denominator=$point_denominator" +
                " animator_count=$animatorCount" +
                " showChildRating=$showChildRating" +
                " isAttachedToWindow=${isAttachedToWindow()}"
        )
    }

    /**
     * Shows only the fail view. The retry click reads the listener field at click time, so a
     * listener set by a later setData receives reloadRating.
     */
    fun drawFailView(listener: RateResultViewListener) {
        this.listener = listener
        binding.failView.visibility = View.VISIBLE
        binding.successView.visibility = View.GONE
        binding.progressBarLoading.visibility = View.GONE
        binding.retryButton.setOnClickListener {
            this.listener?.reloadRating()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops the set, the delayed reveal and the layout listener once the view
        // leaves the window.
        cancelRunningAnimation("onDetachedFromWindow")
        super.onDetachedFromWindow()
    }

    fun setData(
        rating: UserRating,
        res: UserRatingResponse,
        rating_list: List<UserRating>,
        isUnlimitedValid: Boolean,
        needAnimation: Boolean,
        listener: RateResultViewListener,
        accountInfo: AccountInfo? = null,
        type: ContentsTestType
    ) {
        LogUtils.TAG(this)
        // Clears the previous call's run so an earlier set, reveal or layout listener cannot act
        // on the new data.
        cancelRunningAnimation("setData")
        this.listener = listener
        binding.failView.visibility = View.GONE
        binding.successView.visibility = View.VISIBLE
        binding.progressBarLoading.visibility = View.GONE
        this.isUnlimitedValid = isUnlimitedValid
        this.needAnimation = needAnimation
        this.rating = rating
        this.point_denominator = rating.point_denominator ?: 50000
        // Prevents division by zero in getRate; at this point the success view is shown but
        // nothing else has been filled.
        if (point_denominator <= 0) return
        val incremental_rating = rating.incremental_rating ?: 0
        var incremental_rating_text = "${incremental_rating}pt"
        // 250 gives "+250pt" and 0 gives "+0pt", while -250 keeps its own minus as "-250pt".
        if (incremental_rating >= 0) incremental_rating_text = "+$incremental_rating_text"
        val prePoint = rating.pre_point ?: 0
        val updatedPoint = rating.updated_point ?: 0

        binding.topText.setTextIfValid(incremental_rating_text)

        val animations = mutableListOf<Animator>()

        // Child ratings of the entry whose testType matches type; this is empty when no entry
        // matches or the entry has no children.
        val activeTypeRating = rating_list.firstOrNull { it.testType == type }?.child_list.orEmpty()
        val showChildRatings = activeTypeRating.isNotEmpty()
        val graphRatings = if (showChildRatings) activeTypeRating else rating_list

        val pre_rankItemList = RankGraphView.Model.makeCategories(graphRatings) {
            RankGraphView.Model.Category.RankItem.makePre(it)
        }
        val rankItemList = RankGraphView.Model.makeCategories(graphRatings) {
            RankGraphView.Model.Category.RankItem.make(it)
        }
        // With children, the line is this rating's target rank; otherwise it is the ceiledAverage
        // of the rawValue of every top-level target rank.
        val mean_rank = if (showChildRatings) {
            Rank.make(rating.target_rank)
        } else {
            Rank.make(rating_list.map { Rank.make(it.target_rank).rawValue }.ceiledAverage())
        }
        // A marker rank is set only when children are shown; before the update it uses pre_rank
        // and falls back to rank.
        val preModel = RankGraphView.Model(
            false,
            categories = pre_rankItemList,
            rank = if (showChildRatings) Rank.make(rating.pre_rank ?: rating.rank) else null,
            averageTargetRank = mean_rank
        )
        val currentModel = RankGraphView.Model(
            false,
            categories = rankItemList,
            rank = if (showChildRatings) Rank.make(rating.rank) else null,
            averageTargetRank = mean_rank
        )

        // Uses the fixed label for WORDTEST or when no children are shown, and otherwise the
        // rating's title followed by the label suffix.
        binding.rankGraph.binding.rankGraphLabel.text = if (rating.testType == ContentsTestType.WORDTEST || showChildRatings.not()) "総合評価:" else rating.title + " 評価:"

        // Setup and play animations
        if (needAnimation) {
            // The rank graph starts at the pre model and its 600 ms animator is queued. The view
            // is revealed after 1000 ms unless a number-animator frame shows it earlier.
            binding.rankGraph.setModel(preModel)
            animations.add(binding.rankGraph.getAnimator(currentModel, 600L))
            val graphLoadRunnable = Runnable {
                delayedRankGraphRunnable = null
                binding.rankGraph.binding.rankGraphLabel.visibility = View.VISIBLE
                binding.rankGraph.visibility = View.VISIBLE
            }
            delayedRankGraphRunnable = graphLoadRunnable
            postDelayed(graphLoadRunnable, 1000L)
        } else {
            binding.rankGraph.binding.rankGraphLabel.visibility = View.VISIBLE
            binding.rankGraph.setModel(currentModel)
            binding.rankGraph.visibility = View.VISIBLE
        }

        val observer = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so it runs only once; the identity check drops a listener that a
                // later setData or a cancel has replaced.
                binding.pointBarGraph.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (pendingGlobalLayoutListener !== this) return
                pendingGlobalLayoutListener = null

                val pre_rank: String = rating.pre_rank ?: ""

                if (isUnlimitedValid) setPointText(prePoint) else setPointText(updatedPoint)

                // Animates only when the change is nonzero and needAnimation is set; otherwise the
                // bar jumps to the updated percent and every view shows at once.
                if (incremental_rating != 0 && needAnimation) {
                    val preRate = getRate(prePoint)
                    getRankRate(pre_rank)
                    // The bar is placed at the pre percent before the first slide plays.
                    binding.pointBarGraph.extendGraphBar(preRate, true)
                    // 別のAnimator
                    val new_point = prePoint + incremental_rating
                    val isLowScore = incremental_rating < 0
                    if (isLowScore) {
                        // Wraps happen only when the new total falls below zero. A pre point of
                        // 10000 with -70000 gives -60000; -1.2 truncates to -1, so there are 2
                        // wraps. A total of zero or more needs no wrap.
                        val full_roop_count = if (new_point < 0) abs((new_point.toDouble() / point_denominator).toInt()) + 1 else 0
                        // Inserted at the front, so the bar slides play before the rank-graph
                        // animator appended in setData.
                        animations.addAll(0, rankUpAnimation(0, full_roop_count, prePoint, updatedPoint, isLowScore))
                    } else {
                        // Counts the full bars crossed upward: a pre point of 40000 with +70000
                        // gives 110000, which divided by 50000 truncates to 2 wraps.
                        val full_roop_count = (new_point.toDouble() / point_denominator).toInt()
                        animations.addAll(0, rankUpAnimation(0, full_roop_count, prePoint, updatedPoint, isLowScore))
                    }
                    // While detached, no later onDetachedFromWindow would cancel a started set
                    // until the view is attached again, so the start is skipped and logged.
                    if (!this@RateResultView.isAttachedToWindow) {
                        logAnimationEvent("skip start (detached)", rating, animations.size, showChildRatings, type)
                        return
                    }
                    val animatorSet = AnimatorSet().also { set ->
                        set.playSequentially(animations)
                        set.duration = 600L
                        set.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                // Clears the field only if no newer set has taken its place.
                                if (runningAnimatorSet === set) {
                                    runningAnimatorSet = null
                                }
                                val total_score_estimated = res.total_score_estimated
                                val target_score = accountInfo?.target_score ?: 0
                                LogUtils.TAG(this)
                                // Uses the listener passed to setData rather than the field. It
                                // fires when the test is not WORDTEST and the estimate exceeds the
                                // target, which counts as 0 without account info.
                                if (
                                    rating.testType != ContentsTestType.WORDTEST &&
                                    total_score_estimated > target_score
                                ) {
                                    listener.onFinishAllAnimation()
                                }
                            }
                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    }
                    runningAnimatorSet = animatorSet
                    animatorSet.start()
                } else {
                    // Static result: the bar goes straight to the updated percent.
                    binding.pointBarGraph.extendGraphBar(getRate(updatedPoint), true)
                    binding.pointBarGraph.visibility = View.VISIBLE
                    binding.topText.visibility = View.VISIBLE
                    binding.secondText.visibility = View.VISIBLE
                    binding.rankGraph.visibility = View.VISIBLE
                }
            }
        }
        pendingGlobalLayoutListener = observer
        binding.pointBarGraph.viewTreeObserver.addOnGlobalLayoutListener(observer)
    }
}
