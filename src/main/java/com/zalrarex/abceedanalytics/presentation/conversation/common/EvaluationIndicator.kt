/*
 * Shows a skill's evaluation rank, a progress bar, the points gained and a rank-change label, and
 * animates the bar from the points before a training session to the points after it. Callers pass
 * the two point totals to setEvaluation, then call notifyDataChange to draw the starting state,
 * then startProgressAnimation to play it. The animation runs as a coroutine that plays one
 * ValueAnimator pass per rank range crossed. A shared isWorking flag makes each pass wait for the
 * previous one to end. When a pass fills or empties the bar, the next pass restarts it inside the
 * next or previous rank. The OnAnimationCallback hears about a rank-up and about the end of the
 * whole run.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.github.mikephil.charting.utils.Utils
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemEvaluationIndicatorBinding
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation

import androidx.core.content.res.ResourcesCompat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The layout inflates into this FrameLayout itself. Views are reached only through binding.
 */
class EvaluationIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * 프로그레스 바 움직임 애니메이션 시간
         */
        private const val PROGRESS_ANIMATION_TIME_200 = 200L
        private const val PROGRESS_ANIMATION_TIME_400 = 400L
        private const val PROGRESS_ANIMATION_TIME_800 = 800L

        /**
         * Maps a distance in points to a duration. Negative distances fall into the first case, so
         * -3000 gives 200 ms. 3000 gives 400 ms, and 5000 gives 800 ms.
         */
        fun getAnimationTimeByPoint(point: Int): Long {
            return when {
                point < 1000 -> PROGRESS_ANIMATION_TIME_200 // 0 ~ 1000점 200
                point < 5000 -> PROGRESS_ANIMATION_TIME_400 // 1000~5000점 400
                else -> PROGRESS_ANIMATION_TIME_800 // 5000점 ~  800
            }
        }
    }

    enum class IndicatorFontSize {
        Small, Big
    }

    /**
     * rankUp is called from startChangeRankAnimation, which runs only on a rank increase. finish
     * is called once, after the last progress pass ends.
     */
    interface OnAnimationCallback {
        /**
         * 레벨업 했을 경우
         */
        fun rankUp()

        fun finish()
    }

    internal val binding: ItemEvaluationIndicatorBinding =
        ItemEvaluationIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    private var animationCallback: OnAnimationCallback? = null

    /**
     * Starts at (0, 0) until setEvaluation replaces it. All the rank and point values below are
     * read from this object.
     */
    private var evaluation = ConversationTrainingEvaluation(0, 0)

    /**
     * The setter writes the label at once, so no notifyDataChange call is needed for it.
     */
    var skillName: String = ""
        set(value) {
            field = value
            binding.itemConversationResultEvaluationLabel.text = value
        }

    /**
     * At 50000 the bar measures progress inside the current rank's range. Any other value makes
     * notifyDataChange use absolute points with the limit as the bar's maximum. The animation
     * always clamps each pass to this value.
     */
    var rankLimitPoint: Int = 50000

    /**
     * When true, notifyDataChange draws the state before the session. startProgressAnimation sets
     * it to false, so a later notifyDataChange draws the state after it.
     */
    var needAnimation: Boolean = true

    /**
     * Builds a detached twin of a text view with the same text, color, pixel text size, font,
     * gravity and line limit. The twin gets a fresh id so that a ConstraintSet can target it.
     */
    private fun copyView(original: AppCompatTextView): AppCompatTextView {
        return AppCompatTextView(original.context).apply {
            text = original.text
            Utils.init(original.context)
            setTextColor(original.textColors)
            id = ViewCompat.generateViewId()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, original.textSize)
            typeface = original.typeface
            gravity = original.gravity
            // Only the right and top anchors and the start margin are copied from the original's
            // constraint params. Other constraints are set by the caller.
            layoutParams = ConstraintLayout.LayoutParams(
                original.layoutParams.width,
                original.layoutParams.height
            ).apply {
                rightToRight =
                    (original.layoutParams as ConstraintLayout.LayoutParams).rightToRight
                topToTop = (original.layoutParams as ConstraintLayout.LayoutParams).topToTop
                marginStart = (original.layoutParams as ConstraintLayout.LayoutParams).marginStart
            }
            includeFontPadding = original.includeFontPadding
            setPadding(0, 0, 0, 0)
            maxLines = original.maxLines
        }
    }

    /**
     * Slides the rank-change label in, then reports the rank-up to the callback.
     */
    internal fun startChangeRankAnimation() {
        binding.itemConversationResultEvaluationRankChange.startAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.slide_in_left
            )
        )
        animationCallback?.rankUp()
    }

    /**
     * Overlays a copy of the rank text that grows and fades out, leaving the real rank view in
     * place beneath it.
     */
    internal fun startOverallRankUpAnimation() {
        val beforeRank =
            binding.itemConversationResultEvaluationRank // 원래 뷰
        val copyRank = copyView(beforeRank) // 복사한 뷰
        copyRank.visibility = View.VISIBLE

        binding.itemConversationResultEvaluationFrame.addView(copyRank) // 컨스트레인트 레이아웃에 addView
        // Cloning the frame's current constraints keeps every other child's layout while the copy
        // is anchored after the label and to the parent's top.
        ConstraintSet().apply {
            clone(binding.itemConversationResultEvaluationFrame)
            connect(
                copyRank.id,
                ConstraintSet.START,
                binding.itemConversationResultEvaluationLabel.id,
                ConstraintSet.END
            )
            connect(copyRank.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            applyTo(binding.itemConversationResultEvaluationFrame)
        }

        // Posting defers the animation until the copy has been laid out, so the scale pivot uses
        // its real size.
        copyRank.post {
            // 애니메이션 구현
            val animationSet = AnimationSet(false)
            // AnimationSet(false) lets each child keep its own interpolator. The scale and the
            // fade both run for 300 ms at the same time.
            val scaleAnimation = ScaleAnimation(
                1f, 2f,  // 스케일 시작 값, 끝 값 (1f는 원래 크기, 2f는 두 배 확대)
                1f, 2f,  // 스케일 시작 값, 끝 값
                Animation.RELATIVE_TO_SELF,
                0.5f,  // 애니메이션의 기준 좌표 (0.5f는 중앙 기준)
                Animation.RELATIVE_TO_SELF,
                0.5f // 애니메이션의 기준 좌표
            )
            scaleAnimation.duration = 300 // 애니메이션 지속 시간
            scaleAnimation.interpolator =
                LinearInterpolator() // 애니메이션의 가속/감속도 설정
            scaleAnimation.fillAfter = true // 애니메이션이 끝난 상태가 지속각
            animationSet.addAnimation(scaleAnimation)

            val alphaAnimation = AlphaAnimation(1f, 0f)
            alphaAnimation.duration = 300 // 애니메이션 지속 시간
            alphaAnimation.interpolator =
                LinearInterpolator() // 애니메이션의 가속/감속도 설정
            animationSet.addAnimation(alphaAnimation)

            animationSet.repeatCount = 0

            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    copyRank.visibility = View.VISIBLE
                }

                // Removing the copy on end keeps repeated rank-ups from stacking extra views in
                // the frame.
                override fun onAnimationEnd(animation: Animation) {
                    binding.itemConversationResultEvaluationFrame.removeView(copyRank)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

            copyRank.startAnimation(animationSet)
        }
    }

    /**
     * Only the label and rank text change. Big gives 18sp bold and 20sp, and Small gives 16sp
     * regular and 18sp. The points text keeps its size.
     */
    fun setFontSize(size: IndicatorFontSize) {
        when (size) {
            IndicatorFontSize.Big -> {
                binding.itemConversationResultEvaluationLabel.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 18f
                )
                binding.itemConversationResultEvaluationLabel.typeface = Typeface.DEFAULT_BOLD
                binding.itemConversationResultEvaluationRank.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 20f
                )
            }

            IndicatorFontSize.Small -> {
                binding.itemConversationResultEvaluationLabel.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 16f
                )
                binding.itemConversationResultEvaluationLabel.typeface = Typeface.DEFAULT
                binding.itemConversationResultEvaluationRank.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, 18f
                )
            }

        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden points text gives up its space in the layout.
     */
    fun setPointVisibility(isVisible: Boolean) {
        binding.itemConversationResultEvaluationPoint.visibility =
            if (isVisible) VISIBLE else GONE
    }

    fun setTrackThickness(thicknessPx: Int) {
        binding.itemConversationResultEvaluationIndicator.setTrackThickness(thicknessPx)
    }

    /**
     * Redraws the rank, the bar and the points text from evaluation, choosing the before or after
     * state by needAnimation.
     */
    fun notifyDataChange() {
        val rank = if (needAnimation) {
            evaluation.beforeRank
        } else {
            evaluation.afterRank
        }

        binding.itemConversationResultEvaluationRank.text = rank.text
        // With the default limit, the bar spans what is left of 50000 after the rank's start
        // point. A rank starting at 120000 gives 120000 % 50000 = 20000, so max = 30000.
        binding.itemConversationResultEvaluationIndicator.max =
            rankLimitPoint - if (rankLimitPoint == 50000) {
                rank.pointRange.first % rankLimitPoint
            } else {
                0
            }
        // Rank-relative points are used with the 50000 limit, and total points are used otherwise.
        binding.itemConversationResultEvaluationIndicator.progress = if (needAnimation) {
            when {
                rankLimitPoint == 50000 -> evaluation.beforeRankPoint
                rankLimitPoint != 50000 -> evaluation.beforePoint
                else -> 0
            }
        } else {
            when {
                rankLimitPoint == 50000 -> evaluation.afterRankPoint
                rankLimitPoint != 50000 -> evaluation.afterPoint
                else -> 0
            }
        }
        // The sign is always shown and thousands are grouped by the default locale, e.g. 1500
        // becomes "+1,500pt" and -200 becomes "-200pt".
        binding.itemConversationResultEvaluationPoint.text =
            String.format("%+,dpt", evaluation.acquirePoint)
    }

    /**
     * Only stores the points. The views update on the next notifyDataChange or
     * startProgressAnimation.
     */
    fun setEvaluation(beforePoint: Int, afterPoint: Int) {
        this.evaluation = ConversationTrainingEvaluation(beforePoint, afterPoint)
    }

    fun setAnimationEndCallback(callback: OnAnimationCallback) {
        this.animationCallback = callback
    }

    /**
     * If the view has no lifecycle owner yet, the safe calls skip the whole run and finish is
     * never called. The coroutine is cancelled with that owner's lifecycle.
     */
    fun startProgressAnimation() {
        needAnimation = false
        // 블로킹 때문에 돌리는 코루틴
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            // Shared with the listener below, which advances these values after each pass.
            var rankProgress = evaluation.beforeRankPoint
            var pointDiff = evaluation.acquirePoint
            val beforeRank = evaluation.beforeRank
            val afterRank = evaluation.afterRank

            // The coroutine and the animator listeners all run on the main thread, so this plain
            // flag is enough to keep passes from overlapping.
            var isWorking = false
            var curAfterProgress = evaluation.beforePoint // 단순히 뷰를 위한 변수
            // 랭크를 초과했는지 검토
            val isOverRank = evaluation.betweenRank.size
            // betweenRank.size + 1 passes are planned, one for each rank range the points move
            // through.
            if (isOverRank >= 0) {
                for (i in 0..isOverRank) {
                    // ANIMATING 중에 블락하기 위한 blocking
                    while (isWorking) {
                        // Polling every 30 ms suspends the loop without blocking the main thread,
                        // so the running animator can still reach its end.
                        delay(30)
                    }
                    isWorking = true
                    // Each pass clamps the bar to [0, rankLimitPoint]. For example, 45000 + 8000
                    // stops at 50000, leaving 3000 for the next pass.
                    val afterProgress = if (pointDiff < 0) {
                        if (rankProgress + pointDiff < 0) {
                            0
                        } else {
                            rankProgress + pointDiff
                        }
                    } else {
                        if (rankProgress + pointDiff > rankLimitPoint) {
                            rankLimitPoint
                        } else {
                            rankProgress + pointDiff
                        }
                    }

                    val progressAnimator =
                        ValueAnimator.ofInt(rankProgress, afterProgress).apply {
                            // The duration follows the distance of this pass only. In the 45000 to
                            // 50000 example it is 800 ms.
                            duration = getAnimationTimeByPoint(afterProgress - rankProgress)
                            addUpdateListener { valueAnimator ->
                                binding.itemConversationResultEvaluationIndicator.progress =
                                    valueAnimator.animatedValue as Int
                            }
                        }

                    progressAnimator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        // The amount moved is added to the running total and taken off the
                        // remaining difference, so 8000 - 5000 leaves pointDiff = 3000.
                        override fun onAnimationEnd(animation: Animator) {
                            curAfterProgress += (afterProgress - rankProgress)
                            pointDiff -= (afterProgress - rankProgress)
                            // Read after curAfterProgress is advanced, so this is the rank the
                            // next pass works in. A bar emptied with points still to lose belongs
                            // to the previous range.
                            val lastRank =
                                ConversationTrainingEvaluation.EvaluationRank.getRank(
                                    if (afterProgress == 0 && pointDiff < 0) curAfterProgress - 1 else curAfterProgress
                                )
                            // A bar that emptied restarts full at the new rank's maximum. A bar
                            // that filled restarts at 0. Any other end point is kept, and the loop
                            // then finds pointDiff at 0.
                            rankProgress = when (afterProgress) {
                                0 -> {
                                    rankLimitPoint - (lastRank.pointRange.first % rankLimitPoint)
                                }

                                rankLimitPoint -> {
                                    0
                                }

                                else -> {
                                    afterProgress
                                }
                            }

                            binding.itemConversationResultEvaluationRank.text = lastRank.text
                            // The maximum is recomputed for the rank reached, matching the rule
                            // notifyDataChange uses with the default limit.
                            binding.itemConversationResultEvaluationIndicator.max =
                                rankLimitPoint - (lastRank.pointRange.first % rankLimitPoint)
                            // The rank-change label is only set on the last pass and only when the
                            // overall rank differs. Comparing pointRange.first decides up or down.
                            if (i == isOverRank && beforeRank != afterRank) {
                                // The label is shown before its text is chosen, and the rank-up
                                // animations start inside the text expression.
                                binding.itemConversationResultEvaluationRankChange.visibility =
                                    VISIBLE
                                binding.itemConversationResultEvaluationRankChange.text =
                                    if (beforeRank.pointRange.first < afterRank.pointRange.first) {
                                        startOverallRankUpAnimation()
                                        startChangeRankAnimation()
                                        context.getString(R.string.progress_rank_up)
                                    } else {
                                        // Only a rank decrease recolors the label. A rank increase
                                        // keeps the color set in the layout.
                                        binding.itemConversationResultEvaluationRankChange.setTextColor(
                                            ResourcesCompat.getColor(context.resources, R.color.orange, null)
                                        )
                                        context.getString(R.string.progress_rank_down)
                                    }
                            }
                            // Clearing the flag releases the waiting loop for the next pass, or
                            // lets the final wait end.
                            isWorking = false
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    progressAnimator.start()
                }
            }
            // Waits for the last pass to end, so that finish comes after the bar and labels show
            // the final state.
            while (isWorking) {
                delay(30)
            }
            animationCallback?.finish()
        }
    }
}
