/*
 * Shows the questions of a finished study session as a list, with result buttons below that hand
 * every action to the host activity. The trigger comes from setTrigger or, after recreation, from
 * the arguments Bundle. drawButtons then decides which buttons are visible and how the go-next
 * button is labelled. Click handlers send each action to the listener taken from the host in
 * onAttach, and onResume rebuilds the list adapter from the trigger. For recommend triggers, the
 * shared activity view model's userRating later reveals the bottom frame.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentStudyResultQuestionListBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat

class StudyResultQuestionsFragment : Fragment() {
    companion object {
        private const val ARG_NEXT_BTN_INVALIDATE = "arg_next_btn_invalidate"
        private const val ARG_IS_FROM_ONBOARDING = "ARG_IS_FROM_ONBOARDING"
        private const val ARG_TRIGGER = "arg_trigger"

        fun newInstance(
            trigger: StudyContentsBaseChildTrigger,
            invalidateNextBtn: Boolean = false,
            isFromOnboarding: Boolean = false
        ) = StudyResultQuestionsFragment().apply {
            // The trigger is also kept in the arguments Bundle, so a recreated fragment reads it
            // back in onViewCreated. While mTrigger is null, drawing and every click handler
            // return without doing anything.
            setTrigger(trigger)
            arguments = Bundle().apply {
                putSerializable(ARG_TRIGGER, trigger)
                putBoolean(ARG_NEXT_BTN_INVALIDATE, invalidateNextBtn)
                putBoolean(ARG_IS_FROM_ONBOARDING, isFromOnboarding)
            }
        }
    }

    /**
     * Inflated once for the fragment instance, so each onCreateView returns the same root view.
     */
    val binding: FragmentStudyResultQuestionListBinding by lazy {
        FragmentStudyResultQuestionListBinding.inflate(layoutInflater)
    }
    private val studyContentsVm: StudyContentsViewModel by activityViewModels()
    /**
     * Stays null when the host does not implement the interface, and then every listener call
     * below is skipped.
     */
    private var mListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mTrigger: StudyContentsBaseChildTrigger? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * Picks one of three layouts. Onboarding hides the back button and bottom frame and shows only
     * go-next-only. A quiz task hides the bottom frame. Any other trigger gets the full bottom
     * frame with centre buttons and a labelled go-next button.
     */
    private fun drawButtons(nextBtnInvalidate: Boolean, isFromOnboarding: Boolean) {
        val trigger = mTrigger ?: return

        if (isFromOnboarding) {
            binding.studyResultQuestionListBackBtn.visibility = View.GONE
            binding.studyResultQuestionListBottomFrame.visibility = View.GONE

            binding.studyResultQuestionListGoNextOnlyBtn.visibility = View.VISIBLE
            // Always passes true, so for a recommend trigger this button closes rather than going
            // on; for other triggers the flag is ignored.
            binding.studyResultQuestionListGoNextOnlyBtn.setOnClickListener {
                onClickRightButton(true)
            }
            return
        }

        if (trigger.isQuizTask) {
            binding.studyResultQuestionListBottomFrame.visibility = View.GONE
            return
        }
        // Recommend results start with the bottom frame hidden. The userRating observer in
        // onViewCreated makes it visible later, unless the trigger is a quiz task or onboarding.
        binding.studyResultQuestionListBottomFrame.visibility =
            if (trigger.isRecommend) View.GONE
            else View.VISIBLE
        binding.studyResultQuestionListBottomCenterConfirmTest.visibility = View.GONE
        binding.studyResultQuestionListBottomCenterAppReview.visibility = View.GONE

        // The next-content button wins over the review button, so at most one of the two centre
        // buttons is shown.
        val nextContents = mListener?.getNextContentIfExist()
        if (nextContents != null) {
            // 다음 콘텐츠 버튼
            binding.studyResultQuestionListBottomCenterConfirmTest.visibility = View.VISIBLE
            binding.studyResultQuestionListBottomCenterConfirmTest.text =
                nextContents.getDisplayText(requireContext())
        } else if (mListener?.isNeedReviewButton() == true) {
            // 앱 리뷰 버튼
            binding.studyResultQuestionListBottomCenterAppReview.visibility = View.VISIBLE
        }

        // The label follows the same decision tree as onClickRightButton. For example, a
        // non-recommend trigger with no next contents and no next chapter gets "close" here, and
        // the click calls onClickClose; change both places together.
        if (trigger.isRecommend) {
            if (nextBtnInvalidate) {
                binding.studyResultQuestionListGoNextBtn.text = context?.getString(R.string.common_close)
            } else {
                binding.studyResultQuestionListGoNextBtn.text = context?.getString(R.string.common_next)
            }
        } else {
            if (!trigger.isNextContentsExist) {
                if (mListener?.isGoNextChapterAvailable() == true) {
                    binding.studyResultQuestionListGoNextBtn.text = context?.getString(R.string.common_next)
                } else {
                    binding.studyResultQuestionListGoNextBtn.text = context?.getString(R.string.common_close)
                }
            } else {
                binding.studyResultQuestionListGoNextBtn.text = context?.getString(R.string.common_next)
            }
        }
    }

    private fun onClickCenterButton() {
        val trigger = mTrigger ?: return
        val mListener = mListener ?: return
        mListener.goNextContent(trigger.contents)
    }

    private fun onClickCenterReviewButton() {
        val mListener = mListener ?: return
        mListener.showReview()
    }

    private fun onClickLeftButton() {
        val trigger = mTrigger ?: return
        val mListener = mListener ?: return
        mListener.repeatOnce(trigger.contents)
    }

    /**
     * For recommend triggers the flag picks close over goNext. Otherwise isNextContentsExist, then
     * chapter availability, decide between goNext, onClickGoNextChapter and onClickClose.
     */
    private fun onClickRightButton(nextBtnInvalidate: Boolean) {
        val trigger = mTrigger ?: return

        if (trigger.isRecommend) {
            if (nextBtnInvalidate) {
                val mListener = mListener ?: return
                mListener.onClickClose()
            } else {
                val mListener = mListener ?: return
                mListener.goNext()
            }
        } else {
            if (!trigger.isNextContentsExist) {
                if (mListener?.isGoNextChapterAvailable() == true) {
                    val mListener = mListener ?: return
                    // Assumes contents is non-empty, since first() throws on an empty list.
                    mListener.onClickGoNextChapter(trigger.contents.first())
                } else {
                    val mListener = mListener ?: return
                    mListener.onClickClose()
                }
            } else {
                val mListener = mListener ?: return
                mListener.goNext()
            }
        }
    }

    private fun showQuestionList() {
        val trigger = mTrigger ?: return
        // Wider than the isRecommend used for the buttons: a task flagged as recommend in its task
        // info also counts, and this only affects the list adapter.
        val isRecommend =
            trigger.isRecommend || trigger.task?.task_info?.is_recommend_task == true

        binding.studyResultQuestionListRecyclerView.also { recyclerView ->
            val adapter = StudyResultAnswerListViewAdapter(
                trigger.contents,
                isRecommend,
                false,
                trigger.allow_show_answer,
                trigger.needWaitSpeakingGrading,
                trigger.needShowSpeakingProgress,
                trigger.audioRecognitionViewData,
                trigger.task?.task_info?.pronounce_threshold ?: 80,
                false, false,
            )
            // Passes the whole contents list with the tapped position, so explanations can open at
            // that item.
            adapter.addItemClickListener { _, position ->
                mListener?.goExplanations(trigger.contents, position)
            }
            recyclerView.adapter = adapter
            val decoration =
                StudyResultDividerItemDecoration(recyclerView.context)
            // Without this guard each resume would add another divider, since onResume calls this
            // method again.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(decoration)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the hosting activity's context is checked; a parent fragment implementing the
        // interface is not picked up.
        if (context is OnStudyContentsBaseChildFragmentInteractionListener) {
            mListener = context
        }
    }

    override fun onResume() {
        super.onResume()
        // The adapter is set again each time the fragment resumes; the divider decoration is added once.
        showQuestionList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or keys read as false for both flags.
        val nextBtnInvalidate = arguments?.getBoolean(ARG_NEXT_BTN_INVALIDATE) ?: false
        val isFromOnboarding = arguments?.getBoolean(ARG_IS_FROM_ONBOARDING, false) ?: false
        // A trigger set through setTrigger takes precedence; the Bundle copy is read only when
        // mTrigger is still null, such as after recreation.
        mTrigger = mTrigger ?: arguments?.getSerializableCompat(ARG_TRIGGER, StudyContentsBaseChildTrigger::class.java)

        // Closes directly without checking the trigger, unlike the other handlers.
        binding.studyResultQuestionListBackBtn.setOnClickListener {
            mListener?.onClickClose()
        }
        binding.studyResultQuestionListTryAgainBtn.setOnClickListener { onClickLeftButton() }
        binding.studyResultQuestionListGoNextBtn.setOnClickListener { onClickRightButton(nextBtnInvalidate) }
        binding.studyResultQuestionListBottomCenterConfirmTest.setOnClickListener { onClickCenterButton() }
        binding.studyResultQuestionListBottomCenterAppReview.setOnClickListener { onClickCenterReviewButton() }

        // Runs after the trigger is restored and after the click listeners are set, so the
        // onboarding branch can replace the go-next-only listener.
        drawButtons(nextBtnInvalidate, isFromOnboarding)

        // Runs on each userRating emission, but it only ever makes the frame visible and never
        // hides it again.
        studyContentsVm.userRating.observe(viewLifecycleOwner) {
            val trigger = mTrigger ?: return@observe
            if (trigger.isRecommend && !trigger.isQuizTask && !isFromOnboarding) {
                binding.studyResultQuestionListBottomFrame.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Calling this after onViewCreated does not redraw the buttons; only the list picks up the new
     * trigger, on the next onResume.
     */
    fun setTrigger(trigger: StudyContentsBaseChildTrigger) {
        this.mTrigger = trigger
    }
}
