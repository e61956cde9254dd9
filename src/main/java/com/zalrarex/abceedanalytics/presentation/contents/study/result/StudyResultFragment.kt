/*
 * Shows the result screen after a study session and routes its buttons to the hosting activity. A
 * StudyContentsBaseChildTrigger arrives through setTrigger and is kept in a fragment-scoped
 * ViewModel. reloadByTrigger then draws the bottom buttons, the answer list, a donut chart and the
 * rating-graph visibility from it. The presenter is bound in onCreate and calls back through the
 * view interfaces for the rating graph, the next-button state and the sound tutorial.
 * Activity-scoped LiveData drives speaking-grading progress, the rating arrival and the tutorial
 * trigger.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result

import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentStudyResultBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.result.rate.RateResultView
import com.zalrarex.abceedanalytics.ui.view.SpotlightDecorateTextInstructorView
import com.zalrarex.abceedanalytics.ui.view.setInstructor
import com.zalrarex.abceedanalytics.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StudyResultFragment : Hilt_StudyResultFragment(), StudyResultFragmentPresenter.Output,
    IStudyResultView {

    companion object {

        /**
         * Takes no arguments, because the trigger is delivered afterwards through setTrigger.
         */
        fun newInstance(): StudyResultFragment {
            return StudyResultFragment()
        }
    }

    /**
     * Inflated lazily on first access and kept for the fragment's lifetime, so onCreateView
     * returns the same view tree whenever it is called.
     */
    private val binding: FragmentStudyResultBinding by lazy {
        FragmentStudyResultBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var presenter: StudyResultFragmentPresenter

    /**
     * Set once the tutorial starts; showYourSoundTutorial returns early while it is non-null, so
     * the spotlight is never started twice.
     */
    private var spotlight: Spotlight? = null

    private var mListener: OnStudyContentsBaseChildFragmentInteractionListener? =
        null

    /**
     * Becomes true after the first reloadByTrigger in onViewCreated; setTrigger checks it to
     * redraw when a trigger arrives after the view already exists.
     */
    private var mViewHasCreated = false
    /**
     * Starts true; invalidateNextButton clears it, after which the right button on a recommend
     * result closes the screen instead of going next.
     */
    private var isNextRecommendExist = true
    /**
     * setResults can run several times per view, from reloadByTrigger and showSpeakingGraph. This
     * flag makes the tutorial observer register only once; onViewCreated resets it for each new
     * view.
     */
    private var speakingResultsObserved = false

    /**
     * Shared with the activity, so progress, rating and tutorial state come from the study flow
     * rather than from this fragment.
     */
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()

    private val resultVm: StudyResultViewModel by viewModels()

    /**
     * Holds the trigger shown by this fragment.
     */
    class StudyResultViewModel : ViewModel() {
        // Null until setTrigger's observer runs; every drawing and click method returns early
        // while it is null.
        var trigger: StudyContentsBaseChildTrigger? = null
    }

    /**
     * ボタン描画処理。
     */
    private fun drawButtons() {
        val trigger = resultVm.trigger ?: return

        // Quiz tasks hide the whole bottom frame and skip the button setup. Recommend results
        // start with the frame hidden, and the userRating observer in onViewCreated shows it
        // later.
        if (trigger.isQuizTask) {
            binding.bottomFrame.isVisible = false
            return
        } else {
            binding.bottomFrame.isVisible = trigger.isRecommend.not()
        }

        //Init buttons.
        binding.buttonCenter.isVisible = false
        binding.buttonCenterReview.isVisible = false

        // next contents
        val nextContents = mListener?.getNextContentIfExist()
        // The next-content button wins when the listener returns one. Otherwise the review button
        // shows only if the listener asks for it, and if neither applies the center stays empty.
        if (nextContents != null) {
            // 次のコンテンツがある場合
            binding.buttonCenter.isVisible = true
            binding.buttonCenter.text = nextContents.getDisplayText(requireContext())
        } else {
            // 真ん中は復習
            if (mListener?.isNeedReviewButton() == true) {
                binding.buttonCenterReview.isVisible = true
            }
        }

        // These labels must match the branches in onClickRightButton. Recommend gives next.
        // Otherwise, when no next contents exist, it gives next if a next chapter is available and
        // finish if not. Any other case gives next.
        if (trigger.isRecommend) {
            binding.buttonRight.text = context?.getString(R.string.next)
        } else {

            if (!trigger.isNextContentsExist) {
                if (mListener?.isGoNextChapterAvailable() == true) {
                    binding.buttonRight.text = context?.getString(R.string.next)
                } else {
                    binding.buttonRight.text = context?.getString(R.string.finish)
                }
            } else {
                binding.buttonRight.text = context?.getString(R.string.next)
            }

        }
    }

    /**
     * 次のコンテンツボタン。
     */
    private fun onClickCenterButton() {
        val trigger = resultVm.trigger ?: return
        mListener?.goNextContent(trigger.contents)
    }

    /**
     * 復習ボタン。
     */
    private fun onClickCenterReviewButton() {
        mListener?.showReview()
    }

    /**
     * もう1回ボタン。
     */
    private fun onClickLeftButton() {
        val trigger = resultVm.trigger ?: return
        mListener?.repeatOnce(trigger.contents)
    }

    /**
     * Mirrors the label logic in drawButtons. The one extra case is a recommend result after
     * invalidateNextButton, which closes instead of going next.
     */
    private fun onClickRightButton() {
        val trigger = resultVm.trigger ?: return
        if (trigger.isRecommend) {
            if (isNextRecommendExist) {
                mListener?.goNext()
            } else {
                mListener?.onClickClose()
            }
        } else if (!trigger.isNextContentsExist) {
            if (mListener?.isGoNextChapterAvailable() == true) {
                // trigger.contents must be non-empty here, because last() throws on an empty list.
                mListener?.onClickGoNextChapter(
                    trigger.contents.last()
                )
            } else {
                mListener?.onClickClose()
            }
        } else {
            mListener?.goNext()
        }
    }

    /**
     * 受け取ったTriggerをViewModelにセット。
     */
    override fun setTrigger(trigger: StudyContentsBaseChildTrigger) {
        // Storing is deferred to onCreate. Adding an observer to a lifecycle that is already
        // created delivers onCreate right away, so the trigger is stored either immediately or
        // once the fragment is created. The observer removes itself, so each call stores its
        // trigger once.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                resultVm.trigger = trigger
                if (mViewHasCreated) {
                    reloadByTrigger()
                }
                lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Only updates the stored trigger so that grading counts as finished; nothing is redrawn here,
     * and the new data appears on the next showSpeakingGraph or setResults.
     */
    override fun setRecognitionResult(vm: AudioRecognitionViewData) {
        val trigger = resultVm.trigger ?: return
        trigger.audioRecognitionViewData = vm
        trigger.needShowSpeakingProgress = false
    }

    /**
     * Sets the label directly and clears the flag that onClickRightButton reads, so label and
     * action stay consistent.
     */
    override fun invalidateNextButton() {
        LogUtils.TAG(this)
        isNextRecommendExist = false
        binding.buttonRight.text = context?.getString(R.string.finish)
    }

    /**
     * 表示分岐処理。
     */
    private fun reloadByTrigger() {
        // Uses the same deferral as setTrigger, so drawing never runs before onCreate. The
        // observer is removed first, so it fires only once per call.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                val trigger = resultVm.trigger
                if (trigger != null) {
                    binding.baseScrollView.isVisible = true
                    // Set button
                    drawButtons()

                    // Set results
                    setResults()

                    // Set donut chart
                    if (trigger.needWaitSpeakingGrading) {
                        // 音声読み上げチェック
                        showSpeakingGraph()
                    } else if (trigger.type == ContentsTestType.PRONOUNCE || (
                                trigger.type == ContentsTestType.PhraseComposition &&
                                        trigger.contents.first().pronounceResult != null
                                )
                    ) {
                        // Sums the accuracy of the contents that have a pronounceResult but
                        // divides by all contents. For example, 0.9 and 0.7 across 3 contents
                        // gives 1.6 / 3 * 100 ≈ 53.3, shown as "53%".
                        val averageAccuracy =
                            trigger.contents.mapNotNull { it.pronounceResult?.accuracy?.toFloat() }
                                .sum() / trigger.contents.size * 100
                        binding.resultDonutChartLabel.text =
                            (averageAccuracy.toInt()).toString() + "%"
                        // The second piece argument is the task's pronounce_threshold, falling
                        // back to 80 when the task or the value is absent.
                        binding.resultDonutChart.setDonutChartThickness(18f)
                            .setPiece(
                                DonutChart.DonutChartPiece(
                                    averageAccuracy,
                                    trigger.task?.task_info?.pronounce_threshold?.toFloat() ?: 80f,
                                    requireContext()
                                )
                            )
                            .draw()
                    } else {
                        // 正答数
                        val correctContentsCount = trigger.contents.filter {
                            // Only a value of exactly 1 counts as correct. For example, 7 such
                            // contents out of 10 shows "7/10", and the gross value is 10.
                            it.latest_is_correct == 1
                        }.size
                        binding.resultDonutChartLabel.text =
                            correctContentsCount.toString() + "/" + trigger.contents.size
                        binding.resultDonutChart.setDonutChartThickness(18f)
                            .setPiece(
                                DonutChart.DonutChartPiece(
                                    correctContentsCount.toFloat(),
                                    ContextCompat.getColor(requireContext(), R.color.green004),
                                    ContextCompat.getColor(requireContext(), R.color.green001)
                                )
                            )
                            .setGrossValue(trigger.contents.size.toFloat())

                            .draw()
                    }

                    // Set Rate result graph
                    val needUpdateRate =
                        trigger.type.needUpdateRate(
                            trigger.isRecommend,
                            trigger.contents,
                            trigger.has_done_confirm_test,
                            trigger.task?.task_info?.is_recommend_task ?: false
                        )
                            .let {
                                // 課題はレコメンド課題のときだけレーティングを更新する
                                val task = trigger.task
                                // The type's own decision is kept only if none of the following
                                // lets forces false. This step forces false for a task that is not
                                // a recommend task. A present task must have a non-null task_info,
                                // because !! throws otherwise.
                                if (task != null && task.task_info!!.is_recommend_task != true) {
                                    false
                                } else {
                                    it
                                }
                            }
                            .let {
                                // Quiz tasks never update the rating.
                                if (trigger.isQuizTask) {
                                    false
                                } else {
                                    it
                                }
                            }
                            .let {
                                // The rating is also skipped when isUnlimitedValid is false.
                                if (trigger.isUnlimitedValid.not()) {
                                    false
                                } else {
                                    it
                                }
                            }.let {
                                // Result-only views never update the rating, so the graph stays
                                // hidden for them.
                                if (trigger.isResultOnly) {
                                    false
                                } else {
                                    it
                                }
                            }

                    // Only visibility is decided here; the graph's data is filled in separately by
                    // drawRateResultGraph or drawRateResultFail.
                    if (needUpdateRate) {
                        binding.rateResultGraph.isVisible = true
                    } else {
                        binding.rateResultGraph.isVisible = false
                    }

                    // Not allowed to show answers.
                    if (!trigger.allow_show_answer) {
                        // ResultDonut
                        binding.resultDonutChart.isVisible = false
                        // Graph Base
                        binding.resultGraphBase.isVisible = false
                    }
                }
            }
        })
    }

    /**
     * Handles three states. While grading is pending it shows loading. With recognition data it
     * draws the chart, the task label and the list. Without data it shows the indicator for
     * result-only views and loading otherwise.
     */
    private fun showSpeakingGraph() {
        // 音声読み上げチェックの結果表示。
        val trigger = resultVm.trigger ?: return

        if (trigger.needShowSpeakingProgress) {
            // 採点待ちの場合
            setLoading()
        } else {
            val audioRecognitionViewData = trigger.audioRecognitionViewData
            if (audioRecognitionViewData != null) {
                // 採点済み
                binding.progressBaseView.isVisible = false
                binding.progress.isVisible = false
                binding.resultDonutChart.isVisible = true
                // The chart is redrawn only when some content is long speaking; word accuracy is
                // scaled by 100, so 0.85 shows "85%".
                if (trigger.contents.any { it.isLongSpeaking }) {
                    val averageAccuracy = audioRecognitionViewData.getWordAccuracy(nonScorableWordList = null)
                        .toFloat() * 100

                    binding.resultDonutChartLabel.text = averageAccuracy.toInt().toString() + "%"
                    binding.resultDonutChart.setDonutChartThickness(18f)
                        .setPiece(
                            DonutChart.DonutChartPiece(
                                averageAccuracy,
                                trigger.task?.task_info?.pronounce_threshold?.toFloat() ?: 80f,
                                requireContext()
                            )
                        )
                        .draw()
                }

                // Integrate Speaking Task Label
                val taskAccuracyThreshold =
                    trigger.task?.task_info?.pronounce_threshold
                // The task label appears only when the task defines a threshold. For example,
                // accuracy 0.78 gives 78, which is below a threshold of 80, so it shows the
                // not-achieved text and the threshold hint.
                taskAccuracyThreshold?.let {
                    binding.taskStatusContainer.isVisible = true

                    if (audioRecognitionViewData.getWordAccuracy(nonScorableWordList = null) * 100 >= it) {
                        binding.taskStatusLabel.text = "課題達成"
                        binding.taskThresholdLabel.visibility = View.GONE
                    } else {
                        binding.taskStatusLabel.text = "課題未達成"

                        binding.taskThresholdLabel.isVisible = true
                        binding.taskThresholdLabel.text =
                            "(" + it.toString() + "％以上で達成)"
                    }
                }

                // Result List
                setResults()
            } else {
                // 未採点
                if (trigger.isResultOnly) {
                    setIndicator()
                } else {
                    setLoading()
                }
            }
        }
    }

    /**
     * Drawing is deferred until onCreate, just like reloadByTrigger, so the presenter may call
     * this before the fragment is created.
     */
    override fun drawRateResultGraph(
        userRating: UserRating,
        res: UserRatingResponse,
        rating_list: List<UserRating>,
        listener: RateResultView.RateResultViewListener,
        needAnimation: Boolean,
        accountInfo: AccountInfo?
    ) {
        LogUtils.TAG(this@StudyResultFragment)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                val trigger = resultVm.trigger ?: return
                binding.rateResultGraph.setData(
                    userRating,
                    res,
                    rating_list,
                    true,
                    needAnimation,
                    listener,
                    accountInfo,
                    trigger.type,
                )
                lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Unlike drawRateResultGraph, this draws immediately without waiting for the lifecycle.
     */
    override fun drawRateResultFail(listener: RateResultView.RateResultViewListener) {
        LogUtils.TAG(this@StudyResultFragment)
        binding.rateResultGraph.drawFailView(listener)
    }

    /**
     * インジケータ表示セット。
     */
    private fun setIndicator() {
        // Result-only and ungraded: the chart is removed from the layout and only the progress
        // view is shown.
        binding.resultDonutChart.visibility = View.GONE
        binding.progress.isVisible = true
    }

    /**
     * ローディング表示セット。
     */
    private fun setLoading() {
        // Waiting for grading: the progress view is hidden while the chart area, the base view and
        // the checking text are shown.
        binding.progress.visibility = View.GONE
        binding.mainRatioTextView.text = getString(R.string.now_checking)
        binding.resultDonutChart.isVisible = true
        binding.progressBaseView.isVisible = true
    }

    /**
     * 結果リストをセット。
     */
    private fun setResults() {
        val trigger = resultVm.trigger ?: return
        binding.lvResult.isFocusable = false
        // A new adapter is built on each call from the current trigger. A result counts as
        // recommend when either the trigger or its task says so, and the correct threshold
        // defaults to 80.
        binding.lvResult.adapter = StudyResultAnswerListViewAdapter(
            results = trigger.contents,
            isRecommend = trigger.isRecommend || trigger.task?.task_info?.is_recommend_task == true,
            isFromHistory = false,
            allowShowAnswer = trigger.allow_show_answer,
            needWaitSpeakingGrading = trigger.needWaitSpeakingGrading,
            needShowSpeakingProgress = trigger.needShowSpeakingProgress,
            recognitionViewData = trigger.audioRecognitionViewData,
            correctThreshold = trigger.task?.task_info?.pronounce_threshold ?: 80
        ).apply {
            // A tapped row opens explanations with the whole contents list and that row's index.
            addItemClickListener { _, i ->
                mListener?.goExplanations(trigger.contents, i)
            }
        }

        // Registers only for speaking grading, and only once per view, because setResults can run
        // repeatedly.
        if (trigger.needWaitSpeakingGrading && !speakingResultsObserved) {
            speakingResultsObserved = true
            studyContentsVm.needYourSoundTutorial.observe(viewLifecycleOwner) {
                // Only a true value starts the tutorial flow; false is ignored.
                if (!it) return@observe
                val view = binding.lvResult
                // Wait until the list has been measured before drawing the speaking results.
                view.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Fires only after the list has a non-zero size, then removes itself, so
                        // the presenter is told once per registration.
                        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            presenter.onDrawSpeakingResults()
                        }
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the presenter to this fragment as its output before the view exists and before any
        // presenter callback.
        presenter.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (mListener == null) {
            // The listener comes only from a host context that implements the interface; otherwise
            // it stays null and every mListener call is skipped.
            if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
                mListener = context
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that clicks arriving after detach reach no host.
        mListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers tied to the previous viewLifecycleOwner died with the old view, so the guard
        // must allow a fresh registration.
        speakingResultsObserved = false
        val studyResultFragment = this

        binding.buttonLeft.setOnClickListener {
            studyResultFragment.onClickLeftButton()
        }

        binding.buttonRight.setOnClickListener {
            studyResultFragment.onClickRightButton()
        }

        binding.buttonCenter.setOnClickListener {
            studyResultFragment.onClickCenterButton()
        }

        binding.buttonCenterReview.setOnClickListener {
            studyResultFragment.onClickCenterReviewButton()
        }

        binding.resultHeader.addButton(HeaderButtonType.CLOSE) {
            mListener?.onClickClose()
        }

        // Draws with whatever trigger is stored now; the flag is set afterwards, so a trigger
        // arriving later is redrawn by setTrigger.
        reloadByTrigger()
        mViewHasCreated = true

        // Progress is ignored unless the trigger has long-speaking contents. Repeated values are
        // filtered out, the percent text is updated, and the graded view is drawn once the value
        // exceeds 99.
        studyContentsVm.audioRecognitionProgress.distinctUntilChanged().observe(viewLifecycleOwner) {
            val trigger = resultVm.trigger ?: return@observe
            if (trigger.contents.isEmpty()) return@observe
            if (!trigger.contents.any { it.isLongSpeaking }) return@observe
            binding.ratioTextView.text = "$it%"
            if (it > 99) {
                showSpeakingGraph()
            }
        }

        // Reveals the bottom frame that drawButtons hid for recommend results, but only once a
        // rating arrives and only for non-quiz results.
        studyContentsVm.userRating.observe(viewLifecycleOwner) {
            val trigger = resultVm.trigger ?: return@observe
            if (!trigger.isRecommend) return@observe
            if (trigger.isQuizTask) return@observe
            binding.bottomFrame.isVisible = true
        }

        // Draws the donut with only its thickness set, before any result data has been applied.
        binding.resultDonutChart.setDonutChartThickness(18f)
            .draw()
    }

    override fun showYourSoundTutorial() {
        // Skips if a spotlight was already started, or if the first list row has no laid-out view
        // to anchor on yet.
        if (spotlight != null) return
        val anchor =
            binding.lvResult.findViewHolderForAdapterPosition(0)?.itemView ?: return

        val view = SpotlightDecorateTextInstructorView(requireContext()).apply {
            decorateText = getString(R.string.tutorial_your_sound)
            // Tapping the instructor ends the spotlight and reports the tutorial as done to the
            // presenter.
            setOnClickListener {
                spotlight?.finish()
                presenter.doneTutorial()
            }
        }

        val targets = listOf(
            Target.Builder()
                .setInstructor(anchor, view)
                .build()
        )

        // Dims the screen around the first row, with a 500 ms transition eased by a decelerate
        // interpolator of factor 2.
        spotlight = Spotlight.Builder(requireActivity())
            .setTargets(targets)
            .setBackgroundColorRes(R.color.black070)
            .setDuration(500L)
            .setAnimation(DecelerateInterpolator(2f))
            .build()

        spotlight?.start()
    }
}
