/*
 * Runs a series of sort-choice study questions one at a time inside a host activity. The host
 * attaches as the listener and passes a trigger with the content list and a starting index through
 * setTrigger. Drawing starts once both the trigger and the view exist, whichever arrives second.
 * Each answer from SortChoiceView comes back through showResult, which times it, grades it,
 * reports the status to the host and advances mFocusedIndex. showNextContent then asks the shared
 * view model whether a confirm test is running, and either pulls a confirm item from the host or
 * draws the item at the index, handing the list to goResult once the index runs past the end.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.sortchoice

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentSortChoiceBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.common.HeaderButtonType
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.DrawContentChoiceHelper
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.LifecycleResumingStopWatch
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.utils.LogUtils

class SortChoiceFragment : Fragment(),
    IContentsStudyChildView,
    SortChoiceView.SortChoicesViewInteractionListener {

    private var mExplanationListener: OnExplanationChildViewInteractionListener? = null
    private var mListener : OnStudyContentsBaseChildFragmentInteractionListener? = null
    /**
     * Inflated lazily and kept for the fragment instance, so every onCreateView call returns the
     * same root view.
     */
    private val binding: FragmentSortChoiceBinding by lazy { FragmentSortChoiceBinding.inflate(layoutInflater) }
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()
    private var mBaseTrigger: StudyContentsBaseChildTrigger? = null
    /**
     * Lets setTrigger know whether it can reload right away or must leave that to onViewCreated.
     */
    private var mViewHasCreated = false
    private var mFocusedIndex = 0
    /**
     * True during the 800 ms result display, so showResult drops any answer given in that window.
     */
    private var mIsLocked = false
    private lateinit var resumingStopWatch: LifecycleResumingStopWatch

    companion object {
        fun newInstance(): SortChoiceFragment {
            return SortChoiceFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both listeners are optional, and calls through a listener the host does not implement
        // are skipped.
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mListener = context
        }
        if (context is OnExplanationChildViewInteractionListener) {
            mExplanationListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogUtils.TAG(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must exist before any answer reaches showResult, which reads and resets it.
        resumingStopWatch = LifecycleResumingStopWatch(viewLifecycleOwner)

        // Covers a trigger set before the view existed.
        mBaseTrigger?.let {
            reloadByTrigger(it)
        }
        mViewHasCreated = true
    }

    private fun drawContent(
        content: ContentsStatusViewModel,
    ) {
        binding.headerLabel.text = "Q.${content.num_question}\n${content.detail.header_text}"
        binding.mainLabel.text = content.detail.paragraph
        activity?.let {
            binding.sortChoiceView.apply {
                // With no trigger, the view is told that answers may be shown.
                drawContent(content = content, listener = this@SortChoiceFragment, activity = it, allow_show_answer = mBaseTrigger?.allow_show_answer?: true)
            }
        }
        // Hides the correct or wrong icon left from the previous answer.
        binding.ivCenterResult.visibility = View.GONE
    }

    private fun getNowContent(): ContentsStatusViewModel? {
        // Returns null when there is no trigger or the index is past the end; handleConfirmResult
        // takes that null as the end of the list.
        return mBaseTrigger?.contents?.getOrNull(mFocusedIndex)
    }

    private fun moveNext(status: AcquiredStatusType) {
        getNowContent()?.let {
            mListener?.updateContentsStatusAndHistory(it, status = status, isUnEasy = false, isStudy = true)
        }
        // Advances even when there was no current item.
        mFocusedIndex++
        showNextContent()
    }

    override fun showResult(answer: String) {
        if (mIsLocked) return
        mBaseTrigger?.let { trigger->
            getNowContent()?.updateConsumeTime(resumingStopWatch.getConsumedSec())
        }
        resumingStopWatch.reset()
        getNowContent()?.let {
            it.inputted_answer = answer
            // The cast throws if the wrapped value is not a Boolean.
            val correct = it.isFreeAnswerCorrect().value as Boolean
            // A correct answer keeps ACQUIRED. A wrong one becomes NEED_REVIEW, and that status is
            // passed to moveNext.
            var status = AcquiredStatusType.ACQUIRED

            // The icon and sounds appear only when the trigger allows showing answers. A missing
            // trigger counts as not allowed here, so the answer advances at once.
            val show = mBaseTrigger?.allow_show_answer?: false
            if (correct) {
                binding.ivCenterResult.setImageResource(R.drawable.probleview_icon_good)
                if (show) {
                    if (mBaseTrigger?.testSetting?.soundPlayable == true) {
                        mListener?.playEffect(R.raw.effect2)
                    }
                }
            } else {
                binding.ivCenterResult.setImageResource(R.drawable.probleview_icon_bad)
                status = AcquiredStatusType.NEED_REVIEW
                if (show) {
                    if (mBaseTrigger?.testSetting?.soundPlayable == true) {
                        mListener?.playEffect(R.raw.effect7)
                    }
                }
            }

            if (show) {
                binding.ivCenterResult.visibility = View.VISIBLE
                mIsLocked = true
                // Keep the result icon visible briefly before moving on
                Handler().postDelayed({
                    moveNext(status = status)
                    // Unlocks only after the next item has been requested, so an answer cannot
                    // grade the old item twice.
                    mIsLocked = false
                }, 800)
            } else {
                moveNext(status = status)
            }
        }
    }

    override fun playSortChoicesEffect(effectFileId: Int) {
        mListener?.playEffect(effectFileId)
    }

    override fun hideOrShowHeader(): Boolean {
        // Only the header is toggled; the helper's result is returned as is.
        return DrawContentChoiceHelper.hideOrShowHeaderAndFooter(header = binding.sortChoiceHeader, footer = null)
    }

    override fun reloadMemo() {
    }

    override fun reloadSetting(testSetting: ContentsTestSetting) {
        // The new setting applies to sound choices for later answers.
        mBaseTrigger?.testSetting = testSetting
    }

    fun setTrigger(trigger: StudyContentsBaseChildTrigger) {
        mBaseTrigger = trigger
        if (mViewHasCreated) {
            reloadByTrigger(trigger)
        }
    }

    private fun reloadByTrigger(trigger: StudyContentsBaseChildTrigger) {
        // Adds a close button to the header that forwards the tap to the host.
        binding.sortChoiceHeader.addButton(HeaderButtonType.CLOSE) {
            mListener?.onClickClose()
        }
        // Restarts at the trigger's index, for example 3 to resume on the fourth item.
        mFocusedIndex = trigger.focusedIndex
        showNextContent()
    }

    private fun showNextContent() {
        // Reads the confirm-test flag once, scoped to the view's lifecycle, and drawing waits for
        // that value.
        observeOnce(studyContentsVm.isConfirmTest(), viewLifecycleOwner) {
            handleConfirmResult(it as Boolean)
        }
    }

    private fun handleConfirmResult(confirmTest: Boolean) {
        if (confirmTest) {
            // A null from the host means no confirm items are left for this type, so the host
            // moves on to the next type.
            mListener?.getNextConfirmContent(true)?.let {
                // The list is replaced by the single item and the index reset to 0, so
                // getNowContent returns that item for grading.
                mFocusedIndex = 0
                mBaseTrigger?.contents = listOf(it)
                drawContent(it)
            }?: kotlin.run {
                mListener?.moveToNextConfirmTestType()
            }
        } else {
            getNowContent()?.let {
                drawContent(it)
            }?:kotlin.run {
                // Past the end of the list, the whole list goes to the host for the result screen.
                mBaseTrigger?.let {
                    mListener?.goResult(it.contents)
                }
            }
        }
    }

}
