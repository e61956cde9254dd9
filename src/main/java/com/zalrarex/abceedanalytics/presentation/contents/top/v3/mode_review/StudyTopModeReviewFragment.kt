/*
 * Runs the review-mode panel of the study top screen: LiveData from the shared view models fills
 * the pickers, slider, test list and category rows, and each user change goes to the injected
 * presenter, which reports back through the Output callbacks. Picker selections reach the
 * presenter only after `isFilterConditionReady` has been set by the first filter condition.
 * Programmatic selections made when a condition is restored are therefore not forwarded before
 * that point. Rx subscriptions live from `onViewCreated` to `onDestroyView`. EventBus registration
 * lasts from `onStart` to `onStop`, and the presenter is released in `onDestroy`.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentStudyTopModeReviewBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.NarrowDownTestInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.ReviewWayTypes
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.modeReview.TargetAcquireStatus
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.CategoryAnalysisFragment
import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.CategoryAnalysisRow
import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.CategoryAnalysisViewModel
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.StudyTopViewModel
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.itemSelections
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class StudyTopModeReviewFragment : Hilt_StudyTopModeReviewFragment(),
	StudyTopModeReviewPresenter.Output {

	companion object {

		fun newInstance(): StudyTopModeReviewFragment = StudyTopModeReviewFragment()
	}

	/**
	 * Activity-scoped, so this state is shared with the hosting activity and survives recreation
	 * of this fragment's view; `categoriesViewModel` below is scoped to this fragment only.
	 */
	internal val viewModel: StudyTopModeReviewViewModel by activityViewModels()
	private val categoriesViewModel: CategoryAnalysisViewModel by viewModels()
	private val topViewModel: StudyTopViewModel by activityViewModels()

	@Inject
	lateinit var presenter: StudyTopModeReviewPresenter

	/**
	 * Inflated once per fragment instance on first access, so the same root view is handed back on
	 * every `onCreateView`.
	 */
	private val binding by lazy { FragmentStudyTopModeReviewBinding.inflate(layoutInflater) }
	private val disposables = CompositeDisposable()
	/**
	 * Holds only the narrow-down test picker subscription; setting a new one disposes the previous
	 * one, so rebuilding that picker never leaves two live listeners.
	 */
	private val testPickerDisposable = SerialDisposable()
	internal val loadingIndicator by lazy { LoadingIndicatorDialogHelper(this) }

	private val adapter by lazy {
		StudyTopModeReviewTestListAdapter(mutableListOf(), AdapterEventListener(this))

	}

	private val reviewWayAdapter: ArrayAdapter<CharSequence> by lazy {
		createPickerAdapter(ReviewWayTypes.values().map { it.toDisplayString() })
	}
	/**
	 * Picker position maps to a threshold through this list, so it must stay in step with the rows
	 * of `countPickerAdapter`. Index 0 is the "no condition" row; 21 entries cover 0–10, then 15,
	 * 20 and 30–100 in steps of 10.
	 */
	private val countPickerItem = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 20, 30, 40, 50, 60, 70, 80, 90, 100)
	private val daysPickerItem = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 20, 30, 40, 50, 60, 70, 80, 90, 100)

	/**
	 * Row 0 gets a plain label; every other row shows its number in a coloured font span, parsed
	 * into a styled CharSequence.
	 */
	private val countPickerAdapter: ArrayAdapter<CharSequence> by lazy {
		val displayList = countPickerItem.map {
			if (it == 0) {
				"指定なし"
			} else {
				"<font color=\"#FF4247\">$it</font>回以上"
			}
		}.map { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
		createPickerAdapter(displayList)
	}

	private val daysPickerAdapter: ArrayAdapter<CharSequence> by lazy {
		val displayList = daysPickerItem.map {
			if (it == 0) {
				"指定なし"
			} else {
				"<font color=\"#FF4247\">$it</font>日以上前"
			}
		}.map { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
		createPickerAdapter(displayList)
	}

	/**
	 * Rows follow `TargetAcquireStatus.values()` order, which is why the selection handler can
	 * index `values()` by position.
	 */
	private val statusPickerAdapter: ArrayAdapter<CharSequence> by lazy {
		createPickerAdapter(TargetAcquireStatus.values().map { HtmlCompat.fromHtml(it.toDisplayString(), HtmlCompat.FROM_HTML_MODE_COMPACT) })
	}

	/**
	 * Views for the category rows currently in `categoriesArea`, kept so that a list of the same
	 * size can be refreshed in place.
	 */
	var categoryRows: MutableList<CategoryAnalysisRow> = mutableListOf()
	/**
	 * Null until the first test-type candidates arrive for the current view, and reset in
	 * `onDestroyView` so a new view builds it again.
	 */
	var testTypePickerAdapter: ArrayAdapter<CharSequence>? = null

	private fun ReviewWayTypes.toDisplayString(): String {
		return when(this) {
			ReviewWayTypes.ForgetCurve -> "忘却曲線に沿った復習"
			ReviewWayTypes.Specified -> "条件指定"
		}
	}

	private fun TargetAcquireStatus.toDisplayString(): String {
		return when(this) {
			TargetAcquireStatus.NoSelected -> "指定しない"
			TargetAcquireStatus.Acquired -> "習得済"
			TargetAcquireStatus.NeedReview -> "要復習"
		}
	}

	private fun changeReviewConditionPanelVisibility(way: ReviewWayTypes) {
		when(way) {
			ReviewWayTypes.ForgetCurve -> binding.studyTopModeReviewConditionPnl.visibility = View.GONE
			ReviewWayTypes.Specified -> binding.studyTopModeReviewConditionPnl.visibility = View.VISIBLE
		}
	}

	/**
	 * Takes a copy of the rows, so the adapter owns a mutable list of its own.
	 */
	private fun createPickerAdapter(rows: List<CharSequence>): ArrayAdapter<CharSequence> {
		return ArrayAdapter<CharSequence>(requireContext(), R.layout.cell_contents_filter_picker, ArrayList<CharSequence>(rows)).apply {
			setDropDownViewResource(R.layout.cell_contents_filter_picker_dropdown)
		}
	}

	/**
	 * Gate for all filter pickers except the narrow-down test picker, which uses
	 * `skipInitialValue` instead.
	 */
	internal var isFilterConditionReady = false

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = binding.root

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Wires the presenter to the view models and to this fragment as its Output; it must run
		// before any observer or picker that calls the presenter.
		presenter.inject(viewModel, topViewModel, this)

		binding.studyTopModeReviewListPnl.adapter = adapter
		// Restarts the presentation only when the book, task, review-only flag or contents
		// actually change.
		LiveDataTransformations.combineLatest(viewModel.idBook, viewModel.task, topViewModel.isModeReviewOnly, topViewModel.booksAllContents)
			.distinctUntilChanged()
			.observe(viewLifecycleOwner) { (idBook, task, isModeReviewOnly, allContentsData) ->
				presenter.startPresentation(idBook, task, isModeReviewOnly, allContentsData)
			}
		// Paired with the `endUpdating` call made when review histories arrive.
		adapter.startUpdating()

		LiveDataTransformations.combineLatest(viewModel.recommendTestTypes, viewModel.reviewFilterCondition)
			.distinctUntilChanged()
			.observe(viewLifecycleOwner) { (candidates, condition) ->
				val specified = condition.topTestType()
				// `postValue` hands the title to the category view model asynchronously; a null
				// value is posted when no test type is specified.
				categoriesViewModel.title.postValue(specified?.name_test_type)
				binding.testTypePicker.apply {
					// The adapter and its selection stream are built only on the first emission
					// for each view, so later candidate lists do not change the picker's rows.
					if (testTypePickerAdapter == null) {
						testTypePickerAdapter = createPickerAdapter(candidates.map { it.name_test_type })
						adapter = testTypePickerAdapter
						// Selects the candidate whose `test_type` equals the specified one, or row
						// 0 when there is none; for example, with no specified type,
						// `indexOfFirst` gives -1 and the picker opens at 0.
						val initialIndex = candidates.indexOfFirst { it.test_type ==  specified?.test_type }.takeIf { it != -1 } ?: 0
						binding.testTypePicker.setSelection(initialIndex, false)
						// `itemSelections` emits the current position on subscribe, and that first
						// value reaches the presenter only if the ready flag is already set.
						itemSelections()
							.filter { isFilterConditionReady }
							.subscribe { position -> presenter.changeTestType(position) }
							.addTo(disposables)
					}
				}
			}
		// A rate of exactly 0 hides the subtitle. Otherwise the fraction is shown as a rounded
		// percent, so 0.734 becomes "73".
		viewModel.recommendAccuracyRate.observe(viewLifecycleOwner) { rate ->
			if (rate == 0.0f) {
				binding.studyTopModeReviewRateFilterSubtitleLbl.visibility = View.GONE
			} else {
				binding.studyTopModeReviewRateFilterSubtitleLbl.visibility = View.VISIBLE
				binding.studyTopModeReviewRateFilterSubtitleLbl.text = String.format("平均正答率は%d%%です。", (rate * 100).roundToInt())
			}
		}
		viewModel.reviewHistories.observe(viewLifecycleOwner) {
			adapter.setItems(it.map { TestListItem(it.focus_unique_key, it.main_title, it.sub_title, it.acquired_status_type) })
			// Ends the update begun by `startUpdating`, either at view creation or on a filter
			// change.
			adapter.endUpdating()
		}
		viewModel.reviewBaseCount.observe(viewLifecycleOwner) { baseCount ->
			binding.studyTopModeReviewTestCountTitleLbl.text = "問題数（全" + baseCount + "問のうち）"
		}
		viewModel.reviewSearchHitAmount.observe(viewLifecycleOwner) { hitCount ->
			binding.studyTopModeReviewTestCountLbl.text = hitCount.toString()
		}
		viewModel.reviewFilterCondition.distinctUntilChanged().observe(viewLifecycleOwner) { condition ->
			// Picker selections are forwarded to the presenter only once a filter condition has arrived
			isFilterConditionReady = true
			// Each new condition begins another adapter update that the next history list will
			// close.
			adapter.startUpdating()
		}
		// Relies on the way picker rows being in `ReviewWayTypes.values()` order, so `ordinal` is
		// the row position.
		viewModel.reviewFilterCondition.map { it.reviewWay }.distinctUntilChanged().observe(viewLifecycleOwner) { way ->
			binding.studyTopModeReviewWayPicker.setSelection(way.ordinal)
			changeReviewConditionPanelVisibility(way)
		}
		// Chooses the largest threshold not above the stored count: 12 maps to 10 (index 10), 150
		// to 100 (index 20). A negative count gives -1, which is dropped and leaves the selection
		// unchanged.
		viewModel.reviewFilterCondition.map { it.wrongCount }.distinctUntilChanged().observe(viewLifecycleOwner) {
			countPickerItem.indexOfLast { e -> e <= it }.takeIf { index -> index in countPickerItem.indices }
				?.let { index -> binding.studyTopModeReviewWrongCountPicker.setSelection(index) }
		}
		viewModel.reviewFilterCondition.map { it.unEasyCount }.distinctUntilChanged().observe(viewLifecycleOwner) {
			countPickerItem.indexOfLast { e -> e <= it }.takeIf { index -> index in countPickerItem.indices }
				?.let { index -> binding.studyTopModeReviewUneasyCountPicker.setSelection(index) }
		}
		viewModel.reviewFilterCondition.map { it.daysFromLastStudied }.distinctUntilChanged().observe(viewLifecycleOwner) {
			daysPickerItem.indexOfLast { e -> e <= it }.takeIf { index -> index in daysPickerItem.indices }
				?.let { index -> binding.studyTopModeReviewDaysFromLastStudiedPicker.setSelection(index) }
		}
		// Thumb 0 holds the minimum accuracy and thumb 1 the maximum; these writes move the thumbs
		// without going through the presenter.
		viewModel.reviewFilterCondition.map { it.minAccuracy }.distinctUntilChanged().observe(viewLifecycleOwner) {
			binding.studyTopModeReviewRateFilterSlider.getThumb(0).value = it
		}
		viewModel.reviewFilterCondition.map { it.maxAccuracy }.distinctUntilChanged().observe(viewLifecycleOwner) {
			binding.studyTopModeReviewRateFilterSlider.getThumb(1).value = it
		}
		viewModel.shuffleRequired.observe(viewLifecycleOwner) { isOn ->
			binding.studyTopModeReviewListShuffleBtn.isSelected = isOn
		}
		// Pairs the mode with the book id, so the presenter is told again when either changes.
		LiveDataTransformations.combineLatest(viewModel.isQuestionMode, viewModel.idBook, ::Pair)
			.distinctUntilChanged()
			.observe(viewLifecycleOwner) { (isQuestionMode, idBook) ->
				presenter.changeQuestionMode(isQuestionMode, idBook)
			}

		// Rebuilds the narrow-down test picker every time the contents emit, including when they
		// emit null test info.
		topViewModel.booksAllContents.observe(viewLifecycleOwner) { content ->
			setupTestFilterPanel(content.narrowdown_test_info)
		}

		binding.studyTopModeReviewWayPicker.apply {
			adapter = reviewWayAdapter
			// Position is turned back into a review way by `ReviewWayTypes.get`, matching the
			// adapter's `values()` row order.
			itemSelections()
				.filter { isFilterConditionReady }
				.subscribe { position -> presenter.changeReviewWay(ReviewWayTypes.get(position)) }
				.addTo(disposables)
		}

		binding.studyTopModeReviewWrongCountPicker.apply {
			adapter = countPickerAdapter
			// Both count pickers share one adapter, and each maps position to the threshold
			// through `countPickerItem`.
			itemSelections()
				.filter { isFilterConditionReady }
				.subscribe { position -> presenter.changeWrongCount(countPickerItem[position]) }
				.addTo(disposables)
		}

		binding.studyTopModeReviewUneasyCountPicker.apply {
			adapter = countPickerAdapter
			itemSelections()
				.filter { isFilterConditionReady }
				.subscribe { position -> presenter.changeUnEasyCount(countPickerItem[position]) }
				.addTo(disposables)
		}

		binding.studyTopModeReviewDaysFromLastStudiedPicker.apply {
			adapter = daysPickerAdapter
			itemSelections()
				.filter { isFilterConditionReady }
				.subscribe { position -> presenter.changeDaysFromLastStudied(daysPickerItem[position]) }
				.addTo(disposables)
		}

		binding.acquireStatusPicker.apply {
			adapter = statusPickerAdapter
			itemSelections()
				.filter { isFilterConditionReady }
				.subscribe { position -> presenter.changeTargetStatus(TargetAcquireStatus.values()[position]) }
				.addTo(disposables)
		}

		// Toggles the button's selected state locally before telling the presenter, so the button
		// responds at once; the `shuffleRequired` observer above also writes this state.
		binding.studyTopModeReviewListShuffleBtn.apply {
			clicks()
				.subscribe {
					val isSelected = !binding.studyTopModeReviewListShuffleBtn.isSelected
					binding.studyTopModeReviewListShuffleBtn.isSelected = isSelected
					presenter.shuffleTestList(isSelected)
				}
				.addTo(disposables)
		}

		binding.studyTopModeReviewRateFilterSlider.apply {
			val thumbs = listOf(getThumb(0), getThumb(1))
			// Local copy of the two thumb values, used only for the label; it starts at 0 and 100
			// whatever the thumbs currently hold.
			var intervals = mutableListOf(0, 100)

			// `thumbIndex` 0 updates the lower bound and 1 the upper, giving labels such as "20% -
			// 80%".
			setOnThumbValueChangeListener { slider, thumb, thumbIndex, value ->
				intervals[thumbIndex] = value
				binding.studyTopModeReviewRateFilterRateLbl.text = "${intervals[0]}% - ${intervals[1]}%"
			}
			setOnTrackingChangeListener(ThumbTrackingListener(thumbs, this@StudyTopModeReviewFragment))

		}

		// When the row count changes, all rows are rebuilt; otherwise the existing rows are set up
		// again with the new models, so views are reused.
		viewModel.showCategories.observe(viewLifecycleOwner) { categoryModels ->
			if (categoryModels.size != categoryRows.size) {
				categoryRows.clear()
				binding.categoriesArea.removeAllViews()
				categoryModels.forEachIndexed { index, model ->
					CategoryAnalysisRow(requireContext()).also { cell ->
						cell.setup(model, onClickBtnListener = { _ ->
							CategoryAnalysisFragment.newInstance(index).also {
								it.showAsBottomSheet(this@StudyTopModeReviewFragment.childFragmentManager, this@StudyTopModeReviewFragment)
							}
						})
						categoryRows.add(cell)
						binding.categoriesArea.addView(cell)
					}
				}
			} else {
				// `getOrNull` skips any model that has no row, so a size mismatch cannot throw.
				categoryModels.forEachIndexed { index, model ->
					categoryRows.getOrNull(index)?.also {
						it.setup(model, onClickBtnListener = { _ ->
							CategoryAnalysisFragment.newInstance(index).showAsBottomSheet(this@StudyTopModeReviewFragment.childFragmentManager, this@StudyTopModeReviewFragment)
						})
					}
				}
			}
		}

		// Forwards every category list to the fragment-scoped category view model as well.
		viewModel.showCategories.observe(viewLifecycleOwner) {
			categoriesViewModel.showCategories.postValue(it)
		}
	}

	override fun onDestroyView() {
		// `clear` rather than `dispose`, so the same composite can take subscriptions again when
		// the view is recreated.
		disposables.clear()
		testPickerDisposable.set(null)
		testTypePickerAdapter = null
		super.onDestroyView()
	}

	/**
	 * Balances the `presenter.inject` call made in `onViewCreated`.
	 */
	override fun onDestroy() {
		presenter.extract()

		super.onDestroy()
	}

	override fun onStart() {
		super.onStart()
		// `finishCategorySelect` is delivered only while the fragment is started.
		EventBus.getDefault().register(this)
	}

	override fun onStop() {
		super.onStop()
		EventBus.getDefault().unregister(this)
	}

	/**
	 * Hides the loading indicator, then hands navigation to the activity by posting its
	 * StartPartListStudy event on the default EventBus.
	 */
	override fun startStudy(uniqueKeyList: List<String>, selectedUniqueKey: String, overview: BooksContentsOverViewResponse?, contentsType: ContentsTestType) {
		loadingIndicator.hide()
		ContentsStudyTopBaseActivity.ActivityEvent.StartPartListStudy(uniqueKeyList, selectedUniqueKey, overview, contentsType).also { EventBus.getDefault().post(it) }
	}

	override fun startExplanation(statusList: List<ContentsStatusViewModel>, selected: ContentsStatusViewModel, overview: BooksContentsOverViewResponse?) {
		loadingIndicator.hide()
		// Posts GoExplanations with an empty third list.
		ContentsStudyTopBaseActivity.ActivityEvent.GoExplanations(statusList, selected, emptyList(), overview = overview).also { EventBus.getDefault().post(it) }
	}

	override fun showCategoryArea() {
		binding.categoriesArea.visibility = View.VISIBLE
	}

	override fun hideCategoryArea() {
		binding.categoriesArea.visibility = View.GONE
	}

	/**
	 * Null info hides the panel, clears the adapter and listener, and keeps the last test
	 * subscription.
	 */
	private fun setupTestFilterPanel(narrowDownTestInfo: NarrowDownTestInfo?) {
		if (narrowDownTestInfo != null) {
			// Puts the default entry at position 0, so position `n` maps to `items[n]` and the
			// listed tests start at 1.
			val items = mutableListOf(NarrowDownTestInfo.NarrowDownTest.default).also { it.addAll(narrowDownTestInfo.narrowdown_test_list) }

			binding.studyTopModeReviewTestPicker.adapter = createPickerAdapter(items.map { it.name_test })
			// `skipInitialValue` stops the position set while the adapter is attached from being
			// sent as a user change.
			testPickerDisposable.set(binding.studyTopModeReviewTestPicker.itemSelections()
				.skipInitialValue()
				.subscribe { position -> presenter.changeNarrowDownTestId(items[position].id_test) })
			binding.studyTopModeReviewTestTitleLbl.text = narrowDownTestInfo.name_title
			binding.studyTopModeReviewTestFilterPnl.visibility = View.VISIBLE
		} else {
			binding.studyTopModeReviewTestPicker.adapter = null
			binding.studyTopModeReviewTestPicker.onItemSelectedListener = null
			binding.studyTopModeReviewTestFilterPnl.visibility = View.GONE
		}
	}

	/**
	 * Receives category choices made in the category sheet and passes the parent index with the
	 * new models to the presenter.
	 */
	@Subscribe fun finishCategorySelect(event: CategoryAnalysisFragment.FinishCategorySelect) {
		presenter.changeCategories(event.parentIndex, event.newCategoryModels)
	}

	/**
	 * Builds the default error alert with this fragment as its host.
	 */
	override fun showErrorDialog() {
		AlertDialogFragment.Builder(this)
				.defaultError()
				.show()
	}
}
