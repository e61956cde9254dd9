/*
 * Shows the score result of an onboarding mock exam once the activity-shared view model supplies a
 * result response, a recommendation flag and a target score. When listening, reading and the
 * recommendation flag are all present, an animation sequence plays first: for non-eiken results a
 * counting score label, then the score bars, then the rank graph. Only after that sequence ends
 * are the per-part accuracy and consumed-time graphs and the bottom frame revealed. In every other
 * case the detail graphs are drawn at once. If the sequence ends while the fragment is not
 * resumed, the response is parked in pendingDetailResult and onResume finishes the drawing. Back
 * presses are swallowed while the fragment is started, and view-model errors raise at most one
 * dialog at a time.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingResultScoreBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.model.graph.Rank
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.home.newDesign.RankGraphView
import com.zalrarex.abceedanalytics.presentation.mockExam.result.MockExamShareHelper
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultTimeFragment
import com.zalrarex.abceedanalytics.presentation.record.result.graph.GraphUtils
import com.zalrarex.abceedanalytics.ui.share.ShareBottomSheetFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.ceiledAverage
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class OnBoardingResultScoreFragment : Hilt_OnBoardingResultScoreFragment() {

    lateinit var presenter: OnBoardingResultPresenter
    /**
     * Created in onCreate, then enabled in onStart and disabled in onStop, so back presses are
     * swallowed only while this fragment is started.
     */
    private lateinit var onBackPress: OnBackPressedCallback
    private val vm: OnBoardingResultViewModel by activityViewModels()

    /**
     * Disposed in onDestroy, together with anything added to it.
     */
    private val disposable = CompositeDisposable()
    /**
     * Holds the error dialog that is showing. Its cancel and dismiss listeners reset it to null,
     * so a later error can open a new dialog.
     */
    private var alertDialog: AlertDialog? = null
    private var canShowTutorial: Boolean = true
    /**
     * Response whose detail graphs still need drawing because the score animation ended while the
     * fragment was not resumed. onResume reads it and clears it.
     */
    private var pendingDetailResult: MockExamResultResponse? = null

    //binding
    val binding by lazy { FragmentOnboardingResultScoreBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty body consumes the back press. Registering with the fragment as lifecycle owner
        // ties the callback to this fragment's lifecycle, so the dispatcher removes it when the
        // fragment is destroyed.
        onBackPress = requireActivity().onBackPressedDispatcher.addCallback(this, enabled = true) {
            // Prohibit back press
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is a lazy property of the fragment, so if the view is created again, the same
        // inflated root is returned.
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        canShowTutorial = false
    }

    override fun onResume() {
        super.onResume()
        // Clearing the field before drawing makes each parked result draw exactly once. This
        // repeats the path that onAnimationEnd takes when the fragment is resumed.
        val pending = pendingDetailResult ?: return
        pendingDetailResult = null
        binding.consumedTimeGraph.isVisible = pending.is_reading_exist
        val list = makeGraphItemsForAccuracyAndConsumedTime(pending)
        drawCorrectAnswerRateGraph(list)
        drawConsumedTimeGraph(list)
        binding.onboardingResultScoreBottomFrame.isVisible = true
    }

    override fun onStart() {
        super.onStart()
        onBackPress.isEnabled = true
    }

    override fun onStop() {
        super.onStop()
        onBackPress.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onboardingResultScoreNextBtn.setOnClickListener {
            // Disabled at once so that quick repeated taps cannot post ShowQuestionList more than
            // once. Nothing in this class enables it again.
            binding.onboardingResultScoreNextBtn.isEnabled = false
            lifecycleScope.launch {
                EventBus.getDefault().post(OnBoardingResultActivity.Event.ShowQuestionList)
            }
        }

        // Combines the three view-model values into one triple. distinctUntilChanged drops a
        // triple equal to the last one, so the graphs and their animations do not restart on a
        // repeated equal value.
        val vmObservableData =
            LiveDataTransformations.combineLatest(
                vm.resultResponse,
                vm.needRecommendScore,
                vm.targetScore
            ).distinctUntilChanged()

        vmObservableData.observe(viewLifecycleOwner, Observer {
            val resultResponse = it.first
            val needRecommendScore = it.second
            val targetScore = it.third

            // Result data has arrived: the loading indicator set in onViewCreated is hidden and
            // the content is shown.
            binding.loadingIndicator.visibility = View.GONE
            binding.onboardingResultScoreScroll.isVisible = true
            drawGraph(resultResponse, needRecommendScore, targetScore)
            binding.onboardingResultScoreNextBtn.isVisible = true

            // シェアボタン
            val shareImageUrl = resultResponse.share_image_url
            // The share button appears only for a non-null, non-empty image URL. The listener is
            // set again on each emission, so it always shares the latest response.
            if (shareImageUrl.isNullOrEmpty()) {
                binding.onboardingResultScoreShareBtn.isVisible = false
            } else {
                binding.onboardingResultScoreShareBtn.isVisible = true
                binding.onboardingResultScoreShareBtn.setOnClickListener {
                    val text = MockExamShareHelper.buildShareText(requireContext(), resultResponse)
                    ShareBottomSheetFragment
                        .newInstance(shareImageUrl, text)
                        .show(childFragmentManager, "share_bottom_sheet")
                }
            }
        })
        vm.errorMessage.observe(viewLifecycleOwner, Observer {
            // Nothing can be shown without a context, so the error is dropped.
            val context = this.context ?: return@Observer
            binding.loadingIndicator.visibility = View.GONE
            // A new dialog is built only when none is open. Errors that arrive while a dialog is
            // showing are absorbed by it.
            if (alertDialog == null) {
                alertDialog = AlertDialog.Builder(context)
                    .setTitle("エラー")
                    .setMessage(R.string.error_general)
                    .setPositiveButton(R.string.close) { _, _ ->
                    }
                    .show()
                alertDialog?.setOnCancelListener {
                    alertDialog = null
                }
                alertDialog?.setOnDismissListener {
                    alertDialog = null
                }
            }
        })
        // Runs before any LiveData value can be delivered, because observers receive values only
        // once the view lifecycle is started. The data or error observer later hides the
        // indicator.
        binding.loadingIndicator.visibility = View.VISIBLE
    }

    private fun drawGraph(
        resultResponse: MockExamResultResponse,
        needRecommendScore: Boolean,
        targetScore: Int
    ) {
        // Drawing is skipped if the fragment is no longer attached to a context.
        val context = this@OnBoardingResultScoreFragment.context ?: return
        val displayMetrics = DisplayMetrics()
        // Fills displayMetrics with the default display's metrics. containerWidth below is that
        // screen width minus the pixel value of 40dp, and the score bars scale to it.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // The animated score and rank view is used only when both sections exist and a
        // recommendation is requested. Otherwise the else branch hides that view and draws the
        // detail graphs directly.
        if (resultResponse.is_listening_exist && resultResponse.is_reading_exist && needRecommendScore) {
            val containerWidth = displayMetrics.widthPixels - CommonUtils.convertDpToPixel(context, 40f)
            val animToeicScore = binding.toeicScoreGraphView.getBarWidthAnimator(
                resultResponse.total_score_listening,
                resultResponse.total_score_reading,
                resultResponse.full_score_listening,
                resultResponse.full_score_reading,
                containerWidth,
                resultResponse.tab_type
            ).setDuration(800)

            binding.toeicScoreGraphView.updateGraphHeight(resources.getDimensionPixelSize(R.dimen.result_graph_bar_height))

            val categories = RankGraphView.Model.makeCategoriesByRatings(resultResponse.rating_list)
            // Each rating's target_rank is turned into a Rank raw value, the values are combined
            // with ceiledAverage, and the result becomes the rank shown as the average target.
            val mockExamRankHistory = resultResponse
                .rating_list
                .map { it.target_rank }
                .map { Rank.make(it).rawValue }
                .ceiledAverage()
            val currentRank = Rank.make(mockExamRankHistory)
            val model = RankGraphView.Model(
                isRankValueHidden = false,
                total_accuracy = resultResponse.total_accuracy,
                categories = categories,
                averageTargetRank = currentRank,
            )
            val rankGraphView = binding.rankGraph
            rankGraphView.setHorizontalPadding(0)
            // The view is first set to the zeroed model. The animator built next then grows the
            // bars from zero to the real model.
            rankGraphView.setModel(model.makeZero(), true)
            rankGraphView.updateBarHeight(rankGraphView.resources.getDimensionPixelSize(R.dimen.result_graph_bar_height))
            rankGraphView.showEvaluationRatio(false)
            val animRankGraph = binding.rankGraph.getAnimator(model, 800)

            val animations: List<Animator>
            val tabType = resultResponse.tab_type
            // Eiken results show a level label and a pass rate with an annotation, and have no
            // counting label. Other tab types count the score up and show the target score
            // instead.
            if (tabType == TopTabType.eiken) {
                binding.scoreLabel.text = getString(R.string.estimated_eiken_level)
                binding.leftMainLabel.text = resultResponse.passRateRank()
                binding.passRateLabel.text = getString(
                    R.string.pass_rate_for_passing_rank,
                    resultResponse.passRatePercent(),
                    resultResponse.total_score_estimated
                )
                binding.eikenAnnotation.text = getString(R.string.it_is_estimated_value_based_on_recent_year_eiken_examination_results)
                animations = listOf(animToeicScore, animRankGraph)
            }
            else {
                binding.scoreLabel.text = getString(R.string.avg_recommended_tar)
                // Counts the label from 0 to the estimated score, for example 0 to 650. No
                // duration is set, so ValueAnimator's default of 300 ms applies.
                val label = ValueAnimator.ofInt(0, resultResponse.total_score_estimated)
                label.addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    binding.leftMainLabel.text = value.toString()
                }
                binding.eikenAnnotation.visibility = View.GONE
                animations = listOf(label, animToeicScore, animRankGraph)

                val passRateLabelView = binding.passRateLabel
                passRateLabelView.text = getString(R.string.target_score_for_term, targetScore)
                passRateLabelView.textSize = 12f
                passRateLabelView.setTextColor(passRateLabelView.resources.getColor(R.color.text_black_32, null))
                // Removes the start margin when the layout params support margins. A non-margin
                // layout is left as it is.
                val lp = passRateLabelView.layoutParams
                (lp as? ViewGroup.MarginLayoutParams)?.marginStart = 0
            }
            val animSet = AnimatorSet()
            // The animations run one after another. For non-eiken results that is the label (300
            // ms), the score bars (800 ms) and the rank graph (800 ms).
            animSet.playSequentially(animations)
            animSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {}
                override fun onAnimationRepeat(p0: Animator?) {}
                override fun onAnimationEnd(p0: Animator?) {
                    // The end callback can arrive after the fragment has left the resumed state.
                    // In that case the detail graphs and bottom frame are shown on the next resume.
                    if (isDetached || !isResumed) {
                        pendingDetailResult = resultResponse
                        return
                    }
                    // Parts without reading data hide the consumed-time graph before the detail
                    // graphs are drawn.
                    binding.consumedTimeGraph.isVisible = resultResponse.is_reading_exist
                    val list = makeGraphItemsForAccuracyAndConsumedTime(resultResponse)
                    drawCorrectAnswerRateGraph(list)
                    drawConsumedTimeGraph(list)
                    lifecycleScope.launch {
                        binding.onboardingResultScoreBottomFrame.isVisible = true
                    }
                }
                override fun onAnimationCancel(p0: Animator?) {}
            })
            animSet.start()
        } else {
            // Without the animated section, the recommendation container and rank graph stay
            // hidden and the detail graphs appear without waiting.
            binding.recommendScoreContainer.isVisible = false
            binding.rankGraph.isVisible = false
            binding.consumedTimeGraph.isVisible = resultResponse.is_reading_exist
            val list = makeGraphItemsForAccuracyAndConsumedTime(resultResponse)
            drawCorrectAnswerRateGraph(list)
            drawConsumedTimeGraph(list)
        }
    }

    /**
     * Fades the accuracy container in over 500 ms, then totals the part scores. Parts typed READ
     * and all other parts are summed separately and then added together, and a null score or max
     * score counts as 0. Example: READ scores 30 and 20, another part 40, max scores 50, 40 and 60
     * give 90 of 150, shown as 60% and "(90 / 150)".
     */
    private fun drawCorrectAnswerRateGraph(data: List<DetailPartResultDB>) {
        val animCorrectAnswerRate = ValueAnimator.ofFloat(0f, 1f)
        animCorrectAnswerRate.duration = 500
        animCorrectAnswerRate.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
                binding.mockExamResultCorrectAnswerRateContainer.isVisible = true
            }
            override fun onAnimationRepeat(p0: Animator?) {}
            override fun onAnimationEnd(p0: Animator?) {}
            override fun onAnimationCancel(p0: Animator?) {}
        })
        animCorrectAnswerRate.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.mockExamResultCorrectAnswerRateContainer.alpha = value
        }
        animCorrectAnswerRate.start()
        val readListenList = data.filter { it.type == "READ" }
        val correctRead = readListenList.sumBy { (it.score ?: "0").toInt() }
        val correctListen = data.filter { it.type != "READ" }.sumBy { (it.score ?: "0").toInt() }
        val fullScore = data.sumBy { (it.maxScore ?: "0").toInt() }
        // A full score of zero shows 0% instead of dividing by zero.
        val correctAnswerRate = if (fullScore != 0) (correctRead + correctListen).toFloat() / fullScore * 100 else 0f
        binding.mockExamResultCorrectAnswerRate.text = "${correctAnswerRate.roundToInt()}%"

        binding.mockExamResultCorrectAnswerRateScore.text = "(${correctRead + correctListen} ${File.separator} $fullScore)"
        val correctAnswerRateGraphContainer = binding.mockExamResultCorrectAnswerRateGraph
        // The old graph is removed first, so drawing again from onResume or onAnimationEnd does
        // not stack graphs.
        correctAnswerRateGraphContainer.removeAllViews()
        correctAnswerRateGraphContainer.addView(
            GraphUtils.makeCorrectAnswerRateGraph(
                correctAnswerRateGraphContainer.context,
                data
            )
        )
    }

    /**
     * Fades the consumed-time area in over 500 ms and hosts a TestResultTimeFragment in it. Only
     * parts typed READ are passed, which are the parts that have timing data.
     */
    private fun drawConsumedTimeGraph(data: List<DetailPartResultDB>) {
        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.duration = 500
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
                binding.consumedTimeGraph.visibility = View.VISIBLE
            }
            override fun onAnimationRepeat(p0: Animator?) {}
            override fun onAnimationEnd(p0: Animator?) {}
            override fun onAnimationCancel(p0: Animator?) {}
        })
        anim.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.consumedTimeGraph.alpha = value
        }
        anim.start()

        val model = TestResultDB().apply {
            list = data.filter { it.type == "READ" }
        }
        val fragment = TestResultTimeFragment.newInstance(model)
        // replace swaps out any time fragment added by an earlier call. commit runs the
        // transaction asynchronously.
        childFragmentManager.beginTransaction().replace(binding.consumedTimeGraph.id, fragment).commit()
    }

    /**
     * Converts each part of the response into a DetailPartResultDB. A part is typed READ only when
     * both consumed_second and estimated_second are non-null; every other part gets an empty type
     * and is counted with the other parts in the accuracy totals. A missing estimate becomes 0.
     */
    private fun makeGraphItemsForAccuracyAndConsumedTime(res: MockExamResultResponse): List<DetailPartResultDB> {
        return res.part_info_list.map {
            DetailPartResultDB(
                type = if (it.consumed_second != null && it.estimated_second != null) "READ" else "",
                score = it.score.toString(),
                maxScore = it.full_score.toString(),
                timeTest = it.consumed_second.toString(),
                estimateTimePart = it.estimated_second ?: 0,
                titlePart = it.title
            )
        }
    }

    companion object {
        /**
         * Bundle keys for the arguments that newInstance writes.
         */
        const val INTENT_ID_TASK = "INTENT_ID_TASK"
        const val INTENT_ID_RECORD = "INTENT_ID_RECORD"
        const val INTENT_FROM_QUESTION = "INTENT_FROM_QUESTION"

        /**
         * Stores the task id, the record id (which may be null) and the from-question flag, which
         * defaults to false, in the fragment's arguments.
         */
        fun newInstance(idTask: String, idRecord: String?, isFromQuestion: Boolean = false) =
            OnBoardingResultScoreFragment().apply {
                arguments = Bundle().apply {
                    putString(INTENT_ID_TASK, idTask)
                    putString(INTENT_ID_RECORD, idRecord)
                    putBoolean(INTENT_FROM_QUESTION, isFromQuestion)
                }
            }
    }
}
