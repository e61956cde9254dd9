/*
 * Shows the result of a conversation training session as a chain of animations: a count-up donut
 * chart of cleared questions, then a star rating, then confetti on a full rating, then the overall
 * evaluation. newInstance puts the sound, volume and vibration settings into the arguments, and
 * onViewCreated reads them back before it prepares the sound player and observes the training info
 * and result from the activity-scoped view model. Each stage's finish callback starts the next
 * stage, and playEffect adds a sound at each stage. isLaunched makes any later emission pass
 * needAnimation false and turn the drum roll off.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.result

import android.animation.Animator
import android.animation.AnimatorInflater
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationTrainingResultBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.entity.evaluation.ConversationTrainingEvaluation
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.graph.CountUpDonutChart
import com.zalrarex.abceedanalytics.presentation.conversation.common.OverAllEvaluation
import com.zalrarex.abceedanalytics.presentation.conversation.common.RatingStars
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingViewModel
import com.zalrarex.abceedanalytics.ui.se.SePlayer
import com.zalrarex.abceedanalytics.ui.se.SePlayer2
import com.zalrarex.abceedanalytics.utils.extension.logError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ConversationTrainingResultFragment: Hilt_ConversationTrainingResultFragment() {
    /**
     * Lazy for the fragment's whole lifetime, so every onCreateView call returns this same root
     * view.
     */
    private val binding by lazy {
        FragmentConversationTrainingResultBinding.inflate(layoutInflater)
    }

    private val trainingVm by activityViewModels<ConversationTrainingViewModel>()
    /**
     * Stays null when sound effects are disabled, and playEffect then plays nothing.
     */
    private var sePlayer: SePlayer2? = null

    /**
     * False until the observer has drawn the chart once.
     */
    private var isLaunched: Boolean = false

    private var isSoundEffect: Boolean = false

    /**
     * Divided by 100 to give the player volume, so 50 becomes 0.5.
     */
    private var seVolume = 0
    private var isVibration: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout {
        return binding.root
    }

    /**
     * A null track, as for an acquire_point outside 1 to 3, or a missing player plays nothing.
     */
    fun playEffect(track: SePlayer.Track?) {
        if (track != null) {
            sePlayer?.play(track)
        }
    }

    private fun showInPointEvaluation() {
        binding.fragmentConversationTrainingResultEvaluationOverall.showIn()
    }

    /**
     * Made visible before the animator starts so its target is shown; when the animation ends, the
     * point animation runs.
     */
    private fun startConfettiAnimation() {
        binding.fragmentConversationTrainingResultConfetti.visibility = View.VISIBLE

        val confettiAnimator = AnimatorInflater.loadAnimator(requireContext(), R.animator.animator_confetti)
            .apply {
                setTarget(binding.fragmentConversationTrainingResultConfetti)
                interpolator = AccelerateDecelerateInterpolator()
            }

        confettiAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                playEffect(SePlayer.Track.Confetti)
            }

            override fun onAnimationEnd(animation: Animator) {
                startPointAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        confettiAnimator.start()
    }

    /**
     * Plays the rank-up sound when the evaluation view reports a rank up; onFinish ends the chain.
     */
    private fun startEvaluationAnimation() {
        with(binding.fragmentConversationTrainingResultEvaluationOverall) {
            startEvaluationAnimation()
            setAnimationCallback(object : OverAllEvaluation.OnAnimationCallback {
                override fun onRankUp() {
                    playEffect(SePlayer.Track.RankUp)
                }

                override fun onFinish() {

                }
            })
        }
    }

    private fun startPointAnimation() {
        startEvaluationAnimation()
    }

    /**
     * maxRating is fixed at 3, so only point 3 counts as full: point 3 runs confetti and then the
     * evaluation, while point 2 goes straight to the evaluation. Each star start plays StarLights.
     */
    fun startRatingAnimation(point: Int) {
        with(binding.fragmentConversationTrainingResultRating) {
            maxRating = 3
            rating = point
            setAnimationCallback(object : RatingStars.OnAnimationCallback {
                override fun onStart(numOfStart: Int) {
                    playEffect(SePlayer.Track.StarLights)
                }

                override fun onFinish() {
                    showInPointEvaluation()
                    // A full rating gets the confetti before the point animation
                    if (maxRating == point) {
                        startConfettiAnimation()
                    } else {
                        startPointAnimation()
                    }
                }
            })
            startRatingAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments or keys are missing, sound stays on, the volume is 0 and vibration stays
        // on.
        isSoundEffect = arguments?.getBoolean(KEY_ENABLE_SE, true) ?: true
        seVolume = arguments?.getInt(KEY_SE_VOLUME, 0) ?: 0
        isVibration = arguments?.getBoolean(KEY_ENABLE_VIBRATION, true) ?: true

        // Returns before the button listener and observer are set, so the screen stays static.
        if (!trainingVm.isInitialized()) {
            logError("Not initialized vm properties yet.")
            return
        }

        binding.fragmentConversationTrainingNextBtn.setOnClickListener {
            EventBus.getDefault().post(ConversationTrainingActivity.Event.ShowLearningRecord())
        }

        if (isSoundEffect) {
            // The player is given the fragment's lifecycle, not the view lifecycle.
            sePlayer = SePlayer2(requireContext(), lifecycle).also {
                it.volume = seVolume / 100f
            }

            // Loads every track the screen can play; the view lifecycle scope cancels this if the
            // view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                val tracks = listOf(
                    SePlayer.Track.Confetti,
                    SePlayer.Track.StarLights,
                    SePlayer.Track.CountUpChart1,
                    SePlayer.Track.CountUpChart2,
                    SePlayer.Track.CountUpChart3,
                    SePlayer.Track.RankUp
                )
                sePlayer?.prepare(tracks)
            }

        }

        // Emits the latest pair of training info and result, so the block can run again when
        // either value changes.
        LiveDataTransformations.combineLatest(
            trainingVm.trainingInfo,
            trainingVm.resultResponse
        ).observe(viewLifecycleOwner) {
            val trainingResponse = it.first
            val pair = it.second
            // Skips emissions that arrive before a result exists; the result is the second member
            // of the paired value.
            if (trainingVm.resultResponse.value == null) {
                return@observe
            }
            val resultResponse = pair.second

            // Gives the evaluation view the English skill points before and after the session,
            // with the skills it affected.
            binding.fragmentConversationTrainingResultEvaluationOverall.setAffectedSkills(
                ConversationTrainingEvaluation(
                    resultResponse.english_skill.before.points,
                    resultResponse.english_skill.after.points
                ),
                resultResponse.affected_skills
            )
            // Free talk counts cleared missions; other types count correct first answers
            val numOfClear = when (trainingResponse.questions.firstOrNull()?.type) {
                ConversationQuestionType.FreeTalk -> {
                    trainingVm.getFreeTalkClearMissionCount()
                }
                else -> {
                    // A null result list counts as 0 clears; only entries with isCorrect exactly
                    // true are counted.
                    trainingVm.getFirstResults()?.filter { f ->
                        f.isCorrect == true
                    }?.size ?: 0
                }
            }

            // Shows cleared questions against the training count, for example 4 of 5.
            val chart = binding.fragmentConversationTrainingResultChart.needAnimation(!isLaunched)
                .setDonutChartThickness(24f)
                .setFont(resources.getDimension(R.dimen.font_x_large), Typeface.DEFAULT_BOLD, ContextCompat.getColor(requireContext(), R.color.primaryColor))
                .setPiece(numOfClear, trainingVm.getNumberOfTraining(), 0f, requireContext())
                .setAnimationCallback(object : CountUpDonutChart.OnAnimationCallback {
                    override fun onStart() {
                        // acquire_point picks the count-up sound: 2 plays CountUpChart2, and 0
                        // gives null, which plays nothing.
                        playEffect(when (resultResponse.acquire_point) {
                            1 -> SePlayer.Track.CountUpChart1
                            2 -> SePlayer.Track.CountUpChart2
                            3 -> SePlayer.Track.CountUpChart3
                            else -> null
                        })
                    }

                    override fun onFinish() {
                        // The chart's end hands acquire_point to the star rating as its number of
                        // lit stars.
                        startRatingAnimation(resultResponse.acquire_point)
                    }
                })
            // Drum roll only on the first draw, with vibration enabled and at least one clear;
            // numOfClear 0 gives none.
            chart.isDrumRoll = !isLaunched && isVibration && numOfClear > 0
            chart.draw()

            // Set after drawing so only the first emission is drawn with animation and drum roll.
            isLaunched = true
        }
    }

    companion object {
        /**
         * Stores the settings under the private keys below, which onViewCreated reads back with
         * its own defaults.
         */
        fun newInstance(enableSE: Boolean, seVolume: Int, enableVibration: Boolean) = ConversationTrainingResultFragment().apply {
            val bundle = Bundle().apply {
                putBoolean(KEY_ENABLE_SE, enableSE)
                putInt(KEY_SE_VOLUME, seVolume)
                putBoolean(KEY_ENABLE_VIBRATION, enableVibration)
            }
            arguments = bundle
        }
        private const val KEY_ENABLE_SE = "enableSE"
        private const val KEY_ENABLE_VIBRATION = "vibration"

        private const val KEY_SE_VOLUME = "seVolume"
    }

}
