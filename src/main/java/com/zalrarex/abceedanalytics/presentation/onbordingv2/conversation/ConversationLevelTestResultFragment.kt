/*
 * Shows the result screen of a conversation level test, reading the result and the sound settings
 * from a view model shared with the host activity. When a result arrives, onViewCreated fills one
 * indicator row per skill and the rank text, then starts showResultAnimation. That method first
 * positions the result container after layout, waits one second, and then runs a chained animator
 * set: the container slides up, then expands while the mike fades in, and finally the rank pops
 * in. Side effects are attached to individual animator listeners: expansion plays a sound, the
 * mike's end starts the confetti, and the set's end reveals the next button, which posts
 * ResultToNextEvent on the default EventBus.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationLevelTestResultBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EnglishSkillUpdateResource
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.conversation.common.EvaluationIndicator
import com.zalrarex.abceedanalytics.utils.extension.navigationBarHeightPx
import com.zalrarex.abceedanalytics.utils.extension.suppressCompositionFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ConversationLevelTestResultFragment : Fragment() {

    companion object {
        private const val RESULT_MIKE_LOTTIE_PATH = "lottie/levelcheck_result_mike.json"
        private const val RESULT_CONFETTI_IN_LOTTIE_PATH = "lottie/levelcheck_result_confetti_in.json"
        const val RESULT_CONFETTI_LOTTIE_PATH = "lottie/levelcheck_result_confetti_loop.json"
    }

    /**
     * Inflated lazily on first access, so onCreateView and every later call share one view tree
     * for the life of this fragment instance, including across view recreation.
     */
    val binding: FragmentConversationLevelTestResultBinding by lazy {
        FragmentConversationLevelTestResultBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so the result and the sound settings come from the same instance
     * used by sibling fragments.
     */
    private val levelTestVm: LevelTestViewModel by activityViewModels()

    /**
     * Records how much navigation bar padding has already been added to the next button's bottom
     * margin, because the lazy binding keeps the same layout params when the view is recreated.
     */
    private var appliedNavigationBarPadding = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.conversationLevelTestResultConfetti.suppressCompositionFailure(RESULT_CONFETTI_IN_LOTTIE_PATH)
        binding.conversationLevelTestResultMike.suppressCompositionFailure(
            RESULT_MIKE_LOTTIE_PATH
        )
        // The animation is started only from this callback, so nothing moves until a result is
        // available.
        levelTestVm.levelTestResult.observeOnce(viewLifecycleOwner) {
            setChildEvaluation(it.affected_skills)
            binding.conversationLevelTestResultRank.text =
                it.english_skill.after.toEvaluationRank().text
            showResultAnimation()
        }
        // Fires when the one-shot intro confetti ends. It swaps the same view to the looping
        // composition with infinite repeat, then removes itself so the swap happens only once.
        binding.conversationLevelTestResultConfetti.addAnimatorListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.conversationLevelTestResultConfetti.setAnimation(
                    RESULT_CONFETTI_LOTTIE_PATH
                )
                binding.conversationLevelTestResultConfetti.repeatCount = LottieDrawable.INFINITE
                binding.conversationLevelTestResultConfetti.playAnimation()
                binding.conversationLevelTestResultConfetti.removeAnimatorListener(this)
            }
        })
        binding.conversationLevelTestResultNextBtn.setOnClickListener {
            EventBus.getDefault().post(ResultToNextEvent)
        }
        // Posted so the root has been laid out and has a real height. For example, a root of 2000
        // px and confetti measured at 800 px gives a translation of 600, which centres the
        // confetti vertically.
        binding.conversationLevelTestResult.post {
            val minHeight = binding.root.height
            binding.conversationLevelTestResult.minHeight = minHeight
            binding.conversationLevelTestResultConfetti.translationY =
                (minHeight.toFloat() - binding.conversationLevelTestResultConfetti.measuredHeight) / 2
        }

        val padding = navigationBarHeightPx(true)
        (binding.conversationLevelTestResultNextBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Adds only the difference from what was applied earlier. For example, a first run
            // with padding 48 adds 48, and a later run with the same padding adds 0 instead of
            // doubling the margin.
            bottomMargin += padding - appliedNavigationBarPadding
            appliedNavigationBarPadding = padding
        }
    }



    /**
     * Returns early when the fragment has no context. The container is cleared first so a repeated
     * call does not duplicate rows, and an empty list leaves it empty.
     */
    private fun setChildEvaluation(children: List<EnglishSkillUpdateResource>) {
        val context = context ?: return
        binding.conversationLevelTestResultCategoryItems.removeAllViews()
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        // One params object is passed for every row, and its top margin spaces the rows apart.
        params.topMargin = resources.getDimension(R.dimen.vertical_margin_weight).toInt()
        children.forEach {
            binding.conversationLevelTestResultCategoryItems.addView(
                EvaluationIndicator(context).apply {
                    skillName = it.name
                    setEvaluation(it.before.points, it.after.points)
                    // Sets the scale's upper bound to the last point of the S rank range, so all
                    // skills share the same maximum.
                    rankLimitPoint = ConversationTrainingEvaluation.EvaluationRank.S.pointRange.last
                    needAnimation = false
                    setTrackThickness(resources.getDimension(R.dimen.line_thickness).toInt())
                    notifyDataChange()
                },
                params
            )
        }
        binding.conversationLevelTestResultCategoryItems.postInvalidate()
    }

    /**
     * Needs the result content to be set beforehand, because the measured content height decides
     * where the container starts.
     */
    private fun showResultAnimation() {
        // Posted so the mike and root heights are known before the content is measured.
        binding.conversationLevelTestResultMike.post {
            val childHeight = getContentHeight()
            if (childHeight < binding.root.height) {
                // Animation前にContentの高さを調節する
                val marginTop = (binding.root.height - childHeight) / 2
                binding.conversationLevelTestResultMike.apply {
                    (layoutParams as ViewGroup.MarginLayoutParams).topMargin = marginTop
                    // Reassigning the params makes the view request a new layout with the changed
                    // margin.
                    layoutParams = layoutParams
                    invalidate()
                }
                binding.conversationLevelTestResultContainer.translationY =
                    getResultTextAreaTranslationY() - marginTop
                binding.conversationLevelTestResultContainer.visibility = View.VISIBLE
            } else {
                binding.conversationLevelTestResultContainer.translationY =
                    getResultTextAreaTranslationY()
                binding.conversationLevelTestResultContainer.visibility = View.VISIBLE
            }
        }

        // The one-second delay lets the posted positioning above run first, because
        // getMoveUpAnimation captures the container's current translation as its start value.
        lifecycleScope.launch {
            delay(1000)
            val moveUp = getMoveUpAnimation()
            val expand = expandResultViewAnimator()
            val show = getMikeShowAnimator()
            // Order: slide up, then expand; the mike fades in together with the expansion, and the
            // rank appears after the expansion.
            val setAnim = AnimatorSet().apply {
                playSequentially(moveUp, expand)
                play(show).with(expand)
                play(getShowResultRankAnimator()).after(expand)
                start()
            }
            setAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // ScrollViewの再描画を促す
                    binding.conversationLevelTestResultScrollview.invalidate()
                    lifecycleScope.launch {
                        delay(1000)
                        // Skips showing the button if the fragment has been detached during the
                        // extra second.
                        if (!isDetached) {
                            binding.conversationLevelTestResultNextBtn.visibility = View.VISIBLE
                        }
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * A measure spec of 0 means UNSPECIFIED with size 0, so the container reports its natural
     * height at the exact root width. The total adds the mike height, one vertical_margin and two
     * vertical_margin_weight.
     */
    private fun getContentHeight(): Int {
        binding.conversationLevelTestResultContainer.measure(
            View.MeasureSpec.makeMeasureSpec(binding.root.width, View.MeasureSpec.EXACTLY),
            0
        )
        return binding.conversationLevelTestResultContainer.measuredHeight + binding.conversationLevelTestResultMike.height + resources.getDimensionPixelSize(
            R.dimen.vertical_margin
        ) + resources.getDimensionPixelSize(R.dimen.vertical_margin_weight) * 2
    }

    /**
     * Returns the distance from the mike's bottom edge to a point that lies vertical_margin plus
     * horizontal_margin_big above the root's bottom. For example, a root of 2000, margins of 40
     * and 60, and a mike bottom of 700 give 1200.
     */
    private fun getResultTextAreaTranslationY(): Float {
        val offsetY = binding.conversationLevelTestResultMike.bottom
        return (binding.root.height - resources.getDimensionPixelSize(R.dimen.vertical_margin) -
                resources.getDimensionPixelSize(R.dimen.horizontal_margin_big)).toFloat() - offsetY
    }

    /**
     * Moves the container from wherever it currently sits back to translation 0 over 800 ms, with
     * an overshoot at the end.
     */
    private fun getMoveUpAnimation(): ValueAnimator {
        val va = ValueAnimator.ofFloat(binding.conversationLevelTestResultContainer.translationY, 0f)
        va.duration = 800
        va.interpolator = OvershootInterpolator()
        va.addUpdateListener {
            binding.conversationLevelTestResultContainer.translationY = it.animatedValue as Float
        }
        return va
    }

    private fun expandResultViewAnimator(): ValueAnimator {
        // The start is the current laid-out height and the target is the natural height measured
        // the same way as in getContentHeight.
        val startHeight = binding.conversationLevelTestResultContainer.height
        binding.conversationLevelTestResultContainer.measure(
            View.MeasureSpec.makeMeasureSpec(binding.root.width, View.MeasureSpec.EXACTLY),
            0
        )
        val va = ValueAnimator.ofInt(
            startHeight,
            binding.conversationLevelTestResultContainer.measuredHeight
        )
        va.duration = va.duration
        va.interpolator = AccelerateDecelerateInterpolator()
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The sound effect starts together with the expansion.
                playResultSe()
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        // Each frame writes the height into the layout params and requests layout, so the
        // container grows on screen.
        va.addUpdateListener { animation ->
            binding.conversationLevelTestResultContainer.layoutParams.height =
                animation.animatedValue as Int
            binding.conversationLevelTestResultContainer.requestLayout()
        }
        return va
    }

    /**
     * Fades the mike from transparent to opaque over 200 ms. It is made visible and its Lottie
     * starts at the beginning of the fade.
     */
    private fun getMikeShowAnimator(): ValueAnimator {
        val va = ValueAnimator.ofFloat(0f, 1f)
        va.duration = 200
        va.addUpdateListener {
            binding.conversationLevelTestResultMike.alpha = it.animatedValue as Float
        }
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.conversationLevelTestResultMike.visibility = View.VISIBLE
                binding.conversationLevelTestResultMike.playAnimation()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Starts the intro confetti, whose end listener registered in onViewCreated
                // switches it to the loop.
                binding.conversationLevelTestResultConfetti.visibility = View.VISIBLE
                binding.conversationLevelTestResultConfetti.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        return va
    }

    /**
     * Makes the rank visible and then scales it uniformly from 0 to 1 over 200 ms, which gives a
     * pop-in effect.
     */
    private fun getShowResultRankAnimator(): ValueAnimator {
        val va = ValueAnimator.ofFloat(0f, 1f)
        va.duration = 200
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.conversationLevelTestResultRank.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        va.addUpdateListener {
            binding.conversationLevelTestResultRank.scaleX = it.animatedValue as Float
            binding.conversationLevelTestResultRank.scaleY = it.animatedValue as Float
        }
        return va
    }

    private fun playResultSe() {
        // Runs in its own scope, not the fragment's lifecycle scope, and reads only the first
        // value of each setting.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            val isSoundEffect = levelTestVm.isSoundEffect.asFlow().first()
            // Plays only when the setting is exactly true; false or null skips the sound.
            if (isSoundEffect != true) return@launch
            val volume = levelTestVm.seVolume.asFlow().first()
            context?.let {
                MediaPlayer.create(it, R.raw.se_levelcheck_next).apply {
                    // 0〜100の音量設定を再生音量に換算する
                    val deviceVolume = (volume ?: 50) * 0.002f
                    setVolume(deviceVolume, deviceVolume)
                    // The player releases itself when playback completes. On error it is also
                    // released, and returning true marks the error as handled.
                    setOnCompletionListener { it.release() }
                    setOnErrorListener { player, _, _ ->
                        player.release()
                        return@setOnErrorListener true
                    }
                    start()
                }
            }
        }
    }
}
