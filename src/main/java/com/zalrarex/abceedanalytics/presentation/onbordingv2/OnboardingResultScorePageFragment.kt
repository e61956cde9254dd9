/*
 * Shows an onboarding page that steps through a list of sub-messages one button tap at a time, and
 * renders the user's estimated mock-exam result when a score sub-message comes up. onCreate asks
 * the injected presenter to load that result into the activity-scoped view model, using the task
 * and record ids from the arguments. onViewCreated reads the page item, wires the bottom button
 * and shows the first sub-item through updatePageContent. updatePageContent observes the result
 * paired with the target score and fills the bubble, labels and graph one way for eiken and
 * another way for every other tab type. After the last sub-item, the button disables itself and
 * hands the page to the attached listener.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingResultScoreMessageBinding
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultPresenter
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultViewModel
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingResultScorePageFragment : Hilt_OnboardingResultScorePageFragment() {
    // MARK: - Properties
    private val binding by lazy {
        // Inflated with the fragment's own layoutInflater on first access; onCreateView returns
        // its root.
        FragmentOnboardingResultScoreMessageBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Stays null unless the host context implements the listener, in which case a tap on the last
     * sub-item only disables the button.
     */
    private var pageListener: OnboardingProcessPageListener? = null

    @Inject
    lateinit var presenter: OnBoardingResultPresenter

    /**
     * Scoped to the activity, so the presenter's writes here are seen by every fragment sharing
     * that activity.
     */
    private val vm: OnBoardingResultViewModel by activityViewModels()

    companion object {
        private const val EXTRA_PAGE_DATA = "extra_page_data"
        private const val EXTRA_ID_TASK = "EXTRA_ID_TASK"
        private const val EXTRA_ID_RECORD = "EXTRA_ID_RECORD"
        // Formatted into the non-eiken bubble message and into the phrase passed alongside it.
        private const val ERROR_MARGIN = 6
        // Packs the serializable page item, the task id and the nullable record id into arguments,
        // which onCreate and onViewCreated read back.
        fun newInstance(
            pageItem: OnboardingProcessPageItem,
            idTask: String,
            idRecord: String?
        ): OnboardingResultScorePageFragment {
            val fragment = OnboardingResultScorePageFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_PAGE_DATA, pageItem)
            args.putString(EXTRA_ID_TASK, idTask)
            args.putString(EXTRA_ID_RECORD, idRecord)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Position in subItems of the sub-item on screen; starts at 0 and is advanced only by the
     * bottom button.
     */
    private var currentPageIndex = 0
    // MARK: - View Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnboardingProcessPageListener) {
            pageListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is requested only when a task id was passed; the record id may be null and is
        // forwarded as is.
        arguments?.getString(EXTRA_ID_TASK)?.let { taskId ->
            presenter.findMockExamResult(taskId, arguments?.getString(EXTRA_ID_RECORD), vm)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing or is not a MultipleMessageWithActionPageItem, the method
        // returns here and the button stays unwired.
        val pageItem = arguments?.getSerializableCompat(
            EXTRA_PAGE_DATA,
            OnboardingProcessPageItem.MultipleMessageWithActionPageItem::class.java
        ) ?: return

        binding.onboardingResultScoreMessageBottomBtn.setOnClickListener {
            // With three sub-items, taps move the index from 0 to 1 to 2; at index 2 the check 2 <
            // 2 fails and the next tap ends the page.
            if (currentPageIndex < pageItem.subItems.size - 1) {
                currentPageIndex++
                updatePageContent(pageItem.subItems[currentPageIndex])
            } else {
                // Disabled before onNext so that further taps cannot call onNext a second time.
                binding.onboardingResultScoreMessageBottomBtn.isEnabled = false
                pageListener?.onNext(pageItem)
            }
        }

        // With no sub-items nothing is shown, and the first tap goes straight to onNext because 0
        // < -1 is false.
        if (pageItem.subItems.isNotEmpty()) {
            updatePageContent(pageItem.subItems[currentPageIndex])
        }
    }

    private fun updatePageContent(item: OnboardingProcessPageItem) {
        // Sub-items of any other type leave the view unchanged.
        when (item) {
            is OnboardingProcessPageItem.TestResultCheerMessageWithActionPageItem -> {
                binding.onboardingResultScoreMessageToeicScoreGraphView
                    .updateGraphHeight(resources.getDimensionPixelSize(R.dimen.onboarding_result_score_message_toeic_score_graph_height))

                // The result and target score arrive as one pair; distinctUntilChanged drops a
                // pair equal to the previous one, so the bubble and fade do not replay for it.
                LiveDataTransformations.combineLatest(vm.resultResponse, vm.targetScore)
                    .distinctUntilChanged()
                    .observe(viewLifecycleOwner) { (result, targetScore) ->
                        if (result.tab_type == TopTabType.eiken) {
                            binding.onboardingResultScoreMessageMikeBubbleText.showTextWordByWord(
                                item.message
                            ) {
                                // Runs in the callback given to showTextWordByWord: the score
                                // container is made transparent, shown, then faded to full opacity
                                // over 300 ms.
                                binding.onboardingResultScoreMessageScoreContainer.alpha = 0f
                                binding.onboardingResultScoreMessageScoreContainer.visibility =
                                    View.VISIBLE
                                binding.onboardingResultScoreMessageScoreContainer.animate()
                                    .alpha(1f)
                                    .setDuration(300)
                                    .start()
                            }
                            binding.onboardingResultScoreMessageScoreLabel
                                .text = getString(R.string.onboarding_result_score_message_eiken_score_label)
                            // For eiken the main label shows the pass-rate rank rather than a
                            // number, and the secondary label formats the pass percentage with the
                            // estimated total.
                            binding.onboardingResultScoreMessageLeftMainLabel
                                .text = result.passRateRank()
                            binding.onboardingResultScoreMessagePassRateLabel
                                .text = this.resources.getString(
                                    R.string.onboarding_result_score_message_eiken_pass_rate_label,
                                    result.passRatePercent(),
                                    result.total_score_estimated
                                )
                            binding.onboardingResultScoreMessageEikenAnnotation
                                .text = getString(R.string.onboarding_result_score_message_eiken_annotation)
                        } else {
                            // item.message is used as a format string with ERROR_MARGIN; the list
                            // holds the error-margin phrase passed along with the message.
                            binding.onboardingResultScoreMessageMikeBubbleText.showTextWordByWord(
                                String.format(item.message, ERROR_MARGIN),
                                listOf(getString(R.string.error_margin, ERROR_MARGIN))
                            ) {
                                binding.onboardingResultScoreMessageScoreContainer.alpha = 0f
                                binding.onboardingResultScoreMessageScoreContainer.visibility =
                                    View.VISIBLE
                                binding.onboardingResultScoreMessageScoreContainer.animate()
                                    .alpha(1f)
                                    .setDuration(300)
                                    .start()
                            }
                            binding.onboardingResultScoreMessageScoreLabel.text =
                                getString(R.string.onboarding_result_score_message_toeic_score_label)
                            binding.onboardingResultScoreMessageLeftMainLabel.text =
                                result.total_score_estimated.toString()
                            binding.onboardingResultScoreMessagePassRateLabel.text =
                                getString(
                                    R.string.onboarding_result_score_message_toeic_pass_rate_label,
                                    targetScore
                                )

                            // The gray colour and zero start margin are set only on this branch,
                            // overriding the label's layout values.
                            binding.onboardingResultScoreMessagePassRateLabel.setTextColor(
                                resources.getColor(
                                    R.color.gray_section
                                )
                            )
                            (binding.onboardingResultScoreMessagePassRateLabel.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = 0
                            // The annotation is filled only on the eiken branch, so it is hidden
                            // here.
                            binding.onboardingResultScoreMessageEikenAnnotation.visibility =
                                View.GONE
                        }

                        // Runs for both branches, passing the graph view's current width with the
                        // listening and reading scores, rating and tab type.
                        binding.onboardingResultScoreMessageToeicScoreGraphView.setGraphData(
                            result.total_score_listening,
                            result.total_score_reading,
                            binding.onboardingResultScoreMessageToeicScoreGraphView.width,
                            result.rating_response,
                            result.tab_type
                        )
                    }
            }

            is OnboardingProcessPageItem.MessageWithActionPageItem -> {
                // Plain message sub-items only animate their text; no score data is observed.
                binding.onboardingResultScoreMessageMikeBubbleText.showTextWordByWord(
                    item.message
                )
            }

            else -> {}
        }
    }
}
