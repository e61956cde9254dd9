/*
 * Shows the answered questions of an onboarding mock exam result, taken from the activity-scoped
 * OnBoardingResultViewModel. It observes two LiveData streams: resultContents fills the answer
 * list, and resultResponse decides whether sharing is offered and what is shared. User actions
 * leave the fragment as EventBus events for OnBoardingResultActivity: opening an item's
 * explanation, or moving on to the next step. A back-press callback pops this fragment's child
 * back stack, and it is enabled only between onResume and onPause.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingResultQuestionsBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.mockExam.result.MockExamShareHelper
import com.zalrarex.abceedanalytics.ui.share.ShareBottomSheetFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class OnBoardingResultQuestionsFragment: Hilt_OnBoardingResultQuestionsFragment() {
    companion object {
        fun newInstance(): OnBoardingResultQuestionsFragment {
            return OnBoardingResultQuestionsFragment()
        }
    }
    private val vm by activityViewModels<OnBoardingResultViewModel>()
    /**
     * Inflated once per fragment instance, so onCreateView returns the same root every time and
     * the views set up below stay attached.
     */
    private val binding by lazy { FragmentOnboardingResultQuestionsBinding.inflate(layoutInflater) }

    /**
     * Stays null until the first onViewCreated, and that null check makes the list setup run only
     * once per instance.
     */
    private var answerListAdapter: OnBoardingResultAnswerListViewAdapter? = null

    /**
     * The last list observed, kept so the item click listener can find the tapped item's index.
     */
    private var resultContents: List<ContentsStatusViewModel>? = null

    @Inject
    lateinit var presenter: OnBoardingResultPresenter

    private lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Does nothing while the adapter is still null; the list is still cached in resultContents.
     */
    private fun setData(list: List<ContentsStatusViewModel>) {
        answerListAdapter?.updateData(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press pops the child back stack while both the activity and child stacks have entries
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this, enabled = true) {
            val activityFragmentManager = activity?.supportFragmentManager
            // Returns without popping when the activity has no back stack entries, or when there
            // is no child entry to pop.
            if (activityFragmentManager == null || activityFragmentManager.backStackEntryCount <= 0) {
                return@addCallback
            }
            if (childFragmentManager.backStackEntryCount <= 0) {
                return@addCallback
            }
            childFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The callback is active while the fragment is started, so this toggle keeps it from
        // taking back presses while paused.
        backPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        backPressedCallback.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onboardingResultQuestionsNextBtn.setOnClickListener {
            // Disabled before reading the response, so repeated taps post at most one event. If no
            // response has arrived yet, the button stays disabled and nothing is posted.
            binding.onboardingResultQuestionsNextBtn.isEnabled = false
            val tabType = vm.resultResponse.value?.tab_type ?: return@setOnClickListener
            EventBus.getDefault().post(OnBoardingResultActivity.Event.ShowAfterQuestionList(tabType))
        }

        // distinctUntilChanged skips a list equal to the previous one, so identical data doesn't
        // refresh the adapter.
        vm.resultContents.distinctUntilChanged().observe(viewLifecycleOwner) {
            resultContents = it
            setData(it)
        }

        vm.resultResponse.observe(viewLifecycleOwner) { result ->
            val imageUrl = result.share_image_url
            if (imageUrl.isNullOrEmpty()) {
                binding.onboardingResultQuestionsShareBtn.visibility = View.GONE
            } else {
                binding.onboardingResultQuestionsShareBtn.visibility = View.VISIBLE
                // The listener is set again on every response, so it always shares the latest
                // result and image URL.
                binding.onboardingResultQuestionsShareBtn.setOnClickListener {
                    val ctx = requireContext()
                    val shareText = MockExamShareHelper.buildShareText(ctx, result)
                    ShareBottomSheetFragment
                        .newInstance(imageUrl, shareText)
                        .show(childFragmentManager, "share_bottom_sheet")
                }
            }
        }
        if (answerListAdapter == null) {
            answerListAdapter = OnBoardingResultAnswerListViewAdapter(
                emptyList(), true, false, true, false, false, null,
            )
            answerListAdapter?.let {
                // Finds the tapped item's index by matching uniqueId in the cached list, then
                // posts that index with the whole list. Each entry that shares the id posts its
                // own event.
                it.addItemClickListener { model, _ ->
                    resultContents?.let { contents ->
                        contents.forEachIndexed { index, contentsStatusViewModel ->
                            if (contentsStatusViewModel.uniqueId == model.uniqueId) {
                                EventBus.getDefault().post(OnBoardingResultActivity.Event.OnClickExplanationItem(index, contents))
                            }
                        }
                    }
                }
            }

            binding.mockExamResultQuestionsRecyclerView.adapter = answerListAdapter

            // Picks a rounded shape by position. With 3 items, position 0 gets top, 1 gets center
            // and 2 gets bottom; a single item gets unique.
            answerListAdapter?.getBackground = { positionCount: Int, positionNum: Int ->
                ResourcesCompat.getDrawable(
                    resources,
                    when {
                        positionCount == 1 -> R.drawable.bg_mock_exam_result_list_item_unique
                        positionNum == 0 -> R.drawable.bg_mock_exam_result_list_item_top
                        positionNum == positionCount - 1 -> R.drawable.bg_mock_exam_result_list_item_bottom
                        else -> R.drawable.bg_mock_exam_result_list_item_center
                    },
                    null
                )
            }
            binding.onboardingResultQuestionsBottomFrame.visibility = View.VISIBLE
            // Runs only when the adapter is first created, so the tutorial is marked done once per
            // fragment instance.
            presenter.setDoneTutorial()
        }

        // Posted so the wrapper has been laid out and has a real height; the list is then
        // constrained to that height less 32dp converted to pixels.
        binding.mockExamResultQuestionsRecyclerWrapper.post {
            val cs = ConstraintSet()
            cs.clone(binding.mockExamResultQuestionsRecyclerWrapper)
            cs.constrainHeight(
                binding.mockExamResultQuestionsRecyclerView.id,
                binding.mockExamResultQuestionsRecyclerWrapper.height - CommonUtils.convertDpToPixel(requireContext(), 32f).toInt()
            )
            cs.applyTo(binding.mockExamResultQuestionsRecyclerWrapper)
        }
    }
}
