/*
 * Shows the achievement screen after a video-assort study session. Once both the session's result
 * list and the full content list have values, it grades the session, fills in the cheer text and
 * the overall progress figures, and then runs a chain of animations. The chain scales up the
 * circle chart, draws the donut chart, and then either plays a confetti animator with a sound (for
 * levels at or above GoodJob) or goes straight to a fade-in of the progress area. Each running
 * animation is kept in a field so onStop can cancel it, and each end listener clears its own
 * field. evaluateLevel must be set before the chain starts, because later steps read its threshold
 * and color.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoAssortResultAchievementBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.PronounceUtils
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyEvaluateLevel
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.text.NumberFormat
import java.util.Locale

class VideoAssortConfettiFragment : Fragment() {
    /**
     * Inflated once, from the fragment's layoutInflater, on first access; onCreateView returns
     * this same root.
     */
    val binding: FragmentVideoAssortResultAchievementBinding by lazy {
        FragmentVideoAssortResultAchievementBinding.inflate(layoutInflater)
    }

    /**
     * Set by the result observer before the enlarge animation starts. countUpResult and the
     * enlarge end listener both read it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var evaluateLevel: StudyEvaluateLevel

    /**
     * Owned by the parent fragment when there is one, so this screen reads the same result list
     * the parent holds; otherwise it is scoped to this fragment.
     */
    private val baseVm: VideoAssortResultBaseViewModel by viewModels(
        ownerProducer = {
            parentFragment ?: this
        }
    )

    /**
     * Activity-scoped and the source of both contentList and filteredContentList.
     */
    private val studyTopBaseVm: StudyTopBaseViewModel by activityViewModels()

    /**
     * These handles are kept only so onStop can cancel them, and each is cleared by its own end
     * callback. animSet is the chart scale-up, animaion is the progress-area fade and animator is
     * the confetti.
     */
    private var animSet: AnimatorSet? = null
    private var animaion: Animation? = null
    private var animator: Animator? = null

    companion object {
        private const val BLANK_STRING = " "
        fun newInstance(): VideoAssortConfettiFragment {
            return VideoAssortConfettiFragment().apply {
                // The arguments are an empty Bundle; all data comes from the shared ViewModels.
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onStop() {
        super.onStop()

        // Cancelling animSet runs its end listener, which then shows the progress area without
        // starting the confetti or fade; it is cancelled first.
        this.animSet?.cancel()
        this.animSet = null

        this.animaion?.cancel()
        this.animaion = null

        // Cancelling the confetti marks its listener as canceled, so its end callback only makes
        // the progress area visible instead of starting the fade.
        this.animator?.cancel()
        this.animator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept hidden until the scale-up starts, so the chart never shows at full size before it
        // grows from zero.
        binding.videoAssortResultAchievementCircleChart.visibility = View.INVISIBLE

        // Emits once both sources have a value and again whenever either one changes; each
        // emission regrades the session and starts the scale-up again.
        LiveDataTransformations.Companion.combineLatest(
            this.baseVm.resultContentList,
            this.studyTopBaseVm.contentList
        ).observe(
            this.viewLifecycleOwner,
            {
                val resultContentList = it.first
                val contentList = it.second
                // Anything not UNANSWERED counts as done; for example, 12 answered out of 40 gives
                // progress 12 with max 40.
                val contentDoneList = contentList.filter {
                    it.acquire_status != AcquiredStatusType.UNANSWERED
                }

                val correctAnswerList = resultContentList.filter {
                    it.latest_is_correct == 1
                }

                // The first result decides the grading mode for the whole session; first() throws
                // on an empty list, so the result list must not be empty.
                val isPronunciation = PronounceUtils.hasPronounceResult(resultContentList.first())
                // The percentage is the mean pronunciation accuracy times 100, or the correct
                // share times 100; for example, 3 correct out of 4 gives 0.75 * 100 = 75.
                this.evaluateLevel = StudyEvaluateLevel.getEvaluateLevelByPercentage(
                    (if (isPronunciation) {
                        resultContentList
                            .mapNotNull {
                                it.pronounceResult?.accuracy
                            }.let { accuracyList ->
                                accuracyList.sum() / accuracyList.size
                            }.toFloat()
                    } else {
                        correctAnswerList.size / resultContentList.size.toFloat()
                    }) * 100
                )

                // The level's message followed by one space.
                this.binding.videoAssortResultAchievementCheer.text = buildString {
                    append(getString(this@VideoAssortConfettiFragment.evaluateLevel.evaluateTextId))
                    append(BLANK_STRING)
                }

                // 総語句習得進捗グラフ
                this.binding.videoAssortResultAchievementPhraseLearningProgressGraph.apply {
                    progress = contentDoneList.size
                    max = contentList.size
                }

                // Counts use the device locale's grouping, so 1234 becomes "1,234" in a US locale.
                val format = NumberFormat.getNumberInstance(Locale.getDefault())
                // The emphasis line counts the items in this session, while the two lines below
                // show done items over all items.
                this.binding.videoAssortResultAchievementPhraseLearningProgressEmphasis.text =
                    getString(
                        R.string.video_assort_result_achievement_phrase_learning_progress_emphasis,
                        format.format(resultContentList.size)
                    )

                this.binding.videoAssortResultAchievementPhraseLearningProgressNum.text =
                    format.format(contentDoneList.size)

                this.binding.videoAssortResultAchievementPhraseLearningProgressNumTotal.text =
                    getString(
                        R.string.video_assort_result_achievement_phrase_learning_progress_num_total,
                        format.format(contentList.size)
                    )

                // Called only after evaluateLevel has been assigned above, since the chain reads
                // it.
                statCircleChartEnlargeAnimation()
            }
        )

        // Only the first emission is used: it reveals the go-next button and the bottom bar, and
        // later emissions change nothing.
        observeOnce(
            this.studyTopBaseVm.filteredContentList,
            this.viewLifecycleOwner,
            {
                this.binding.videoAssortResultAchievementGoNextBtn.visibility = View.VISIBLE
                this.binding.videoAssortResultAchievementBottomBar.visibility = View.VISIBLE
            }
        )

        // Tells the parent result screen through EventBus, tagging the event with
        // ScreenType.Confetti.
        this.binding.videoAssortResultAchievementGoNextBtn.setOnClickListener {
            EventBus.getDefault().post(
                VideoAssortResultBaseFragment.Event.OnClickGoNextBtn(
                    screenType = VideoAssortResultBaseFragment.ScreenType.Confetti
                )
            )
        }
    }

    private fun statCircleChartEnlargeAnimation() {
        // Skips the work if the fragment is no longer attached to its host.
        if (!isAdded) return

        // Puts the pivot at the view's centre, taken from its current width and height, so the
        // 0-to-1 scale grows outward from the middle.
        this.binding.videoAssortResultAchievementCircleChart.pivotX =
            this.binding.videoAssortResultAchievementCircleChart.width.toFloat() / 2
        this.binding.videoAssortResultAchievementCircleChart.pivotY =
            this.binding.videoAssortResultAchievementCircleChart.height.toFloat() / 2

        val circleChartResultAnimator = AnimatorSet().apply {
            play(
                ObjectAnimator.ofFloat(
                    this@VideoAssortConfettiFragment.binding.videoAssortResultAchievementCircleChart,
                    View.SCALE_X,
                    0.0f,
                    1.0f
                )
            )
                .with(
                    ObjectAnimator.ofFloat(
                        this@VideoAssortConfettiFragment.binding.videoAssortResultAchievementCircleChart,
                        View.SCALE_Y,
                        0.0f,
                        1.0f
                    )
                )

            // A 500 ms grow that slows down as it finishes.
            duration = 500
            interpolator = DecelerateInterpolator()

            addListener(object : AnimatorListenerAdapter() {
                // Set by onAnimationCancel, which the framework calls before onAnimationEnd, so
                // the end handler can tell a cancel from a natural finish.
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled) {
                        this@VideoAssortConfettiFragment.binding.videoAssortResultAchievementProgressArea.visibility = View.VISIBLE
                    } else if (this@VideoAssortConfettiFragment.evaluateLevel.threshold >= StudyEvaluateLevel.GoodJob.threshold) {
                        startConfettiAnimation()
                    } else {
                        startShowProgressArea()
                    }

                    // The donut chart is drawn whether the scale-up was cancelled or finished.
                    countUpResult()
                    this@VideoAssortConfettiFragment.animSet = null
                }

                override fun onAnimationStart(animation: Animator) {
                    this@VideoAssortConfettiFragment.binding.videoAssortResultAchievementCircleChart.visibility =
                        View.VISIBLE
                }
            })
        }

        circleChartResultAnimator.start()
        this.animSet = circleChartResultAnimator
    }

    private fun countUpResult() {
        if (!isAdded) return

        // Nothing is drawn while the result list has no value.
        this.baseVm.resultContentList.value?.let { nonNullAllContentList: List<ContentsStatusViewModel> ->


            val isPronunciation = PronounceUtils.hasPronounceResult(nonNullAllContentList.first())

            if (isPronunciation) {
                nonNullAllContentList.map {
                    it.pronounceResult?.accuracy
                }.mapNotNull {
                    it
                }.let { accuracyList ->
                    val averageAccuracy = accuracyList.sum() / accuracyList.size
                    binding.videoAssortResultAchievementCircleChart
                        .needAnimation(true)
                        .setDonutChartThickness(24f)
                        .setPiece(
                            DonutChart.DonutChartPiece(
                                value = averageAccuracy.toFloat() * 100,
                                gradientStartColor = ContextCompat.getColor(requireContext(), evaluateLevel.colorId),
                                gradientEndColor = ContextCompat.getColor(requireContext(), evaluateLevel.colorId)
                            )
                        ).draw()
                }
            } else {
                // 正解率
                val correctAnswerList = nonNullAllContentList.filter {
                    it.latest_is_correct == 1
                }

                // In accuracy mode the piece is the correct count drawn against the total as the
                // gross value; for example, 3 correct out of 4 gives a piece of 3 out of 4.
                binding.videoAssortResultAchievementCircleChart
                    .needAnimation(true)
                    .setDonutChartThickness(24f)
                    .setPiece(
                        DonutChart.DonutChartPiece(
                            value = correctAnswerList.size.toFloat(),
                            gradientStartColor = ContextCompat.getColor(requireContext(), evaluateLevel.colorId),
                            gradientEndColor = ContextCompat.getColor(requireContext(), evaluateLevel.colorId)
                        )
                    )
                    .setGrossValue(grossValue = nonNullAllContentList.size.toFloat())
                    .draw()

            }
        }
    }

    private fun startConfettiAnimation() {
        if (!isAdded) return

        // Made visible before the animator loaded from R.animator.confetti is pointed at it.
        binding.videoAssortResultAchievementConfetti.visibility = View.VISIBLE

        val confettiAnimation = AnimatorInflater.loadAnimator(requireContext(), R.animator.confetti).apply {
            setTarget(binding.videoAssortResultAchievementConfetti)
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                // This follows the same cancel-then-end pattern as the scale-up listener, letting
                // the end callback skip the fade after a cancel.
                private var canceled = false

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (canceled) {
                        binding.videoAssortResultAchievementProgressArea.visibility = View.VISIBLE
                    } else {
                        // After a natural finish the progress area fades in once the confetti is
                        // done.
                        startShowProgressArea()
                    }
                    this@VideoAssortConfettiFragment.animator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationStart(animation: Animator) {
                    // The sound starts together with the confetti.
                    playConfettiSe()
                }
            })
        }

        // Stored before start so onStop can cancel it; the end callback clears it.
        this.animator = confettiAnimation
        confettiAnimation.start()
    }

    private fun startShowProgressArea() {
        if (!isAdded) return

        // Fades from fully transparent to opaque over 300 ms, speeding up as it goes.
        val alphaAnimation = AlphaAnimation(0.0F, 1.0F).apply {
            interpolator = AccelerateInterpolator()
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    this@VideoAssortConfettiFragment.animaion = null
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationStart(animation: Animation?) {
                    // The area becomes visible only when the fade begins, so it never flashes at
                    // full opacity first.
                    this@VideoAssortConfettiFragment.binding.videoAssortResultAchievementProgressArea.visibility = View.VISIBLE
                }
            })
        }

        this.animaion = alphaAnimation
        binding.videoAssortResultAchievementProgressArea.startAnimation(alphaAnimation)
    }

    private fun playConfettiSe() {
        // Uses a new scope on the main dispatcher that is not tied to the fragment lifecycle;
        // context?.run skips playback if the fragment is already detached.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            context?.run {
                MediaPlayer.create(this, R.raw.sifont_cheers_9).apply {
                    // The player releases itself when playback completes. The error listener also
                    // releases it and returns true to mark the error as handled.
                    setOnCompletionListener {
                        it.release()
                    }
                }.apply {
                    setOnErrorListener { mp, _, _ ->
                        mp.release()
                        true
                    }
                }.also {
                    it.start()
                }
            }
        }
    }
}
