/*
 * Shows a mock exam entry screen with four parts: a description built from the activity-scoped
 * view model's menu, an image taken from its tab, a list of past records, and a start button. The
 * menu and tab LiveData are observed for the view's lifetime, and each menu emission rebuilds the
 * description views. Records live in the view model, so they are shown on view creation and again
 * when showHistoryRecords is called while a view exists. A tap on start posts a
 * PopupAmountSelection event to the default EventBus. After the first measured layout, wide
 * screens get extra margins and fixed widths.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam

import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMockExamEntryBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.BookMockExamTextResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.presentation.common.button.StatefulButton
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import java.io.Serializable
import androidx.core.content.ContextCompat

class MockExamEntryFragment : Fragment() {

    /**
     * Serializable so that newInstance can put it in the arguments Bundle and onCreate can read it
     * back.
     */
    data class Input(var hasAccount: Boolean) : Serializable {}

    companion object {
        private const val ARG_INPUT: String = "ARG_INPUT"

        fun newInstance(input: Input): MockExamEntryFragment {
            val fragment = MockExamEntryFragment()
            val args = Bundle()
            args.putSerializable(ARG_INPUT, input)
            fragment.arguments = args
            return fragment
        }
    }

    private var input: Input? = null

    private val viewModel: MockExamEntryViewModel by activityViewModels()

    /**
     * Inflated on first access and then kept for the fragment's whole lifetime, so every call to
     * onCreateView returns the same root view.
     */
    private val binding: FragmentMockExamEntryBinding by lazy {
        FragmentMockExamEntryBinding.inflate(layoutInflater)
    }

    /**
     * Returns four views in order: summary, note, warning and a notice naming the exam. An empty
     * mock_exam_list gives an empty list. The first entry supplies the minimum question count and
     * the minutes, and the last entry supplies the maximum. For example, entries of 50 and 200
     * questions read as 50 to 200.
     */
    private fun makeDescriptionTextView(menu: BookMockExamTextResponse): List<TextView> {
        val minExam =
            menu.mock_exam_list.firstOrNull() ?: return emptyList()
        val maxExam =
            menu.mock_exam_list.lastOrNull() ?: return emptyList()
        // One params object is copied from descriptionArticle with a 16dp top margin added, and
        // the second and fourth views share it.
        val margin =
            ViewGroup.MarginLayoutParams(binding.descriptionArticle.layoutParams).apply {
                topMargin = CommonUtils.convertDpToPixel(requireContext(), 16.0f)
            }
        return mutableListOf<TextView>().apply {
            TextView(requireContext()).apply {
                text = getString(
                    R.string.str_mock_exam_description,
                    menu.name_mock_exam,
                    minExam.amount_question,
                    maxExam.amount_question,
                    minExam.estimate_consume_minutes,
                )
            }
                .let(::add)
            TextView(requireContext()).apply {
                text = getString(
                    R.string.str_mock_exam_description_note,
                    menu.mock_exam_list.firstOrNull()?.amount_question,
                    menu.name_mock_exam,
                    if (viewModel.tab.value?.tab_type == TopTabType.eiken) "精緻な合格率"
                    else {
                        menu.error_score_text + "の精緻な予測スコア"
                    },
                )
            }
                .apply {
                    layoutParams = margin
                }
                .let(::add)
            TextView(requireContext())
                .apply {
                    text = getString(R.string.str_mock_exam_description_warning)
                    setTextColor(ContextCompat.getColor(context, R.color.negative))
                    textSize = 12f
                }
                .let(::add)
            TextView(requireContext())
                .apply {
                    text = getString(R.string.str_mock_exam_description_disposable, menu.name_mock_exam)
                }
                .apply {
                    layoutParams = margin
                }
                .let(::add)
        }
    }

    /**
     * Each call sets a new adapter over the current viewModel.records and makes the history label
     * visible.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setRecords() {
        binding.historyLabel.visibility = View.VISIBLE
        binding.histories.adapter = MockExamRecordAdapter(requireContext(), viewModel.records)
        binding.histories.adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments are absent, input stays null. If they are present, the cast throws when
            // the stored value is missing or is not an Input.
            input = it.getSerializable(ARG_INPUT) as Input
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EdgeToEdgeUtils.setupBottomEdge(binding.histories)
        binding.startButton.setText(getString(R.string.str_start_single_exam))

        viewModel.menu.observe(viewLifecycleOwner) { menu: BookMockExamTextResponse ->
            //description
            binding.descriptionArticle.removeAllViews()
            makeDescriptionTextView(menu).forEach {
                binding.descriptionArticle.addView(it)
            }
        }

        // The tab is assumed to be non-null. A null emission throws at the !! operator.
        viewModel.tab.observe(viewLifecycleOwner) { tab: UserTopTab? ->
            binding.descriptionImage.setImageResource(tab!!.entryImage)
        }

        binding.histories.layoutManager = LinearLayoutManager(context)
        // When there are no records the history label keeps its layout default, and no adapter is
        // set.
        if (!viewModel.records.isEmpty()) {
            setRecords()
        }

        // The fragment only announces the tap. Whatever subscribes to PopupAmountSelection decides
        // what happens next.
        binding.startButton.setOnClickListener() {
            EventBus.getDefault().post(PopupAmountSelection())
        }

        //wait for layout to be rendered
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout passes with zero size are ignored. The listener is removed on the first
                // measured pass, so the width adjustments below run once.
                if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                    // remove listener
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // The 730dp threshold is converted to pixels for the device. At a density of 2
                    // it is 1460px, and narrower views keep the layout as it is.
                    if(view.width >  CommonUtils.convertDpToPixel(view.context, 730F)) {

                        val margin = 30F
                        binding.description.layoutParams = (binding.description.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            setMargins(CommonUtils.convertDpToPixel(view.context, margin), CommonUtils.convertDpToPixel(view.context, margin), CommonUtils.convertDpToPixel(view.context, margin), CommonUtils.convertDpToPixel(view.context, margin))
                        }

                        binding.descriptionImage.layoutParams = binding.descriptionImage.layoutParams.apply {
                            width = CommonUtils.convertDpToPixel(view.context, 730F)
                        }

                        binding.buttonFrame.layoutParams = binding.buttonFrame.layoutParams.apply {
                            width = CommonUtils.convertDpToPixel(view.context, 730F)
                        }

                    }
                }
            }
        })
    }

    class PopupAmountSelection() {}

    /**
     * Records are stored first so that onViewCreated can still show them if the view does not
     * exist yet.
     */
    fun showHistoryRecords(records: List<TestRecordEntity>) {
        viewModel.records = records
        if (view != null) {
            setRecords()
        }
    }

    fun updateLoadingStatus(state: StatefulButton.State) {
        // Only ENABLED turns the button on. Every other state turns it off.
        binding.startButton.isEnabled = state == StatefulButton.State.ENABLED
    }
}
