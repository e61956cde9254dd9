/*
 * Displays a book's acquisition rate as a proportional bar and a 7-day study time summary, and
 * forwards taps on either area to a host listener. A parent calls setData, which stores the info
 * and status. Once the fragment is started, setData draws the bar and loads the study time summary
 * through the presenter. The bar needs both that data and the measured base width, so drawGraph
 * runs from setData and from a one-shot layout callback, and returns until the data is present.
 * onResume reloads the study time summary without animation once data has been set.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.FragmentMybookDescriptionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus.ExamAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.extra.MyBookDescriptionInfo
import com.zalrarex.abceedanalytics.domain.model.graph.StudyTimeAnalyzeSummaryViewModel
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.utils.extension.fadeIn
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyBookDescriptionFragment : Hilt_MyBookDescriptionFragment() {

    companion object {
        fun newInstance(): MyBookDescriptionFragment = MyBookDescriptionFragment()
    }

    /**
     * Inflated lazily once per fragment instance, so every onCreateView call returns the same root
     * view.
     */
    private val binding by lazy {
        FragmentMybookDescriptionBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var mPresenter: MyBookDescriptionFragmentPresenter

    private var mListener: OnMyBookDescriptionFragmentInteractionListener? = null
    /**
     * Stays 0 until the layout callback reads the measured base width, so a bar drawn before that
     * gets width 0.
     */
    private var graphBaseWidth = 0
    /**
     * mInfo and mStatus are set only by setData; while either is null drawGraph returns early, and
     * onResume skips its reload while mInfo is null.
     */
    private var mInfo: MyBookDescriptionInfo? = null
    private var mStatus: ExamAcquireStatus? = null
    private var mStudyTimeSummary: StudyTimeAnalyzeSummaryViewModel? = null

    /**
     * Bar width is the acquired share of all questions applied to the base width: for example, 30
     * acquired, 10 to review and 60 unanswered give rate 0.3 and text "30", and with a 250 px
     * base, ceil(75.0) = 75 px.
     */
    private fun drawGraph() {
        val status = mStatus ?: return
        val info = mInfo ?: return
        val totalCount = (status.acquired + status.needReview + status.unAnswered)
        val rate = min(1.0, status.acquired.toDouble() / totalCount.toDouble())
        val width = min(graphBaseWidth, ceil(graphBaseWidth * rate).toInt())

        binding.acquireText.text = "${(rate * 100).toInt()}"
        binding.acquireText.fadeIn(400)
        binding.acquireUnitText.fadeIn(400)
        binding.acquireGraphGreen.fadeIn(400)
        // A zero rate sets the green bar GONE after its fade-in call.
        if (rate == 0.0)
            binding.acquireGraphGreen.visibility = View.GONE

        // Non-negative values get an explicit plus sign, so 5 shows "+5", 0 shows "+0" and -3
        // shows "-3".
        if (info.overPre >= 0) {
            binding.acquireOverPre.text = "+${info.overPre}"
        } else {
            binding.acquireOverPre.text = "${info.overPre}"
        }

        // Assigning the modified params back makes the view pick up the new width.
        val graphGreenLP = binding.acquireGraphGreen.layoutParams as FrameLayout.LayoutParams
        graphGreenLP.width = width
        binding.acquireGraphGreen.layoutParams = graphGreenLP
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Prefers a parent fragment that implements the listener, then the activity; if neither
        // does, taps are ignored.
        mListener = parentFragment as? OnMyBookDescriptionFragmentInteractionListener
            ?: activity as? OnMyBookDescriptionFragmentInteractionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Waits for a layout pass so the base bar has a real width; the callback then removes
        // itself and redraws using that width.
        binding.acquireGraphBase.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!isAdded) return
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                graphBaseWidth = binding.acquireGraphBase.width
                drawGraph()
            }
        })

        binding.acquireBaseView.setOnClickListener {
            if (this@MyBookDescriptionFragment.isAdded)
                // Always reports 0 as the latest acquired question.
                mListener?.onClickStudyAcquire(0)
        }

        binding.studyTimeArea.setOnClickListener {
            mListener?.onClickStudyTime()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the study time on each resume without animation; the presenter does the
        // loading on the IO dispatcher.
        lifecycleScope.launch {
            val info = mInfo
            if (info != null) {
                val studyTimeSummary = mPresenter.createAllDailyStudyTimesGraphDatas(
                    DateRangeType.RANGE_7D,
                    info.idBook,
                    false,
                    info.idTask,
                )
                updateStudyTime(studyTimeSummary)
            }
        }

    }

    /**
     * Returns without changes if the fragment is no longer added or is detached, because the
     * suspended load may finish after that point; only setData asks for animation.
     */
    private fun updateStudyTime(studyTimeSummary: StudyTimeAnalyzeSummaryViewModel, needAnimation: Boolean = false) {
        if (!this@MyBookDescriptionFragment.isAdded || this@MyBookDescriptionFragment.isDetached)
            return

        mStudyTimeSummary = studyTimeSummary
        // Divides the summary by 60 and truncates, so 125 shows 2.
        binding.timeText.text = "${(studyTimeSummary.study_time_summary / 60.0).toInt()}"
        if (needAnimation) {
            binding.timeText.fadeIn(400)
            binding.timeUnitText.fadeIn(400)
        }

        if (studyTimeSummary.over_pre < 0) {
            binding.timeOverPre.text = "${studyTimeSummary.over_pre}"
        } else {
            binding.timeOverPre.text = "+${studyTimeSummary.over_pre}"
        }

        val datas = ArrayList(studyTimeSummary.datas)
        datas.toTypedArray()

        // The graph receives a copy of the summary's list.
        binding.timeGraph.setGraphData(datas, false)
        if (needAnimation)
            binding.timeGraph.fadeIn(400)
    }

    fun setData(info: MyBookDescriptionInfo, status: ExamAcquireStatus, goalText: String? = null) {
        mInfo = info
        mStatus = status
        // Runs only once the lifecycle is at least STARTED, so data set earlier is still drawn
        // when the fragment starts.
        lifecycleScope.launchWhenStarted {
            drawGraph()
            binding.goalCountText.text = goalText
            binding.goalCountText.visibility = if (goalText != null) View.VISIBLE else View.GONE

            val studyTimeSummary = mPresenter.createAllDailyStudyTimesGraphDatas(
                DateRangeType.RANGE_7D,
                info.idBook,
                false,
                info.idTask,
            )
            updateStudyTime(studyTimeSummary, true)

            // The acquisition area is hidden when isOriginal is true and shown otherwise.
            if (info.isOriginal)
                binding.acquireBaseView.visibility = View.GONE
            else
                binding.acquireBaseView.visibility = View.VISIBLE
        }
    }

    /**
     * Implemented by the parent fragment or activity to react to taps on the two summary areas.
     */
    interface OnMyBookDescriptionFragmentInteractionListener {
        fun onClickStudyTime()
        fun onClickStudyAcquire(latest_acquired_question: Int)
    }
}
