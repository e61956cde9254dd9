/*
 * Displays a rank gauge that fills toward rankLimitPoint and wraps each time the total crosses it.
 * showIn fades the view in with the current remainder and acquired points.
 * startAcquiredPointAnimation counts the acquired-points label up and, when it ends, launches
 * progressAnimation in the view tree's lifecycle scope. progressAnimation plays one fill-to-limit
 * animation per wrap, reporting each rank-up through rankUpCallback, then animates to the final
 * remainder and calls endCallback. A local busy flag, polled every 30 ms, makes each animation
 * start only after the previous one ends.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.result

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationResultPointBinding
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class ConversationTrainingResultPoint @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The setter shows only the remainder within the current rank: 57000 with a 50000 limit puts
     * the indicator at 7000.
     */
    var nowPoint: Int = 0
        set(value) {
            field = value
            binding.itemConversationResultPointIndicator.setProgress(value % rankLimitPoint)
        }
    /**
     * Points gained (positive) or lost (negative), shown in the label and added to nowPoint by
     * progressAnimation.
     */
    var acquiredPoint: Int = 0
    /**
     * The initializer sets the backing field without running the setter, so the indicator max is
     * first applied when init assigns this property.
     */
    var rankLimitPoint: Int = 50_000
        set(value) {
            field = value
            binding.itemConversationResultPointIndicator.setMax(value)
        }

    private val binding: ItemConversationResultPointBinding
    private var endCallback: (() -> Unit)? = null
    /**
     * Receives the rank for the new total each time progressAnimation completes a full wrap.
     */
    private var rankUpCallback: ((ConversationTrainingEvaluation.EvaluationRank)->Unit)? = null


    init {
        binding = ItemConversationResultPointBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // binding is inflated above first because the rankLimitPoint setter writes to it; the
        // TypedArray is recycled even if reading fails.
        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ConversationTrainingResultPoint, defStyleAttr, 0
        )
        try {
            rankLimitPoint =
                ta.getInt(R.styleable.ConversationTrainingResultPoint_rankLimitPoint, 50_000)
        } finally {
            ta.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Hidden until showIn's fade starts.
        visibility = View.INVISIBLE
    }

    fun setAnimationEndCallback(callback: () -> Unit) {
        endCallback = callback
    }

    fun setRankUpCallback(callback: (ConversationTrainingEvaluation.EvaluationRank) -> Unit) {
        rankUpCallback = callback
    }

    private suspend fun progressAnimation() {
        var nowPoint = this.nowPoint % rankLimitPoint
        // Number of full wraps: nowPoint 45000 plus acquired 12000 with limit 50000 gives 1.
        // Losses never wrap.
        val loop = if (acquiredPoint < 0) 0 else (acquiredPoint + nowPoint) / rankLimitPoint
        binding.itemConversationResultPointIndicator.setProgress(nowPoint)
        // Final remainder: 45000+12000 gives 7000. For a loss, 5000-10000 = -5000 becomes 50000 +
        // (-5000) = 45000.
        val endDestination =
            (acquiredPoint + nowPoint)
                .let { if (it < 0) rankLimitPoint + it % rankLimitPoint else it } % rankLimitPoint
        // Each animation waits until the previous one has finished.
        var busy = false
        for (i in 0 until loop) {
            // delay suspends this main-thread coroutine so the running animator can finish and
            // clear busy.
            while (busy) {
                delay(30)
            }
            busy = true
            // Each wrap animates from the local start to the limit; after the first wrap the start
            // is 0.
            ValueAnimator.ofInt(nowPoint, rankLimitPoint).apply {
                duration = 500
                addUpdateListener { valueAnimator ->
                    binding.itemConversationResultPointIndicator.setProgress(
                        valueAnimator.animatedValue as Int
                    )
                    binding.itemConversationResultPointProgressPoint.text =
                        "${valueAnimator.animatedValue} / ${rankLimitPoint}pt"
                }
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Adds the rest of the rank to the total, so the setter resets the
                        // indicator to 0. It also zeroes the local start for the next wrap, then
                        // reports the rank of the new total.
                        this@ConversationTrainingResultPoint.nowPoint += (rankLimitPoint - nowPoint)
                        busy = false
                        nowPoint = 0
                        rankUpCallback?.invoke(ConversationTrainingEvaluation.EvaluationRank.getRank(this@ConversationTrainingResultPoint.nowPoint))
                    }

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
            }.start()
        }
        while (busy) {
            delay(30)
        }
        busy = true
        ValueAnimator.ofInt(nowPoint, endDestination).apply {
            // Duration scales with how far the last leg reaches: 7000 of 50000 gives 70 ms.
            duration = (500 * (endDestination.toFloat() / rankLimitPoint)).toLong()
            addUpdateListener { valueAnimator ->
                binding.itemConversationResultPointIndicator.setProgress(
                    valueAnimator.animatedValue as Int
                )
                binding.itemConversationResultPointProgressPoint.text =
                    "${valueAnimator.animatedValue} / ${rankLimitPoint}pt"
            }
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // For a gain this adds the last leg, so 45000 ends at 45000+5000+7000 = 57000.
                    // For a loss it adds acquiredPoint directly.
                    this@ConversationTrainingResultPoint.nowPoint += if (acquiredPoint < 0) acquiredPoint else (endDestination - nowPoint)
                    busy = false
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
        }.start()
        // Waits for the last leg so endCallback runs only after every animation has ended.
        while (busy) {
            delay(30)
        }
        endCallback?.invoke()
    }

    private fun showAcquiredPoint() {
        // Signed label: 12000 gives "+12000pt", -300 gives "-300pt", 0 gives "0pt".
        binding.itemConversationResultPointObtainPoints.text =
            "${if (acquiredPoint > 0) "+" else if (acquiredPoint < 0) "-" else ""}${abs(acquiredPoint)}pt"
    }

    internal fun showProgressAnimation() {
        // Without a lifecycle owner nothing is launched, so neither callback fires.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            progressAnimation()
        }
    }


    fun showIn() {
        // Local remainder shadows the property; the property itself is not changed.
        val nowPoint = (nowPoint % rankLimitPoint)
        showAcquiredPoint()
        binding.itemConversationResultPointIndicator.setProgress(nowPoint)
        binding.itemConversationResultPointProgressPoint.text =
            "${nowPoint} / ${rankLimitPoint}pt"
        val anim = AlphaAnimation(0f, 1f).apply {
            duration = 500
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }

        startAnimation(anim)
    }

    fun startAcquiredPointAnimation() {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            // Counts the magnitude up from 0; the sign is added by the update listener.
            ValueAnimator.ofInt(0, abs(acquiredPoint)).apply {
                // 12000 points of a 50000 rank gives 120 ms. Zero points gives 0 ms, and the end
                // listener still runs.
                duration = (500 * (abs(acquiredPoint).toFloat() / rankLimitPoint)).toLong()
                addUpdateListener { valueAnimator ->
                    binding.itemConversationResultPointObtainPoints.text =
                        "${if (acquiredPoint > 0) "+" else if (acquiredPoint < 0) "-" else ""}${valueAnimator.animatedValue}pt"
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Chains the rank progress animation after the count finishes.
                        showProgressAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }.start()
        }
    }

}
