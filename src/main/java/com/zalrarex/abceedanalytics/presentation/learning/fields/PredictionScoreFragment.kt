/*
 * Renders a predicted-score analytics screen (summary score bars, category tabs, rank and accuracy
 * graphs, a score history line graph and a list of past test records) from LiveData exposed by a
 * PredictionScoreViewModel built over the injected store. User actions are handed to the injected
 * presenter instead: loading on resume, category tab changes, date range changes and record taps.
 * All view updates are made from the LiveData observers registered in onViewCreated. The tab
 * change listener is attached only after the tabs are built and the "all" tab is checked, so
 * building the tabs the first time does not call changeCategory. A record tap shows a loading
 * dialog that stays up until the record detail event arrives.
 */
package com.zalrarex.abceedanalytics.presentation.learning.fields

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentPredictionScoreBinding
import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.ScoreByCategory
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.model.learning.fields.CategoryRankData
import com.zalrarex.abceedanalytics.domain.model.learning.fields.CurrentScoreData
import com.zalrarex.abceedanalytics.domain.usecase.learning.fields.PredictionScoreStore
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailRecyclerViewAdapter
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.learning.fields.view.PredictionScoreLineGraphWithHeader
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import com.zalrarex.abceedanalytics.utils.extension.fadeIn
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the presenter and store through the generated Hilt_PredictionScoreFragment
 * superclass, so both lateinit fields are set before the view model or any observer first uses
 * them.
 */
@AndroidEntryPoint
class PredictionScoreFragment : Hilt_PredictionScoreFragment() {

    companion object {
        /**
         * Takes no arguments and sets no bundle; everything shown is loaded later through the
         * presenter.
         */
        fun newInstance(): PredictionScoreFragment {
            val fragment = PredictionScoreFragment()
            return fragment
        }
    }

    /**
     * Set when a history record is tapped and dismissed by the recordDetailEvent observer; stays
     * null until the first tap.
     */
    private var loadingIndicator: Dialog? = null
    /**
     * Inflated once per fragment instance with the fragment's own layoutInflater, and onCreateView
     * hands back this same root every time it is called.
     */
    val binding: FragmentPredictionScoreBinding by lazy {
        FragmentPredictionScoreBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var presenter: PredictionScorePresenter
    @Inject
    lateinit var store: PredictionScoreStore
    /**
     * Receives every suggestType value the view model emits; while it is null those values are
     * dropped.
     */
    internal var suggestChangeLister: SuggestChangeListener? = null

    /**
     * The factory wraps a view model built with the injected store, so the first access must come
     * after injection; its first use is in onViewCreated.
     */
    private val vm: PredictionScoreViewModel by viewModels { ViewModelUtils.createFactory(PredictionScoreViewModel(store)) }
    /**
     * Lazy because it needs requireContext(); it is first touched from updateTestRecordList, which
     * runs from a view observer while the fragment is attached.
     */
    private val historyAdapter by lazy {
        BookDetailRecyclerViewAdapter(requireContext())
    }
    private val subCategoryAdapter by lazy {
        PredictionScoreCategoryCellAdapter()
    }

    fun setSuggestChangeLister(listener: SuggestChangeListener) {
        suggestChangeLister = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * Reloads on every resume, so coming back from the study activity started in gotoRecord
     * fetches fresh data.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentPredictionScoreCategoryRv.adapter = subCategoryAdapter
        // The progress bar is swapped for the content layout only once the tab list arrives, so
        // the screen stays in its loading state until then.
        vm.tabsData.observe(viewLifecycleOwner, Observer {
            setTab(it)
            binding.fragmentPredictionScoreLoadingProgressBar.visibility = View.GONE
            binding.fragmentPredictionScoreContentLayout.visibility = View.VISIBLE
        })
        vm.testRecordList.observe(viewLifecycleOwner, Observer {
            updateTestRecordList(it)
        })
        vm.recordDetailEvent.observe(viewLifecycleOwner, Observer {
            // Goes ahead only when checkAndMarkHandle returns false, so one event is acted on once
            // even if it is delivered again to a new observer; the dialog is dismissed in every
            // case that goes ahead.
            if (!it.checkAndMarkHandle()) {
                this.loadingIndicator?.dismiss()
                val record = it.record
                val question = it.question
                // An error takes priority over any data; if there is no error but the record or
                // the question is null, nothing happens beyond dismissing the dialog.
                if (it.isError) {
                    // エラー
                    AlertDialogFragment.Builder(this).defaultError().show()
                }else if (record != null && question != null) {
                    gotoRecord(record, question)
                }
            }
        })

        vm.suggestType.observe(viewLifecycleOwner, Observer {
            suggestChangeLister?.onSuggestChange(it)
        })

        vm.defaultTimeRange.observe(viewLifecycleOwner) {
            binding.fragmentPredictionScoreLineGraphWithHeader.setDefaultDateRange(it)
        }

        // A null selectedCategory stands for the "all" summary. The sub-category block is shown
        // only for a selected category with a non-empty sub-category list, using 0 when
        // target_points is null. In summary mode changeSummeryShow(true) hides that block again.
        // In category mode changeSummeryShow(false) leaves its visibility as set here.
        vm.predictionScoreUIData.observe(viewLifecycleOwner, Observer {
            val category = it.selectedCategory
            val subCategory = category?.sub_categories

            if (category != null && subCategory != null && subCategory.isNotEmpty()) {
                binding.fragmentPredictionScoreCategoryData.visibility = View.VISIBLE
                subCategoryAdapter.updateData(subCategory, category.target_points ?: 0)
            }else {
                binding.fragmentPredictionScoreCategoryData.visibility = View.GONE
            }
            it.predictionScoreRankGraphViewData?.let { data ->
                binding.fragmentPredictionScoreRankGraph.setModel(data)
            }
            changeSummeryShow(it.selectedCategory == null)
            it.currentScoreData?.let { it1 -> updateSummaryCurrentScore(it1) }
            binding.fragmentPredictionScoreLineGraphWithHeader.updateGraphData(it.graphData)
            it.categoryRankData?.let { it1 ->
                updateCategoryScore(it1)
            }
        })
    }

    /**
     * Has two layouts: when isToeic is set it shows the estimated score with the target score at
     * 18sp and hides the eiken annotation; otherwise it shows the pass rate and the correct-answer
     * count at 12sp with the annotation visible.
     */
    private fun updateSummaryCurrentScore(currentScoreData: CurrentScoreData) {
        if (currentScoreData.isToeic) {
            binding.fragmentPredicationScoreEstimateLeftTopLabel.text =
                getString(R.string.prediction_score_label_estimate_score)
            binding.fragmentPredicationScoreEstimateLeftMainLabel.text =
                currentScoreData.currentScore.toString()
            binding.fragmentPredicationScoreTargetScoreLabel.text =
                getString(R.string.prediction_score_current_score_label, currentScoreData.targetScore.toString())
            binding.fragmentPredicationScoreTargetScoreLabel.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                18f
            )
            binding.eikenAnnotation.visibility = View.GONE

        } else {
            binding.fragmentPredicationScoreEstimateLeftTopLabel.text =
                getString(R.string.prediction_score_label_estimate_pass)
            binding.fragmentPredicationScoreEstimateLeftMainLabel.text = getString(
                R.string.prediction_score_label_accuracy, currentScoreData.passRatePercent
            )
            binding.fragmentPredicationScoreTargetScoreLabel.text = getString(
                R.string.prediction_score_label_correct_answer_number, currentScoreData.currentScore
            )
            binding.fragmentPredicationScoreTargetScoreLabel.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                12f
            )
            binding.eikenAnnotation.visibility = View.VISIBLE
        }
        binding.fragmentPredicationScoreTargetScoreLabel.fadeIn(400)

        // Bar base width is the full physical screen width minus 40dp; for example, on a 1080 px
        // wide screen where 40dp converts to 105 px, the bars are scaled against 975 px.
        val widthPixel = Resources.getSystem().displayMetrics.widthPixels
        val horizontalMargin = CommonUtils.convertDpToPixel(context, 40f)
        val maxWidth = widthPixel - horizontalMargin
        // Listening and reading values are scaled against their full marks by the graph view,
        // which is told which tab type it is drawing for.
        binding.fragmentPredicationScoreToeicScoreGraphView
            .getBarWidthAnimator(
                listeningScore = currentScoreData.currentListening,
                readingScore = currentScoreData.currentReading,
                fullScoreListening = currentScoreData.fullMarkListening,
                fullScoreReading = currentScoreData.fullMarkReading,
                baseWidth = maxWidth,
                tab = if (currentScoreData.isToeic) TopTabType.toeic else TopTabType.eiken
            )
            .setDuration(0).apply {
                // The duration of 0 makes the bars jump straight to their final widths, and the
                // height is set before start() so that the first frame already uses it.
                binding.fragmentPredicationScoreToeicScoreGraphView
                    .updateGraphHeight(resources.getDimension(R.dimen.margin_110).toInt())
                start()
            }
    }

    /**
     * true shows the overall estimate and the rank graph and hides the category accuracy area;
     * false does the reverse. Only the true branch hides the sub-category block, and the graph
     * title and its hint follow the same flag.
     */
    private fun changeSummeryShow(isSummeryShow: Boolean) {
        if (isSummeryShow) {
            binding.fragmentPredicationScoreEstimateScoreArea.visibility = View.VISIBLE
            binding.fragmentPredictionScoreCategoryAccuracyCl.visibility = View.GONE
            binding.fragmentPredictionScoreRankGraph.visibility = View.VISIBLE
            binding.fragmentPredictionScoreCategoryData.visibility = View.GONE
            binding.fragmentPredictionScoreLineGraphWithHeader.setTitle(getString(R.string.prediction_score_graph_header_all))
        }else {
            binding.fragmentPredicationScoreEstimateScoreArea.visibility = View.GONE
            binding.fragmentPredictionScoreCategoryAccuracyCl.visibility = View.VISIBLE
            binding.fragmentPredictionScoreRankGraph.visibility = View.GONE
            binding.fragmentPredictionScoreLineGraphWithHeader.setTitle(getString(R.string.prediction_score_graph_header_recent))
        }
        binding.fragmentPredictionScoreLineGraphWithHeader.setGraphHintVisibility(isSummeryShow)
    }

    /**
     * Rebuilds every tab from scratch on each emission and does nothing if the fragment is
     * detached. The first tab is tagged "all"; each category tab is tagged with its name, so a
     * category with a null name gets an empty label and a null tag.
     */
    private fun setTab(categories: List<ScoreByCategory>) {
        val context = context ?: return

        binding.fragmentPredicationScoreTabs.removeAllViews()
        val allButton = getTabButton(context, getString(R.string.all_tab_name))
        val allButtonId = allButton.id
        allButton.tag = "all"
        binding.fragmentPredicationScoreTabs.addView(allButton, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimension(R.dimen.margin_40).toInt()))

        categories.forEachIndexed { index, category ->
            val tab = getTabButton(context, category.name ?: "")
            tab.tag = category.name
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimension(R.dimen.margin_40).toInt())
            layoutParams.marginStart = resources.getDimension(R.dimen.margin_5).toInt()
            binding.fragmentPredicationScoreTabs.addView(tab, layoutParams)
        }
        // Checking "all" before setChangeListener means the very first check reaches no listener
        // and does not call presenter.changeCategory.
        binding.fragmentPredicationScoreTabs.check(allButtonId)
        setChangeListener()
    }
    /**
     * Shows the current and target rank, then draws the accuracy bar as a fraction of the screen
     * width minus 15dp on each side; for example, an accuracyPercent of 72 is passed as 0.72.
     */
    private fun updateCategoryScore(categoryRankData: CategoryRankData) {
        binding.fragmentPredictionScoreNowRankMainText.text = categoryRankData.currentRank
        // If the fragment has no context, the target rank text is set to null rather than
        // formatted.
        binding.fragmentPredictionScoreTargetRankMainText.text = context?.getString(R.string.prediction_score_target_rank_label)?.let {
            java.lang.String.format(it, categoryRankData.targetRank)
        }

        val widthPixel = Resources.getSystem().displayMetrics.widthPixels
        val horizontalMargin = CommonUtils.convertDpToPixel(context, 15f)
        val maxWidth = widthPixel - 2 * horizontalMargin

        binding.fragmentPredictionScoreAccuracyValue.text = getString(R.string.prediction_score_label_accuracy, categoryRankData.accuracyPercent)
        binding.fragmentPredictionScoreAccuracyGraph.updateGraphHeight(CommonUtils.convertDpToPixel(context, 10f))
        binding.fragmentPredictionScoreAccuracyGraph.updateIndicatorTextColor(R.color.clrTextBody1)
        binding.fragmentPredictionScoreAccuracyGraph.setRankGraphData(categoryRankData.accuracyPercent / 100.0, maxWidth)
    }



    /**
     * Builds a RadioButton styled as a pill tab: the radio circle is removed, text colour and
     * background come from selectors, and it has a minimum width of 80dp.
     */
    private fun getTabButton(context: Context, text: String): RadioButton {
        val padding = resources.getDimension(R.dimen.margin_10).toInt()
        val tab = RadioButton(context)
        tab.text = text
        tab.setTextColor(context.getColorStateList(R.color.color_store_success_selector))
        tab.textSize = 16f
        tab.minWidth = resources.getDimension(R.dimen.margin_80).toInt()
        tab.typeface = Typeface.DEFAULT_BOLD
        tab.includeFontPadding = false
        tab.setButtonDrawable(null)
        tab.gravity = Gravity.CENTER
        tab.background = ContextCompat.getDrawable(context, R.drawable.store_success_tab_background)
        tab.setPadding(padding, 0, padding, 0)
        // A generated id is needed because RadioGroup.check and findViewById in the change
        // listener look tabs up by id.
        tab.id = View.generateViewId()
        tab.isClickable = true
        return tab
    }

    /**
     * Wires the graph's date range control and the category tabs to the presenter; calling it
     * again replaces the earlier listeners.
     */
    private fun setChangeListener() {
        binding.fragmentPredictionScoreLineGraphWithHeader.setDateRangeChangeListener(object:
            PredictionScoreLineGraphWithHeader.DateRangeChangeListener {
            override fun onDateRangeChange(days: Int) {
                presenter.changeDateRange(days)
            }
        })

        // The category is read from the tab's tag, not its label; "all" is forwarded as-is, and a
        // tab whose tag is not a String is ignored.
        binding.fragmentPredicationScoreTabs.setOnCheckedChangeListener { radioGroup, i ->
            val radioButton = radioGroup.findViewById<View>(i)
            val text = radioButton.tag
            if (text is String) {
                presenter.changeCategory(text)
                // Scrolls back to the top and rewrites the category header, including for "all",
                // each time the selection changes.
                binding.fragmentPredicationScoreContentScrollView.scrollTo(0, 0)
                binding.fragmentPredictionScoreCategoryHeader.text = getString(R.string.prediction_score_category_header_text, text)
            }
        }

    }
    /**
     * An empty list hides the history list entirely; otherwise the adapter and its click listener
     * are reattached on each update before the records are set.
     */
    private fun updateTestRecordList(testRecordList: List<TestRecordEntity>) {
        if (testRecordList.isEmpty()) {
            binding.fragmentPredictionScoreRecordList.visibility = View.GONE
        }else {
            binding.fragmentPredictionScoreRecordList.visibility = View.VISIBLE
            binding.fragmentPredictionScoreRecordList.adapter = historyAdapter
            historyAdapter.listener = (object :
                BookDetailRecyclerViewAdapter.Listener {
                override fun onClickRecordItem(position: Int) {
                    val context = context ?: return
                    // The position is taken to index the adapter's data, and each item there is
                    // cast to TestRecordEntity.
                    val entity = historyAdapter.data[position] as TestRecordEntity
                    // The dialog stays up until recordDetailEvent delivers a result or an error
                    // for this request.
                    loadingIndicator = PopupUtils.showCenterLoadingIndicator(context)
                    presenter.loadContentsQuestionsByRecord(entity)
                }
            })
            historyAdapter.setRecords(records = testRecordList, titleRes = R.string.practice_history_no_data)
        }
    }

    /**
     * Sets the recommend factory source on the presenter before launching the study activity,
     * whose intent flags ask for the result view only. When the presenter finds a stored record
     * with the same id, that record is passed in place of the tapped one.
     */
    private fun gotoRecord(
        record: TestRecordEntity,
        recommendedQuestionData: UserRecommendedQuestionResponse,
    ) {
        val context = context ?: return
        // Runs in lifecycleScope, so it is cancelled if the fragment's lifecycle is destroyed
        // before the activity is started.
        lifecycleScope.launch {
            val presenter = presenter
            presenter.setContentsRecommendFactorySource(
                StudyContentsRecommendFactorySource(
                    res = recommendedQuestionData,
                    test_type = record.contents_type?.rawValue ?: "",
                    isConfirmTest = record.is_confirm_test_result,
                    isResult = true,
                )
            )
            val intent = Intent(context, StudyContentsBaseActivity::class.java)
            intent.putExtra("intent_factory_recommend_source", true)
            intent.putExtra("intent_quiz_record", presenter.findContentRecordById(record.id_record) ?: record)
            // The from-recommend flag is added only for this one fixed test id.
            if (record.id_test == "recommended_toeic_test_1") {
                intent.putExtra("intent_is_from_recommend", true)
            }
            intent.putExtra("intent_result_only", true)
            startActivity(intent)
        }
    }
}
