/*
 * Shows the end-of-study result screen: a donut chart scales in and counts up to the score, then
 * an evaluation text appears, followed by confetti with a sound for the top levels, and a rate
 * result view. Everything is driven by the trigger passed to setTrigger. reloadByTrigger picks a
 * layout with or without a graph and defers drawing to a one-shot lifecycle observer. The next
 * button is forwarded to the host activity when it implements the listener interface.
 * drawRateResultGraph and drawRateResultFail feed rating data into the RateResultView that the
 * chosen layout provides, so they depend on reloadByTrigger having found that view first.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentStudyResultEvaluateBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.common.graph.CountUpDonutChart
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.result.rate.RateResultView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class StudyResultEvaluateFragment : Fragment(), IStudyResultView {

    companion object{
        fun newInstance() = StudyResultEvaluateFragment()
    }

    private var mListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    /**
     * Null until setTrigger is called; every drawing path and the next button return early while
     * it is null.
     */
    private var mTrigger: StudyContentsBaseChildTrigger? = null
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()
    override val trigger: StudyContentsBaseChildTrigger?
        get() = mTrigger

    /**
     * If the view already exists the screen is redrawn at once; otherwise onViewCreated draws it
     * later.
     */
    override fun setTrigger(trigger: StudyContentsBaseChildTrigger) {
        mTrigger = trigger
        if(mViewHasCreated) { reloadByTrigger() }
    }

    private var mExplanationListener: OnExplanationChildViewInteractionListener? = null
    /**
     * Set only after the first reloadByTrigger in onViewCreated, so a trigger set before the view
     * exists is drawn exactly once.
     */
    private var mViewHasCreated = false

    /**
     * Inflated on first access and kept, so onCreateView returns the same root every time it is
     * called.
     */
    private val binding by lazy {
        FragmentStudyResultEvaluateBinding.inflate(layoutInflater)
    }

    // region lifeCycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host may implement both, one or neither interface; a listener it lacks stays null
        // and its calls are skipped.
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mListener = context
        }
        if (context is OnExplanationChildViewInteractionListener) {
            mExplanationListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Holds the donut scale-in set while it runs; it is cleared on end or cancel, and onDetach
     * cancels whatever is still held.
     */
    private var runningAnimator : AnimatorSet? = null

    override fun onDetach() {
        super.onDetach()
        runningAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.fragmentStudyResultEvaluateButtonNext.setOnClickListener {
            onClickNextButton()
        }
        // Must run before the flag is set, so that a setTrigger arriving during this call does not
        // also trigger a reload.
        reloadByTrigger()
        mViewHasCreated = true
    }

    override fun invalidateNextButton() {
        // nothing
    }

    private fun onClickNextButton() {
        val trigger = mTrigger ?: return
        mListener?.resultToNext(trigger)
    }

    private fun playConfettiSe(){
        // Runs on the Default dispatcher in a new scope that is not tied to the fragment. Sound is
        // skipped only when soundPlayable is explicitly false, so a missing setting still plays.
        // Volume maps linearly: the default 50 gives 0.1 and 100 gives 0.2. The player releases
        // itself on completion or on error.
        CoroutineScope(context = SupervisorJob() + Dispatchers.Default).launch {
            val context = context ?: return@launch
            if(studyContentsVm.testSetting.value?.soundPlayable == false) return@launch
            val volume = studyContentsVm.testSetting.value?.soundEffectVolume ?: 50
            val mediaPlayer = MediaPlayer.create(context, R.raw.application_confetti_se)
            mediaPlayer?.setVolume(0.002f * volume,  0.002f * volume )
            mediaPlayer.setOnCompletionListener {
                it.release()
            }
            mediaPlayer.setOnErrorListener { mp, _, _ ->
                mp.release()
                true
            }

            mediaPlayer.start()
        }
    }

    /**
     * Inflated stub views are cached because a stub can be inflated only once, and later reloads
     * reuse the view already in the layout.
     */
    private var withGraphView: View? = null
    private var withoutGraphView: View? = null

    private fun reloadByTrigger() {
        // The observer receives onCreate as soon as the lifecycle is at least CREATED, including
        // when it already is. It removes itself so each reload draws once.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                val trigger = mTrigger ?: return

                // When answers may not be shown, only the submitted icon and text appear and no
                // chart is drawn.
                if(!trigger.allow_show_answer){
                    binding.fragmentStudyResultCheckIcon.visibility = View.VISIBLE
                    binding.fragmentStudyResultSubmittedText.visibility = View.VISIBLE
                    return
                }

                // The type decides first, then any of these cases forces no graph: a task that is
                // not a recommended task, a quiz task, an invalid Unlimited state, or result-only
                // mode.
                var needGraph : Boolean = trigger.type.needUpdateRate(trigger.isRecommend, trigger.contents, trigger.has_done_confirm_test, trigger.task?.task_info?.is_recommend_task ?: false)
                if(trigger.task != null && trigger.task?.task_info?.is_recommend_task != true) {
                    needGraph = false
                }

                // クイズタスクは結果欄に表示を行わない
                if(trigger.isQuizTask){
                    needGraph = false
                }

                // ---------------------------------------------------------------------------------- Unlimited禁止用
                if(!trigger.isUnlimitedValid || trigger.isResultOnly){
                    needGraph = false
                }
                // ---------------------------------------------------------------------------------- Unlimited禁止用


                val resultContainerView = if(needGraph){
                    withGraphView ?: binding.layoutStudyResultEvaluateWithGraph.inflate().also { withGraphView = it }
                }else{
                    withoutGraphView ?: binding.layoutStudyResultEvaluateWithoutGraph.inflate().also { withoutGraphView = it }
                }

                val donutChart = resultContainerView.findViewById<CountUpDonutChart>(R.id.result_donut_chart)
                // Stays null in a layout without this id, and later calls that use it are then
                // skipped.
                rateResultGraph = resultContainerView.findViewById(R.id.rateResultGraph)

                // Posting waits until the chart has been laid out, because the scale animation
                // takes its pivot from the chart's width and height.
                donutChart.post {
                    startDonutChartScaleAnimation(donutChart) {
                        updateDonutData(resultContainerView, donutChart, trigger, needGraph)
                    }
                }
            }

        })
    }

    private fun updateDonutData(
        resultContainerView: View,
        donutChart: CountUpDonutChart,
        trigger: StudyContentsBaseChildTrigger,
        needGraph: Boolean
    ) {
        val context = context ?: return
        // Assigned in both branches below, before the finish callback can read it.
        lateinit var evaluateLevel: StudyEvaluateLevel
        val achievementText = resultContainerView.findViewById<TextView>(R.id.result_achievement)
        val confettiView = resultContainerView.findViewById<AppCompatImageView>(R.id.confetti_view)

        if(!trigger.allow_show_answer){
            donutChart.visibility = View.GONE
        }

        donutChart.setDonutChartThickness(24f).setFont(
                resources.getDimension(R.dimen.contents_study_question_body_text),
                Typeface.DEFAULT_BOLD,
                ContextCompat.getColor(
                        context,
                        R.color.gray02
        ))
                .needAnimation(true)

        /**
         * 発音テストの場合は数字に％を表示させる形とする
         */
        if(trigger.type == ContentsTestType.PRONOUNCE || (trigger.type == ContentsTestType.PhraseComposition && trigger.contents.first().pronounceResult != null)) {
            val accuracyList = trigger.contents.mapNotNull { content ->
                content.pronounceResult?.accuracy?.toFloat()
            }

            val percentage = ((accuracyList.sum() / trigger.contents.size ) * (100.0).toFloat())
            evaluateLevel = StudyEvaluateLevel.getEvaluateLevelByPercentage(percentage)
            donutChart.setPiece(
                    percentage.toInt(),
                    null,
                    DonutChart.DonutChartPiece(percentage, ContextCompat.getColor(context, evaluateLevel.colorId), ContextCompat.getColor(context, evaluateLevel.colorId))
            )

        } else {
            // Only latest_is_correct == 1 counts as correct. For example, 7 correct out of 10
            // gives 70f, and the chart shows 7 of 10.
            val correctList = trigger.contents.filter { it.latest_is_correct == 1 }
            val pieceCount = correctList.size
            val percentage = (pieceCount*100.0).toFloat()/trigger.contents.size.toFloat()
            evaluateLevel = StudyEvaluateLevel.getEvaluateLevelByPercentage(percentage)
            donutChart.setPiece(
                    pieceCount,
                    trigger.contents.size,
                    DonutChart.DonutChartPiece(percentage, ContextCompat.getColor(context, evaluateLevel.colorId), ContextCompat.getColor(context, evaluateLevel.colorId))
            )
        }

        donutChart.setAnimationCallback(object : CountUpDonutChart.OnAnimationCallback {
            override fun onStart() {
            }

            override fun onFinish() {
                // The count-up can finish after the fragment is removed; no views are touched in
                // that case.
                if (!isAdded || isDetached) {
                    return
                }//fragment not attached

                // Top levels reveal the rate graph only after the confetti ends, while other
                // levels show it right away.
                if(evaluateLevel == StudyEvaluateLevel.Fantastic || evaluateLevel == StudyEvaluateLevel.GoodJob) {
                        startConfettiAnimation(confettiView)
                } else {
                    rateResultGraph?.visibility = View.VISIBLE
                }
                achievementText.text = donutChart.resources.getString(evaluateLevel.evaluateTextId)
            }

        }).draw()
    }

    // endregion

    // region UI描画処理
    private var rateResultGraph: RateResultView? = null

    /**
     * Only stores the data on the current trigger and does not redraw; nothing happens while no
     * trigger is set.
     */
    override fun setRecognitionResult(vm: AudioRecognitionViewData) {
        trigger?.let {
            it.audioRecognitionViewData = vm
            it.needShowSpeakingProgress = false
        }
    }

    override fun drawRateResultFail(listener: RateResultView.RateResultViewListener) {
        rateResultGraph?.drawFailView(listener)
    }

    private fun startConfettiAnimation(confettiView: ImageView) {
        val context = this.context ?: return
        val confettiAnimator: Animator = AnimatorInflater.loadAnimator(context, R.animator.confetti_view_animator)
        confettiAnimator.setTarget(confettiView)
        confettiAnimator.interpolator = AccelerateDecelerateInterpolator()
        // Start shows the confetti and plays the sound; end reveals the rate graph, matching the
        // non-confetti path.
        confettiAnimator?.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                confettiView.visibility = View.VISIBLE
                playConfettiSe()
            }
            override fun onAnimationEnd(animation: Animator) {
                rateResultGraph?.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        confettiAnimator?.start()
    }

    override fun drawRateResultGraph(userRating: UserRating, res: UserRatingResponse, rating_list: List<UserRating>, listener: RateResultView.RateResultViewListener, needAnimation: Boolean, accountInfo: AccountInfo?){
        // Deferred until the lifecycle reaches CREATED. setData is skipped while rateResultGraph
        // is still null, which holds until reloadByTrigger's observer has looked it up.
        lifecycle.addObserver(object: DefaultLifecycleObserver{
            override fun onCreate(owner: LifecycleOwner) {
                val trigger = mTrigger ?: return
                rateResultGraph?.setData(userRating, res, rating_list,true, needAnimation, listener, accountInfo, trigger.type)
                lifecycle.removeObserver(this)
            }
        })
    }

    private fun startDonutChartScaleAnimation(resultDonutChart: DonutChart, onFinished: () -> Unit) {
        // The pivot is set to the centre so the chart grows from its middle; this needs a laid-out
        // size.
        resultDonutChart.pivotX = resultDonutChart.width / 2f
        resultDonutChart.pivotY = resultDonutChart.height / 2f

        val duration = 500L

        // Both axes run together from 0 to full size over 500 ms and slow down near the end.
        val animatorSet = AnimatorSet().apply {
            val scaleUpX = ObjectAnimator.ofFloat(resultDonutChart, View.SCALE_X, 0f, 1f)
            val scaleUpY = ObjectAnimator.ofFloat(resultDonutChart, View.SCALE_Y, 0f, 1f)
            playTogether(scaleUpX, scaleUpY)
            this.duration = duration
            this.interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // This starts the count-up drawing of the score.
                    onFinished()
                    runningAnimator = null
                }

                override fun onAnimationStart(animation: Animator) {
                    resultDonutChart.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                    runningAnimator = null
                }
            })
        }
        animatorSet.start()
        runningAnimator = animatorSet
    }
    // endregion
}
