/*
 * Shows a study-session result dialog: a donut chart of correct answers, the counts as text, and a
 * list of skill point changes, played once with sound effects, vibration and animations. Data
 * comes from the activity-scoped view model's studyResultState. One collector renders the chart
 * and skill list, and another applies the sound and vibration settings. On first creation the
 * chart count-up runs, then confetti for high scores, then the skill list animation, each step
 * awaited before the next. Every dismissal reports HideSkillDialog back to the view model.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.animation.Animator
import android.animation.AnimatorInflater
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseStudyResultSkillDialogBinding
import com.zalrarex.abceedanalytics.domain.entity.api.videos.EnglishSkillUpdateResource
import com.zalrarex.abceedanalytics.domain.model.skill.SkillPoint
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart
import com.zalrarex.abceedanalytics.ui.se.SePlayer
import com.zalrarex.abceedanalytics.ui.se.SePlayer2
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.viewBinding
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoPhraseStudyResultSkillDialogFragment :
    Hilt_VideoPhraseStudyResultSkillDialogFragment(R.layout.fragment_video_phrase_study_result_skill_dialog) {

    companion object {
        fun newInstance(): VideoPhraseStudyResultSkillDialogFragment =
            VideoPhraseStudyResultSkillDialogFragment()
    }


    private val binding by viewBinding(FragmentVideoPhraseStudyResultSkillDialogBinding::bind)
    private val viewModel: VideoPhraseStudyResultViewModel by activityViewModels()

    /**
     * Created inside the coroutine in onViewCreated and released and nulled in onDestroyView, so
     * it can be null before or after the view exists; every use goes through ?.
     */
    var sePlayer: SePlayer2? = null
    private var studyResultVibrationUtility: StudyResultVibrationUtility? = null
    /**
     * Stays true until the settings collector writes it, and is read once, when the chart
     * animation starts.
     */
    var isVibrationEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate and not in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.Theme_BusinessEndCampApp)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Back presses and outside touches do not close the dialog, so in this code only
            // nextBtn calls dismiss().
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdgeUtils.setupBottomEdge(binding.root)

        viewLifecycleOwner.lifecycleScope.launch {
            studyResultVibrationUtility = StudyResultVibrationUtility(requireContext())
            sePlayer = SePlayer2(requireContext(), lifecycle)
            // The tracks are prepared before the result animation is scheduled, so the animation
            // can play them.
            sePlayer?.prepare(
                listOf(
                    SePlayer.Track.Confetti, SePlayer.Track.StarLights,
                    SePlayer.Track.CountUpChart1, SePlayer.Track.CountUpChart2,
                    SePlayer.Track.CountUpChart3,
                    SePlayer.Track.RankUp,
                )
            )

            // Only play the result animation on first creation, not after a restore
            if (savedInstanceState == null) {
                this@VideoPhraseStudyResultSkillDialogFragment.launchOnLifecycleStarted {
                    fireAnimation()
                }
            }
        }

        setupViews()
        observeState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling both fields turns any later animation callback, such as the vibration stop in
        // onFinish, into a no-op.
        sePlayer?.release()
        sePlayer = null
        studyResultVibrationUtility?.stop()
        studyResultVibrationUtility = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.processIntent(VideoPhraseStudyResultViewModel.VideoPhraseStudyResultIntent.HideSkillDialog)
        super.onDismiss(dialog)
    }

    private fun setupViews() {
        with(binding) {
            nextBtn.setOnClickListener { dismiss() }
            videoPhraseStudyResultEarnedSkillListView.setListener(object :
                EarnedSkillListView.Listener {
                override fun onRankChanged(item: EarnedSkillListView.SkillItem) {
                    with(item) {
                        // Only items flagged as a rank-up play a sound; mute and volume come from
                        // the settings collector.
                        if (isRankUp) sePlayer?.play(SePlayer.Track.RankUp)
                    }
                }
            })
        }
    }

    private fun observeState() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            // There is no distinctUntilChanged here, so every non-null emission redraws the chart
            // and list, even an equal one.
            viewModel.studyResultState.map { it?.englishSkillState }.filterNotNull()
                .collect { state -> updateUI(state) }
        }
        viewLifecycleOwner.launchOnLifecycleStarted {
            viewModel.studyResultState.map { it?.learningSetting }.filterNotNull().distinctUntilChanged()
                .collect { setting ->
                    sePlayer?.apply {
                        isMuted = !setting.isSoundEffectEnabled
                        // The stored volume is a 0–100 value scaled to 0–1; for example, 70
                        // becomes 0.7f.
                        volume = setting.soundEffectVolume / 100f
                    }
                    isVibrationEnabled = setting.isVibrationEnabled
                }
        }
    }

    /**
     * Depth 0 marks the main skill and depth 1 an affected skill; the before and after points are
     * each wrapped as SkillPoint.
     */
    private fun toSkillItem(
        resource: EnglishSkillUpdateResource,
        depth: Int = 0,
    ): EarnedSkillListView.SkillItem =
        EarnedSkillListView.SkillItem(
            resource.name,
            SkillPoint.of(resource.before.points),
            SkillPoint.of(resource.after.points),
            depth
        )

    fun updateUI(state: EnglishSkillState) {
        // Returns quietly if the fragment is no longer attached.
        val context = context ?: return
        // When there are no questions the result is 0 instead of a division by zero. For example,
        // 7 of 10 gives 0.7, drawn as 70 in the Fair colour. The ranges overlap at their ends and
        // the first match wins, so 0.4 is Poor and 0.8 is Fair. Values above 1 fall to Poor.
        val percent =
            if (state.questionCount <= 0) 0f else state.succeedCount.toFloat() / state.questionCount.toFloat()

        binding.studyResultSuccessPercentChart.setPiece(
            DonutChart.DonutChartPiece(
                percent * 100,
                when (percent) {
                    in 0f..0.4f -> DonutChart.ChartColor.Poor
                    in 0.4f..0.8f -> DonutChart.ChartColor.Fair
                    in 0.8f..1f -> DonutChart.ChartColor.Good
                    else -> DonutChart.ChartColor.Poor
                },
                context
            )
        )
        binding.studyResultSuccessPercentTxt.text = "${state.succeedCount}/${state.questionCount}"

        // The main skill comes first, then each affected skill in list order.
        binding.videoPhraseStudyResultEarnedSkillListView.updateSkillItemList(
            listOf(toSkillItem(state.englishSkill)) + state.affectedSkillList.map {
                toSkillItem(
                    it,
                    1
                )
            }
        )
    }

    suspend fun fireAnimation() {
        // Runs strictly in sequence: the skill list does not appear until the chart (and any
        // confetti) has finished or a step returned early.
        fireSuccessPercentAnimation()
        fireSkillAnimation()
    }

    private suspend fun fireSuccessPercentAnimation() {
        // If the fragment is gone when onFinish fires, the deferred is cancelled. Then await
        // throws CancellationException, which ends fireAnimation before the skill animation
        // starts.
        val deferred = CompletableDeferred<Unit>()

        binding.studyResultSuccessPercentTxt.visibility = View.VISIBLE
        binding.studyResultSuccessPercentChart.apply {
            needAnimation(true)
            setAnimationCallback(object : DonutChart.OnAnimationCallback {
                override fun onStart() {}

                override fun onFinish() {
                    studyResultVibrationUtility?.stop()
                    if (!isAdded || isDetached) {
                        deferred.cancel()
                    } else {
                        deferred.complete(Unit)
                    }
                }
            })
            // The chart animation starts before the state checks below. So with no state the chart
            // still animates, but this function returns without waiting for it.
            draw()
        }

        val state = viewModel.studyResultState.value ?: return
        val englishSkillState = state.englishSkillState ?: return
        val percent = if (englishSkillState.questionCount <= 0) 0f
        else englishSkillState.succeedCount.toFloat() / englishSkillState.questionCount.toFloat()
        // This uses the same first-match boundaries as the chart colour, but a ratio above 1 gives
        // no sound here, while the chart draws it as Poor. For example, 0.85 plays CountUpChart3.
        val track = when (percent) {
            in 0.0f..0.4f -> SePlayer.Track.CountUpChart1
            in 0.4f..0.8f -> SePlayer.Track.CountUpChart2
            in 0.8f..1.0f -> SePlayer.Track.CountUpChart3
            else -> null
        }

        track?.also { sePlayer?.play(it) }
        if (isVibrationEnabled) {
            // Vibration runs during the count-up and is stopped in the chart's onFinish callback.
            studyResultVibrationUtility?.start()
        }

        deferred.await()

        // Confetti runs only at 80% or more, for example 8 of 10 correct.
        if (percent >= 0.8f) {
            fireConfettiAnimation()
        }
    }

    private suspend fun fireSkillAnimation() {
        // The list is shown only when its animation begins, after the chart has finished.
        binding.videoPhraseStudyResultEarnedSkillListView.visibility = View.VISIBLE
        binding.videoPhraseStudyResultEarnedSkillListView.doAnimation()
    }

    private suspend fun fireConfettiAnimation() {
        // This uses the same await-or-cancel pattern as the chart: the animator's end callback
        // releases the wait, or cancels the chain if the fragment is no longer added.
        val deferred = CompletableDeferred<Unit>()

        binding.confettiImg.visibility = View.VISIBLE
        AnimatorInflater.loadAnimator(requireContext(), R.animator.anim_study_result_confetti)
            .apply {
                setTarget(binding.confettiImg)
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        if (!isAdded || isDetached) {
                            deferred.cancel()
                        } else {
                            deferred.complete(Unit)
                        }
                    }
                })
            }
            .start()

        // The sound starts right after the animator starts, so the two run together.
        sePlayer?.play(SePlayer.Track.Confetti)

        deferred.await()
    }

}
