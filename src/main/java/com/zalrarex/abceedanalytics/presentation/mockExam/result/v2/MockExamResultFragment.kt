/*
 * Shows the result of a mock exam: it reads the task and record ids from its arguments, asks the
 * injected presenter to load the result, and draws it when the activity-scoped view model
 * publishes the response together with the needRecommendScore flag. When both listening and
 * reading exist and that flag is set, score, bar and rank animations play in sequence, and only
 * after they end are the accuracy and answer-time charts drawn and presenter.finishGraphDrawing
 * called. The startTutorial Output callback walks a queue of spotlight steps, scrolling to each
 * target view before highlighting it. onPause and onResume gate both the tutorial chain and any
 * chart drawing that was deferred while the fragment was not resumed.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.v2

import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMockExamResultBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.model.graph.Rank
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.presentation.home.newDesign.RankGraphView
import com.zalrarex.abceedanalytics.presentation.mockExam.result.MockExamShareHelper
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultTimeFragment
import com.zalrarex.abceedanalytics.presentation.record.result.graph.GraphUtils
import com.zalrarex.abceedanalytics.ui.share.ShareBottomSheetFragment
import com.zalrarex.abceedanalytics.ui.view.SpotlightDecorateTextInstructorView
import com.zalrarex.abceedanalytics.ui.view.setInstructor
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.ceiledAverage
import com.zalrarex.abceedanalytics.utils.extension.combineLatest

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jakewharton.rxbinding4.view.clicks

@AndroidEntryPoint
class MockExamResultFragment : Hilt_MockExamResultFragment(), MockExamResultPresenter2.Output {

    /**
     * Implemented by the host activity and picked up in onAttach; the next button calls one of
     * these two methods.
     */
    interface Listener {
        fun showQuestionList()
        fun gotoLearningRecord()
    }

    companion object {
        const val INTENT_MOCK_EXAM_ID_TASK = "INTENT_MOCK_EXAM_ID_TASK"
        const val INTENT_MOCK_EXAM_ID_RECORD = "INTENT_MOCK_EXAM_ID_RECORD"
        const val INTENT_MOCK_EXAM_FROM_QUESTION = "INTENT_MOCK_EXAM_FROM_QUESTION"

        /**
         * idRecord may be null; isFromQuestion decides which Listener method the next button uses.
         */
        fun newInstance(
            idTask: String,
            idRecord: String?,
            isFromQuestion: Boolean = false,
        ): MockExamResultFragment {
            return MockExamResultFragment().also {
                it.arguments = Bundle().apply {
                    putString(INTENT_MOCK_EXAM_ID_TASK, idTask)
                    putString(INTENT_MOCK_EXAM_ID_RECORD, idRecord)
                    putBoolean(INTENT_MOCK_EXAM_FROM_QUESTION, isFromQuestion)
                }
            }
        }
    }

    /**
     * Stays null when the host does not implement Listener, in which case the next button does
     * nothing.
     */
    private var listener: Listener? = null

    @Inject
    lateinit var presenter: MockExamResultPresenter2

    /**
     * The spotlight currently on screen; only one is kept, and it is finished and cleared on pause
     * or when its instructor view is clicked.
     */
    private var spotlight: Spotlight? = null

    /**
     * Inflated once per fragment instance from the fragment's own layoutInflater, so onCreateView
     * returns the same root every time it is called.
     */
    val binding: FragmentMockExamResultBinding by lazy {
        FragmentMockExamResultBinding.inflate(layoutInflater)
    }

    /**
     * Holds the instructor-view click subscriptions and is disposed in onDestroy.
     */
    private val disposable = CompositeDisposable()
    /**
     * False between onPause and onResume, which stops a finished spotlight from starting the next
     * tutorial step.
     */
    private var canShowTutorial = true
    /**
     * The animation-end work saved while the fragment was not resumed; onResume runs it once and
     * clears it.
     */
    private var pendingGraphDrawing: (() -> Unit)? = null

    /**
     * Shared with the activity, so the result and error LiveData outlive this fragment's view.
     */
    private val vm: MockExamResultViewModel by activityViewModels()

    /**
     * Replaces the scroll listener with a no-op so the completion callback in smoothScrollYTo
     * cannot fire a second time.
     */
    private fun clearOnScrollChangeListener(view: View) {
        view.setOnScrollChangeListener { _, _, _, _, _ -> }
    }

    /**
     * Builds a one-target spotlight around the view and also stores it in the spotlight field;
     * returns null without a context or activity. Clicking the instructor view finishes the
     * spotlight, which reaches onEnded and so onFinishedSpotlight, the hook the tutorial uses to
     * chain steps.
     */
    private fun createTestResultRowSpotlight(
        view: View,
        decorateText: String,
        onFinishedSpotlight: () -> Unit = {}
    ): Spotlight? {
        val context = context ?: return null
        val spotlightInstructorView = SpotlightDecorateTextInstructorView(context)
        spotlightInstructorView.decorateText = decorateText
        spotlightInstructorView.gravity = 8388611
        spotlightInstructorView.needNext = true
        // take(1) means only the first click on this instructor view ends the spotlight.
        spotlightInstructorView.clicks().take(1L).subscribe {
            this.spotlight?.finish()
            this.spotlight = null
        }.addTo(this.disposable)
        val target = Target.Builder().setInstructor(view, spotlightInstructorView).build()
        val activity = activity ?: return null
        this.spotlight = Spotlight.Builder(activity)
            .setTargets(listOf(target))
            .setBackgroundColorRes(R.color.Black80A)
            .setDuration(200L)
            .setAnimation(DecelerateInterpolator(2f))
            .setOnSpotlightListener(object : OnSpotlightListener {
                override fun onStarted() {}
                override fun onEnded() {
                    onFinishedSpotlight()
                }
            }).build()
        return spotlight
    }

    /**
     * Only items typed "READ" are passed on, which makeGraphItemsForAccuracyAndConsumedTime
     * assigns just to parts that have both consumed and estimated seconds; the child fragment is
     * replaced on each redraw.
     */
    private fun drawConsumedTimeGraph(data: List<DetailPartResultDB>) {
        val testResultDB = TestResultDB()
        testResultDB.list = data.filter { it.type == "READ" }
        val timeFragment = TestResultTimeFragment.newInstance(testResultDB)
        childFragmentManager.beginTransaction()
            .replace(binding.consumedTimeGraph.id, timeFragment)
            .commit()
    }

    /**
     * The read and non-read sums are added back together, so the rate covers every part. Example:
     * scores 30 and 20 with a full score of 80 give 62.5, shown as "63%" and "(50 / 80)", since
     * File.separator is "/" on Android.
     */
    private fun drawCorrectAnswerRateGraph(data: List<DetailPartResultDB>) {
        val readPart = data.filter { it.type == "READ" }
        // A null score counts as 0 through the "0" fallback.
        val totalReadScore = readPart.sumOf { (it.score ?: "0").toInt() }

        val listeningPart = data.filter { it.type != "READ" }
        val totalListeningScore = listeningPart.sumOf { (it.score ?: "0").toInt() }

        val totalFullScore = data.sumOf { (it.maxScore ?: "0").toInt() }
        // A total full score of zero shows 0% instead of dividing by zero.
        val percent = if (totalFullScore != 0) {
            ((totalListeningScore + totalReadScore).toFloat() / totalFullScore * 100)
        } else 0f
        binding.mockExamResultCorrectAnswerRate.text = "${percent.roundToInt()}%"
        binding.mockExamResultCorrectAnswerRateScore.text =
            "(${totalListeningScore + totalReadScore} ${File.separator} $totalFullScore)"

        // Cleared first so a second delivery of the result does not stack another graph.
        binding.mockExamResultCorrectAnswerRateGraph.removeAllViews()
        binding.mockExamResultCorrectAnswerRateGraph.addView(
            GraphUtils.makeCorrectAnswerRateGraph(
                binding.mockExamResultCorrectAnswerRateGraph.context,
                data
            )
        )
    }

    /**
     * With listening, reading and needRecommendScore all true, the score and rank views are
     * animated and the charts wait for the animations to end; otherwise those views are hidden and
     * the charts are drawn at once, without calling finishGraphDrawing.
     */
    private fun drawGraph(resultResponse: MockExamResultResponse, needRecommendScore: Boolean) {
        val context = context ?: return
        val dm = DisplayMetrics()
        // If the activity is null the metrics stay at their default zero width.
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val isJunior = resultResponse.is_listening_exist && resultResponse.is_reading_exist && needRecommendScore
        if (isJunior) {
            // The bar's base width is the screen width minus 40dp.
            val width = dm.widthPixels - CommonUtils.convertDpToPixel(context, 40f)
            val scoreBarAnimation = binding.toeicScoreGraphView.getBarWidthAnimator(
                listeningScore = resultResponse.total_score_listening,
                readingScore = resultResponse.total_score_reading,
                fullScoreListening = resultResponse.full_score_listening,
                fullScoreReading = resultResponse.full_score_reading,
                baseWidth = width,
                tab = resultResponse.tab_type
            ).setDuration(800)
            val rankCategoryModel = RankGraphView.Model.makeCategoriesByRatings(resultResponse.rating_list)
            val ranks = resultResponse.rating_list.map { Rank.make(it.target_rank).rawValue }
            // The rank graph's average target rank comes from the raw values of every rating's
            // target rank, combined by ceiledAverage.
            val averageRank = Rank.make(ranks.ceiledAverage())
            val model = RankGraphView.Model(
                isRankValueHidden = false,
                total_accuracy = resultResponse.total_accuracy,
                categories = rankCategoryModel,
                averageTargetRank = averageRank,
            )
            // Starting from the zeroed model lets the animator grow the graph from empty up to the
            // real values.
            binding.rankGraph.setModel(model.makeZero())
            val rankGraphAnimation = binding.rankGraph.getAnimator(model, 800)

            // The eiken tab shows a pass-rate rank and text and plays only the bar and rank
            // animations; the other tabs count the estimated score up from 0 first and hide the
            // annotation.
            val animators = if (resultResponse.tab_type == TopTabType.eiken) {
                binding.scoreLabel.text = "判定: "
                binding.leftMainLabel.text = resultResponse.passRateRank()
                binding.passRateLabel.text = SpannableStringBuilder(
                    " - 合格率 ${resultResponse.passRatePercent()}% / 予測CSEスコア: ${resultResponse.total_score_estimated}"
                )
                binding.eikenAnnotation.text = "※弊社オリジナルの採点基準です。英検®\uFE0Eの実際の試験とは基準が異なります。"
                listOf(scoreBarAnimation, rankGraphAnimation)
            } else {
                binding.scoreLabel.text = "予測スコア: "
                // No duration is set here, so this count-up uses ValueAnimator's default of 300ms
                // before the two 800ms animations.
                val scoreAnimationAnimation = ValueAnimator.ofInt(0, resultResponse.total_score_estimated)
                scoreAnimationAnimation.addUpdateListener {
                    binding.leftMainLabel.text = (it.animatedValue as Int).toString()
                }
                binding.eikenAnnotation.isVisible = false
                listOf(scoreAnimationAnimation, scoreBarAnimation, rankGraphAnimation)
            }

            val set = AnimatorSet()
            // Played one after another, e.g. count-up, then bar, then rank graph, so
            // onAnimationEnd fires once after the last.
            set.playSequentially(animators)
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    // The animator set can end after the user has left the screen, so the deferred
                    // charts and finishGraphDrawing only run while this fragment is still attached
                    // and resumed; otherwise they wait until the fragment resumes.
                    if (isDetached) return
                    if (!isResumed) {
                        // The saved closure calls this same method again on resume, so the
                        // detached and resumed checks run a second time.
                        pendingGraphDrawing = { onAnimationEnd(p0) }
                        return
                    }
                    binding.consumedTimeGraph.isVisible = resultResponse.is_reading_exist
                    val graphItem = makeGraphItemsForAccuracyAndConsumedTime(
                        res = resultResponse
                    )
                    drawCorrectAnswerRateGraph(graphItem)
                    drawConsumedTimeGraph(graphItem)
                    // This is the only place finishGraphDrawing is called, so it happens after
                    // every animation has ended.
                    lifecycleScope.launch { presenter.finishGraphDrawing() }
                }

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}
            })
            set.start()
        } else {
            // The recommend-score container and rank graph are hidden in this branch, and they are
            // also the targets of the first two tutorial steps.
            binding.recommendScoreContainer.isVisible = false
            binding.rankGraph.isVisible = false
            binding.rankBottomBorder.isVisible = false
            binding.consumedTimeGraph.isVisible = resultResponse.is_reading_exist
            val graphItem = makeGraphItemsForAccuracyAndConsumedTime(
                res = resultResponse
            )
            drawCorrectAnswerRateGraph(graphItem)
            drawConsumedTimeGraph(graphItem)
        }
    }

    /**
     * Builds one DetailPartResultDB per part using positional arguments; the type is "READ" only
     * when both consumed_second and estimated_second are non-null, which is the split both chart
     * methods filter on. A missing estimated_second becomes 0.
     */
    private fun makeGraphItemsForAccuracyAndConsumedTime(res: MockExamResultResponse): List<DetailPartResultDB> {
        return res.part_info_list.map { data ->
            DetailPartResultDB(
                0,
                0,
                null,
                data.title,
                null,
                if (data.consumed_second != null && data.estimated_second != null) "READ" else "",
                data.score.toString(),
                data.full_score.toString(),
                data.consumed_second.toString(),
                0,
                0,
                0,
                0,
                data.estimated_second ?: 0,
                emptyList()
            )
        }
    }

    /**
     * Declaration order is the tutorial order, because startTutorial queues values() as they are.
     */
    enum class TestResultTutorialType {
        EstimatedScore,
        DetailedEvaluation,
        PercentageOfCorrectAnswers,
        AnswerTime
    }

    /**
     * Returns the target's top within its parent as the scroll destination; EstimatedScore returns
     * null, so its spotlight starts without scrolling.
     */
    private fun scrollTop(type: TestResultTutorialType): Int? {
        return when (type) {
            TestResultTutorialType.EstimatedScore -> null
            TestResultTutorialType.DetailedEvaluation -> binding.rankGraph.top
            TestResultTutorialType.PercentageOfCorrectAnswers -> binding.mockExamResultCorrectAnswerRateContainer.top
            TestResultTutorialType.AnswerTime -> binding.consumedTimeGraph.top
        }
    }

    /**
     * The queue must be non-empty, since removeFirst throws on an empty ArrayDeque; the spotlight
     * starts only after any needed scroll has finished.
     */
    internal fun showTutorial(tutorialQueue: ArrayDeque<TestResultTutorialType>) {
        val type = tutorialQueue.removeFirst()
        val scrollY = scrollTop(type)
        if (scrollY != null) {
            binding.scrollView.smoothScrollYTo(scrollY) {
                spotlight = createTutorialSpotlight(tutorialQueue, type)
                spotlight?.start()
            }
        } else {
            spotlight = createTutorialSpotlight(tutorialQueue, type)
            spotlight?.start()
        }
    }

    /**
     * When this spotlight ends, the next step starts only if steps remain and the fragment has not
     * been paused since.
     */
    private fun createTutorialSpotlight(
        tutorialQueue: ArrayDeque<TestResultTutorialType>,
        type: TestResultTutorialType
    ): Spotlight? {
        return createTestResultRowSpotlight(
            targetView(type),
            spotlightText(type),
            onFinishedSpotlight = {
                if (tutorialQueue.isEmpty().not() && canShowTutorial) {
                    showTutorial(tutorialQueue)
                }
            }
        )
    }

    /**
     * Calls scrollFinished at once when already at the destination or unable to scroll further
     * down; otherwise it scrolls over 150ms and waits for a scroll position equal to the
     * destination or for the bottom. Example: a destination beyond the maximum scroll completes
     * when the bottom is reached.
     */
    private fun NestedScrollView.smoothScrollYTo(destinationY: Int, scrollFinished: () -> Unit = {}) {
        // no scroll needed
        if (binding.scrollView.scrollY == destinationY || binding.scrollView.canScrollVertically(1).not()) {
            scrollFinished()
            return
        }

        binding.scrollView.smoothScrollTo(0, destinationY, 150)
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (destinationY == scrollY || binding.scrollView.canScrollVertically(1).not()) {
                // Cleared before the callback so later scrolls by the user do not restart the
                // spotlight.
                clearOnScrollChangeListener(binding.scrollView)
                scrollFinished()
            }
        })
    }

    /**
     * The texts carry markup tags and line breaks together with the indentation spaces inside the
     * literals.
     */
    private fun spotlightText(type: TestResultTutorialType): String {
        return when (type) {
            TestResultTutorialType.EstimatedScore -> "あなたの現在の予測スコアです。<br>\n" +
                    "            |                <small><gray>予測スコアと本番の誤差は6%（±59点）</gray></small>"

            TestResultTutorialType.DetailedEvaluation -> "各Partの詳細な評価です。<br>\n" +
                    "                        カッコ内に表示されている%は、今のあなたが本番を受験した際の予想正答率です。"

            TestResultTutorialType.PercentageOfCorrectAnswers -> "今回のテストにおける各Partの正答率です。"
            TestResultTutorialType.AnswerTime -> "今回のテストの解答時間です。<br>\n" +
                    "                                        目標解答時間以内に解答することを目指しましょう。"
        }
    }

    /**
     * The view highlighted for each step, matching the scroll position chosen in scrollTop.
     */
    private fun targetView(type: TestResultTutorialType): View {
        return when (type) {
            TestResultTutorialType.EstimatedScore -> binding.recommendScoreContainer
            TestResultTutorialType.DetailedEvaluation -> binding.rankGraph
            TestResultTutorialType.PercentageOfCorrectAnswers -> binding.mockExamResultCorrectAnswerRateContainer
            TestResultTutorialType.AnswerTime -> binding.consumedTimeGraph
        }
    }

    /**
     * The listener is taken only from a context that implements Listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            this.listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * The click subscriptions live until the fragment is destroyed, not just until its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        canShowTutorial = true
        // Cleared before being run so the closure can save a fresh pending action if it has to
        // defer again.
        pendingGraphDrawing?.let {
            pendingGraphDrawing = null
            it()
        }
    }

    override fun onPause() {
        super.onPause()
        // Set to false before finish, because finishing fires onEnded and the tutorial chain
        // checks this flag there.
        canShowTutorial = false
        spotlight?.finish()
        spotlight = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a task id nothing is loaded and the loading indicator is never shown.
        val idExam = arguments?.getString(INTENT_MOCK_EXAM_ID_TASK) ?: return
        val idRecord = arguments?.getString(INTENT_MOCK_EXAM_ID_RECORD)
        val fromQuestion = arguments?.getBoolean(INTENT_MOCK_EXAM_FROM_QUESTION) ?: false

        (activity as AppCompatActivity).apply {
            // The toolbar becomes the action bar with an empty title.
            setSupportActionBar(binding.graphToolBar)
            supportActionBar?.apply {
                setTitle("")
            }
        }

        binding.mockExamResultNextBtn.setOnClickListener {
            // come from Question Screen
            if (fromQuestion) {
                // Coming from a question, a learning record already updated today leads back to
                // the question list, and otherwise to the learning record.
                lifecycleScope.launch {
                    if (presenter.learningRecordIsUpdatedToday()) {
                        listener?.showQuestionList()
                    } else {
                        listener?.gotoLearningRecord()
                    }
                }
            } else {
                listener?.showQuestionList()
            }
        }
        // The presenter gets the view model and this Output before the result is requested below.
        presenter.inject(vm, this)
        // distinctUntilChanged redraws only when the result or flag pair changes, and observing on
        // viewLifecycleOwner stops delivery once the view is destroyed.
        vm.resultResponse.combineLatest(vm.needRecommendScore).distinctUntilChanged().observe(viewLifecycleOwner) { (resultResponse, needRecommendScore) ->
            binding.loadingIndicator.isVisible = false
            binding.scrollView.isVisible = true
            drawGraph(resultResponse = resultResponse, needRecommendScore = needRecommendScore)
            binding.mockExamResultNextBtn.isVisible = true
            val imageUrl = resultResponse.share_image_url
            // The share button appears only for a non-null, non-empty share image URL.
            if (!imageUrl.isNullOrEmpty()) {
                binding.mockExamResultShareBtn.isVisible = true
                binding.mockExamResultShareBtn.setOnClickListener {
                    val text = MockExamShareHelper.buildShareText(requireContext(), resultResponse)
                    ShareBottomSheetFragment.newInstance(imageUrl, text)
                        .show(childFragmentManager, "share_bottom_sheet")
                }
            } else {
                binding.mockExamResultShareBtn.isVisible = false
            }
        }
        // Any error hides the loader and shows a generic dialog whose close button only dismisses
        // it.
        vm.errorMessage.observe(viewLifecycleOwner) {
            val context = context ?: return@observe
            binding.loadingIndicator.isVisible = false
            AlertDialog.Builder(context)
                .setTitle("エラー")
                .setMessage(R.string.error_json)
                .setPositiveButton(R.string.close_alert) { _, _ -> }
                .show()
        }
        // Shown before the request; it is hidden by either the result observer or the error
        // observer.
        binding.loadingIndicator.isVisible = true

        // Requested last so both observers are registered before data can arrive.
        presenter.findMockExamResult(idExam, idRecord)
    }

    /**
     * Queues all four tutorial steps in enum order and starts the first.
     */
    override fun startTutorial() {
        showTutorial(ArrayDeque(TestResultTutorialType.values().asList()))
    }
}
