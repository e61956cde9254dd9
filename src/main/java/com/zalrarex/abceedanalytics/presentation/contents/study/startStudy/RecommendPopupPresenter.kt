/*
 * Drives a recommendation popup that lets the user choose what to study or train on, then launches
 * it. `inject` must run first: it sets the `lateinit` output and view model, subscribes every
 * store stream into the view model, and opens the Recommend screen. User choices go either
 * straight to `recommendUseCase` or, for mode, training and Part1/Part2 options, out as action
 * objects through `dispatcher`. The two start taps read the current selections back from the view
 * model and store, and hand a complete request to `Output`.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy

import org.greenrobot.eventbus.Subscribe

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.kotlin.addTo

import com.zalrarex.abceedanalytics.domain.entity.api.user.Difficulty
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.shared.LearningType
import com.zalrarex.abceedanalytics.domain.entity.shared.Part1TrainingOption
import com.zalrarex.abceedanalytics.domain.entity.shared.Part2TrainingOption
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.RecommendedQuestionStore
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.RecommendedQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.SelectPart1TrainingOption
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.SelectPart2TrainingOption
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.SelectRecommendMode
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.SelectTraining
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.CategoryAnalysisFragment
import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.CategoryModel
import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.ShowCategoryModel

import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables

class RecommendPopupPresenter constructor(
    val accountUseCase: SyncAccountManageUseCase,
    val contentsUseCase: SyncManageContentsStatusUseCase,
    private val recommendUseCase: RecommendedQuestionUseCase,
    private val store: RecommendedQuestionStore,
    private val dispatcher: FluxDispatcher,
) {

    /**
     * Callbacks the hosting view implements: screen switches for the popup's pages, the two launch
     * requests, and `dismiss`.
     */
    interface Output {
        fun showRecommendSelection()
        fun showSetting()
        fun showAboutRecommendMode()
        fun showAboutRecommendQuestion()
        fun startStudy(tag: String?, id_book: String, rating: UserRating, filterCategoryList: List<FilterCategory>)
        fun startTraining(tag: String?, id_book: String, rating: UserRating, filterCategoryList: List<FilterCategory>, trainingTestType: ContentsTestType, trainingTag: TrainingTag?, trainingOptionStudyTypeList: List<String>?)
        fun dismiss()
    }

    /**
     * Both `lateinit` fields are set only by `inject`, so calling any handler or tap method before
     * it throws `UninitializedPropertyAccessException`.
     */
    private lateinit var output: Output
    private lateinit var vm: RecommendPopupViewModel

    /**
     * Holds every subscription made in `inject`; clearing it first keeps a second `inject` from
     * leaving duplicate subscriptions behind.
     */
    private val disposables = CompositeDisposable()

    /**
     * EventBus handler run on the main thread when the category picker finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishCategorySelect(e: CategoryAnalysisFragment.FinishCategorySelect) {
        // Returns early if no categories have been posted yet. `toMutableList` is a shallow copy,
        // so the elements are the same objects held by `vm.showCategories`.
        val categories = vm.showCategories.value?.toMutableList() ?: return
        // Replaces the child list of the parent at `parentIndex` in place; an out-of-range index
        // changes nothing. Because the object is shared, the read below already sees the new list.
        categories.getOrNull(e.parentIndex)?.categoryList = e.newCategoryModels
        val selectedCategories = vm.showCategories.value?.flatMap {
            CategoryModel.getSelectedCategories(it.categoryList)
        } ?: emptyList()
        // Flattens the selected categories of every parent and passes them to the use case as the
        // new filter.
        recommendUseCase.changeFilterCategories(selectedCategories)
    }

    fun inject(output: Output, viewModel: RecommendPopupViewModel) {
        disposables.clear()
        this.output = output
        this.vm = viewModel

        store.ratings.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            vm.postRatings(it)
        }.addTo(disposables)

        store.priorities.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            vm.postPriorities(it)
        }.addTo(disposables)

        store.difficulty.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            vm.selectedDifficulty.setValue(it)
        }.addTo(disposables)

        store.wordLearningType.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe {
            vm.postWordLearningType(it)
        }.addTo(disposables)

        // Unlike the streams above, this one and the following ones have no `observeOn`, so the
        // view model is updated on whatever thread the store emits on.
        store.isTraining.asObservable().subscribe {
            vm.postIsTrainingMode(it)
        }.addTo(disposables)

        store.selectedTraining.asObservable().subscribe {
            vm.postSelectedTraining(it)
        }.addTo(disposables)

        store.isToeic.asObservable().subscribe {
            // The TOEIC training option is shown only when the store reports TOEIC and the content
            // is not a book.
            val isToeic = it && store.isBookContent().not()
            vm.postNeedsToeicTrainingOption(isToeic)
        }.addTo(disposables)

        store.selectedPart1TrainingOption.asObservable().subscribe {
            vm.postSelectedPart1TrainingOption(it)
        }.addTo(disposables)

        store.selectedPart2TrainingOption.asObservable().subscribe {
            vm.postSelectedPart2TrainingOption(it)
        }.addTo(disposables)

        // `combineLatest` emits only after all three streams have emitted at least once, then
        // again on each change. `distinctUntilChanged` drops a triple equal to the previous one.
        Observables.combineLatest(
            store.selectedRating.asObservable(),
            store.testTypeCategoryList.asObservable(),
            store.filterCategories.asObservable(),
        ).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe {
            val rating = it.first
            val testTypeCategoryList = it.second
            val filterCategories = it.third

            vm.postSelectedRating(rating)
            // Picks the category list whose `raw_test_type` matches the selected rating. For
            // example, a rating with a given `raw_test_type` and no matching entry yields an empty
            // list, so no categories are shown.
            val categories = testTypeCategoryList.find { testTypeCategory ->
                testTypeCategory.raw_test_type == rating.raw_test_type
            }?.category_list ?: listOf()
            vm.postCategories(ShowCategoryModel.createModels(categories, filterCategories))
        }.addTo(disposables)

        // The popup always opens on the Recommend page once the subscriptions are in place.
        vm.postShowType(RecommendPopupFragment.ShowType.Recommend)
        output.showRecommendSelection()

        store.constantsResponse.asObservable().subscribe {
            vm.postUnlimitedBookCount(it.unlimited_book_count)
            vm.postQuestionCount(it.question_count)
        }.addTo(disposables)
    }

    fun startPresentation(idBook: String, useRatingList: List<UserRating>) {
        recommendUseCase.startUseCase(idBook, useRatingList)
    }

    fun selectWordLearningType(selected: LearningType) {
        recommendUseCase.changeLearningType(selected)
    }

    fun selectDifficulty(selected: Difficulty) {
        recommendUseCase.changeDifficulty(selected)
    }

    /**
     * EventBus handler: switching the part changes the test type to the rating carried by the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchPart(e: CategorySelectionsView.SwitchPart) {
        recommendUseCase.changeTestType(e.rating)
    }

    /**
     * These selections are not passed to `recommendUseCase`; each is wrapped in an action and sent
     * through the dispatcher.
     */
    fun onSelectRecommendMode(isTraining: Boolean) {
        SelectRecommendMode(isTraining).sendTo(dispatcher)
    }

    fun onSelectTraining(trainingTestType: ContentsTestType, trainingTag: TrainingTag?) {
        SelectTraining(trainingTestType, trainingTag).sendTo(dispatcher)
    }

    fun onSelectPart1TrainingOption(option: Part1TrainingOption) {
        SelectPart1TrainingOption(option).sendTo(dispatcher)
    }

    fun onSelectPart2TrainingOption(option: Part2TrainingOption) {
        SelectPart2TrainingOption(option).sendTo(dispatcher)
    }

    fun tapSetting() {
        vm.postShowType(RecommendPopupFragment.ShowType.Setting)
        output.showSetting()
    }

    /**
     * Only resets the page type; unlike the other taps it makes no `Output` call.
     */
    fun tapBack() {
        vm.postShowType(RecommendPopupFragment.ShowType.Recommend)
    }

    fun tapAboutRecommendMode() {
        vm.postShowType(RecommendPopupFragment.ShowType.AboutRecommendMode)
        output.showAboutRecommendMode()
    }

    fun tapAboutRecommendQuestion() {
        vm.postShowType(RecommendPopupFragment.ShowType.AboutRecommendQuestion)
        output.showAboutRecommendQuestion()
    }

    fun tapStartQuestion() {
        // Does nothing if no rating has been selected yet.
        val rating = vm.selectedRating.value ?: return

        // Only for the `recommended_toeic_test_1` book with a word-test rating is the tag
        // overridden, using the top focused tab's type, or `"toeic"` when no tab or tab type is
        // found. Every other case passes `null`.
        val overwriteTag = if(store.idBook == "recommended_toeic_test_1" && rating.test_type == ContentsTestType.WORDTEST.rawValue) {
            accountUseCase.getTopFocusedTab()?.tab_type?.rawValue ?: "toeic"
        } else {
            null
        }
        val filterCategories = vm.showCategories.value?.flatMap {
            CategoryModel.getSelectedCategories(it.categoryList)
        } ?: emptyList()
        output.startStudy(overwriteTag, store.idBook, rating, filterCategories)
    }

    fun tapStartTraining() {
        // Both a rating and a training must be selected, or the tap is ignored.
        val rating = vm.selectedRating.value ?: return
        val training = vm.selectedTraining.value ?: return
        val part1Option = vm.selectedPart1TrainingOption.value
        val part2Option = vm.selectedPart2TrainingOption.value
        // A missing store value counts as not TOEIC. Unlike the check feeding
        // `postNeedsToeicTrainingOption`, this one does not exclude book content.
        val isToeic = store.isToeic.value == true

        val overwriteTag = if (store.idBook == "recommended_toeic_test_1" && rating.testType == ContentsTestType.WORDTEST) {
            // 単語帳の場合は、フォーカス中のタブ種別をタグにする
            accountUseCase.getTopFocusedTab()?.tab_type?.rawValue ?: "toeic"
        } else {
            null
        }

        val filterCategories = vm.showCategories.value?.flatMap {
            CategoryModel.getSelectedCategories(it.categoryList)
        } ?: emptyList()
        val trainingTestType = training.trainingTestType()
        // The Part option can override the training's own tag. For example, TOEIC with a PART1
        // rating and `OnlyCorrect` gives `Partial`, and so does PART2 with `OnlyQuestionText`. A
        // PART1 rating with any other option falls through to `training.training_tag`.
        val trainingTag = if (isToeic && rating.testType == ContentsTestType.PART1 && part1Option == Part1TrainingOption.OnlyCorrect) {
            // Only the correct answer for Part1
            TrainingTag.Partial
        } else if (isToeic && rating.testType == ContentsTestType.PART2 && part2Option == Part2TrainingOption.OnlyQuestionText) {
            // Only the question text for Part2
            TrainingTag.Partial
        } else {
            training.training_tag
        }
        // The study types passed along come from the selected training, not from the Part options.
        output.startTraining(overwriteTag, store.idBook, rating, filterCategories, trainingTestType, trainingTag, training.option_study_type_list)
    }
}
