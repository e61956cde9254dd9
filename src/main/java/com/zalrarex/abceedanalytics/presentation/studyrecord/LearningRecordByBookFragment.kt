/*
 * Shows one book's learning record as a header with a total, a change against the previous term
 * and a bar graph, in either minutes studied or questions answered depending on a boolean
 * argument. newInstance packs the book id, the mode and an optional period name into the
 * arguments, and onViewCreated reads them, fills a period spinner from RecordPeriodEnum and
 * registers LiveData observers before the first load. A load sends an action carrying the current
 * period and book id to the dispatcher. Results and errors come back through the view model, whose
 * store is injected here, and each observer redraws the header or shows a retry layout. The
 * spinner and lastSelectedPeriod share state: a selection triggers a reload only when it differs
 * from the stored period.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemLearningRecordHeaderWithGraphBinding
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningMinutesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.QuestionCountsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphData
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordStore
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LoadLearningCountAction
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LoadLearningTimeAction
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.LearningRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.Format
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Displays learning time or question count per book
 */
@AndroidEntryPoint
class LearningRecordByBookFragment : Hilt_LearningRecordByBookFragment() {

    @Inject
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var useCase: LearningRecordUseCase

    /**
     * Handed to the view model at the start of onViewCreated, before any observer below is
     * registered.
     */
    @Inject
    lateinit var store: LearningRecordStore

    private val viewModel: LearningRecordViewModel by viewModels()

    /**
     * Assigned from the arguments in onViewCreated; every path to loadData is set up after that
     * assignment.
     */
    private lateinit var bookId: String
    /**
     * Picks both the action sent in loadData and which observer stream will carry results.
     */
    private var isTimeRecord: Boolean = false
    /**
     * Period sent with every load and used for the comparison label; stays Period7D unless the
     * arguments name another.
     */
    private var lastSelectedPeriod: RecordPeriodEnum = RecordPeriodEnum.Period7D

    /**
     * Inflated on first access and kept, so onCreateView hands back the same root and later
     * methods reuse the same views.
     */
    val binding by lazy {
        ItemLearningRecordHeaderWithGraphBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inject store into ViewModel
        viewModel.injectLearningRecordStore(store)

        // Get arguments
        bookId = arguments?.getString(EXTRA_BOOK_ID) ?: return
        // Reached only when a book id was supplied; without one the method returns before any
        // listener, observer or load is set up.
        isTimeRecord = arguments?.getBoolean(EXTRA_IS_TIME_RECORD, false) ?: false

        // Apply initial period if provided
        val initialPeriod = arguments?.getString(EXTRA_SELECTED_PERIOD)

        // Setup period selector
        val context = requireContext()
        // Labels follow enum declaration order, so spinner position n matches
        // RecordPeriodEnum.values()[n], which the selection listener relies on.
        val dataList = RecordPeriodEnum.values().map { context.getString(it.showTextRes) }
        val periodAdapter = ArrayAdapter(context, R.layout.layout_book_record_spinner_item, dataList)
        periodAdapter.setDropDownViewResource(R.layout.layout_book_record_spinner_dropdown_item)
        binding.itemLearningRecordHeaderPeriod.adapter = periodAdapter

        binding.itemLearningRecordHeaderErrorLayout.errorRetryBtn.setOnClickListener {
            loadData()
        }

        // Starts in the loading state; a show method or showError replaces it once a result or an
        // error arrives.
        binding.itemLearningRecordHeaderErrorLayout.root.isVisible = false
        binding.itemLearningRecordHeaderLoadingGroup.isVisible = true

        val items = RecordPeriodEnum.values()

        // Set initial selection if provided
        if (initialPeriod != null) {
            // valueOf needs the exact constant name, as newInstance receives it; any other string
            // throws IllegalArgumentException.
            val initialPeriodEnum = RecordPeriodEnum.valueOf(initialPeriod)
            lastSelectedPeriod = initialPeriodEnum
            // Position is found by matching the localized label text against the adapter's list.
            val position = periodAdapter.getPosition(context.getString(initialPeriodEnum.showTextRes))
            // Selection is set and lastSelectedPeriod updated before the listener is attached, so
            // if the listener later reports this same position the comparison below sees no change
            // and no extra load is sent.
            binding.itemLearningRecordHeaderPeriod.setSelection(position)
        }

        binding.itemLearningRecordHeaderPeriod.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                val period = items[position]
                // For example, if the spinner reports Period7D while Period7D is stored, nothing
                // happens; picking any other period stores it and reloads.
                if (lastSelectedPeriod != period) {
                    lastSelectedPeriod = period
                    loadData()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing.
            }
        }

        // Observe learning time data
        viewModel.learningMinutes.observe(viewLifecycleOwner) {
            // Both data observers turn the response histories into bar data with the same static
            // helper before drawing.
            val data = LearningRecordViewModel.getGraphData(it.histories)
            showLearningTimeData(it, data)
        }

        // Time and count errors share one handler; the retry button then calls loadData again with
        // the current period.
        viewModel.learningTimeError.observe(viewLifecycleOwner) {
            showError()
        }

        viewModel.learningCountError.observe(viewLifecycleOwner) {
            showError()
        }

        // Observe learning count data
        viewModel.questionCounts.observe(viewLifecycleOwner) {
            val data = LearningRecordViewModel.getGraphData(it.histories)
            showQuestionCountData(it, data)
        }

        // Load initial data
        loadData()
    }

    /**
     * Sends exactly one action per call, built from the current mode, period and book id.
     */
    private fun loadData() {
        if (isTimeRecord) {
            LoadLearningTimeAction(lastSelectedPeriod, bookId).sendTo(dispatcher)
        } else {
            LoadLearningCountAction(lastSelectedPeriod, bookId).sendTo(dispatcher)
        }
    }

    /**
     * Only the loading views are hidden and the error layout shown; the graph and summary keep
     * whatever was last drawn.
     */
    private fun showError() {
        binding.itemLearningRecordHeaderLoadingGroup.isVisible = false
        binding.itemLearningRecordHeaderLoadingTargetTime.isVisible = false
        binding.itemLearningRecordHeaderErrorLayout.root.isVisible = true
    }

    private fun showLearningTimeData(
        apiResponse: LearningMinutesResponse,
        graphData: List<VerticalBarGraphData>,
    ) {
        val context = binding.root.context
        binding.itemLearningRecordHeaderPeriod.isVisible = true
        binding.itemLearningRecordHeaderLoadingGroup.isVisible = false
        binding.itemLearningRecordHeaderLoadingTargetTime.isVisible = false
        binding.itemLearningRecordHeaderErrorLayout.root.isVisible = false

        val dataUnitText = context.getString(R.string.word_minute)
        // US grouping is used regardless of device locale, so 1234 is shown as "1,234".
        val decimalFormat: Format = NumberFormat.getNumberInstance(Locale.US)

        // Show graph
        binding.itemLearningRecordHeaderGraph.isVisible = true
        binding.itemLearningRecordHeaderGraph.setup(graphData, dataUnitText)

        // Set summary data
        binding.itemLearningRecordHeaderTitle.setText(R.string.lr_by_book_learning_time_title)
        binding.itemLearningRecordHeaderLearningDataUnit.text = dataUnitText
        binding.itemLearningRecordHeaderLearningData.text = decimalFormat.format(apiResponse.learning_minutes)
        binding.itemLearningRecordHeaderComparingLabel.setText(lastSelectedPeriod.compareTextRes)
        // Comparison against a previous term is hidden for PeriodAll; label and value follow the
        // same test.
        binding.itemLearningRecordHeaderComparingLabel.isVisible = lastSelectedPeriod != RecordPeriodEnum.PeriodAll
        binding.itemLearningRecordHeaderComparingData.isVisible = lastSelectedPeriod != RecordPeriodEnum.PeriodAll

        // A missing previous-term value counts as 0, so the difference then equals the current
        // total.
        val diff = apiResponse.learning_minutes - (apiResponse.last_term_learning_minutes ?: 0)
        // Only positive differences get an explicit plus sign; negatives carry the formatter's
        // minus and zero stays "0". For example, 120 now and 90 before gives "+30", while 90 and
        // 120 gives "-30".
        binding.itemLearningRecordHeaderComparingData.text = if (diff > 0) {
            "+${decimalFormat.format(diff)}"
        } else {
            decimalFormat.format(diff)
        }

        // Set the per-book title
        binding.itemLearningRecordHeaderPerBookTitle.text = context.getString(R.string.lr_learning_time_per_book)
    }

    private fun showQuestionCountData(
        apiResponse: QuestionCountsResponse,
        graphData: List<VerticalBarGraphData>,
    ) {
        binding.itemLearningRecordHeaderPeriod.isVisible = true
        binding.itemLearningRecordHeaderLoadingGroup.isVisible = false
        binding.itemLearningRecordHeaderErrorLayout.root.isVisible = false

        val dataUnitText = binding.root.context.getString(R.string.lr_unit_question)

        val decimalFormat: Format = NumberFormat.getNumberInstance(Locale.US)

        // Show graph
        binding.itemLearningRecordHeaderGraph.isVisible = true
        binding.itemLearningRecordHeaderGraph.setup(graphData, dataUnitText)

        // Set summary data
        binding.itemLearningRecordHeaderTitle.setText(R.string.lr_by_book_learning_count_title)
        binding.itemLearningRecordHeaderLearningDataUnit.text = dataUnitText
        binding.itemLearningRecordHeaderLearningData.text =
            decimalFormat.format(apiResponse.learning_question_count)
        binding.itemLearningRecordHeaderComparingLabel.setText(lastSelectedPeriod.compareTextRes)
        binding.itemLearningRecordHeaderComparingLabel.isVisible = lastSelectedPeriod != RecordPeriodEnum.PeriodAll
        binding.itemLearningRecordHeaderComparingData.isVisible = lastSelectedPeriod != RecordPeriodEnum.PeriodAll

        // Same derivation as for minutes: 45 questions now against 50 before gives -5, shown
        // without a plus.
        val diff = apiResponse.learning_question_count - (apiResponse.last_term_learning_question_count ?: 0)
        binding.itemLearningRecordHeaderComparingData.text = if (diff > 0) {
            "+${decimalFormat.format(diff)}"
        } else {
            decimalFormat.format(diff)
        }

        // Set the per-book title
        binding.itemLearningRecordHeaderPerBookTitle.text = binding.root.context.getString(R.string.lr_learning_count_per_book)

        // Hide target section
        binding.itemLearningRecordHeaderTargetData.isVisible = false
        // Target label and value are hidden only on this count path; the time path leaves them as
        // they are.
        binding.itemLearningRecordHeaderTargetLabel.isVisible = false
    }

    companion object {
        const val EXTRA_BOOK_ID = "book_id"
        const val EXTRA_IS_TIME_RECORD = "is_time_record"
        const val EXTRA_SELECTED_PERIOD = "selected_period"

        /**
         * Builds the fragment with every value it reads in onViewCreated; selectedPeriod must be a
         * RecordPeriodEnum constant name or null.
         */
        fun newInstance(
            bookId: String,
            selectedPeriod: String?,
            isTimeRecord: Boolean = false,
        ): LearningRecordByBookFragment {
            return LearningRecordByBookFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_BOOK_ID, bookId)
                    putBoolean(EXTRA_IS_TIME_RECORD, isTimeRecord)
                    // A null period is stored as null, so onViewCreated skips the initial
                    // selection and keeps the Period7D default.
                    putString(EXTRA_SELECTED_PERIOD, selectedPeriod)
                }
            }
        }
    }
}
