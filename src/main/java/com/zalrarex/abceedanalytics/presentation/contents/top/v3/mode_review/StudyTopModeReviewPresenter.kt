/*
 * Presenter for a study-top review screen, connecting view events to StudyTopModeReviewUseCase and
 * store changes back to the view. Filter, shuffle, mode and status changes are forwarded to the
 * use case. inject subscribes to StudyTopModeReviewStore streams and, on the Android main thread,
 * posts their values to the view model or calls Output. inject must run first: before it, vm and
 * output are null, so changeCategories, changeTestType and the study start in clickTestListRow do
 * nothing. Every subscription goes into one CompositeDisposable, which extract disposes.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.FilterCondition.FilterTestType
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.ReviewWayTypes
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewStore
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.modeReview.TargetAcquireStatus
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.CategoryModel
import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.ShowCategoryModel
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.StudyTopViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class StudyTopModeReviewPresenter(
    private val studyTopModeReviewUseCase: StudyTopModeReviewUseCase,
    private val store: StudyTopModeReviewStore) {

    /**
     * Null until inject; safe calls drop callbacks that arrive before then.
     */
    private var output: Output? = null
    /**
     * Assigned only in inject; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var topVm: StudyTopViewModel
    private var vm: StudyTopModeReviewViewModel? = null
    /**
     * Owns every subscription made here. Once disposed, anything added later is disposed at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Callbacks the hosting view implements. They are invoked on the main thread from the inject
     * subscriptions and clickTestListRow.
     */
    interface Output {
        fun showCategoryArea()
        fun hideCategoryArea()
        fun startExplanation(statusList :List<ContentsStatusViewModel>, selected :ContentsStatusViewModel,
                             overview: BooksContentsOverViewResponse?)
        fun showErrorDialog()
        fun startStudy(uniqueKeyList :List<String>, selectedUniqueKey: String,
                       overview: BooksContentsOverViewResponse? ,contentsType :ContentsTestType)
    }

    /**
     * ```
     * [purpose]
     *     changing the way for display
     * ```
     */
    fun shuffleTestList(wantShuffle: Boolean) {

        // Nothing is returned; the view sees any change only through store streams such as
        // shuffleRequired, subscribed in inject.
        studyTopModeReviewUseCase.changeShuffleMode(wantShuffle)
    }

    /**
     * ```
     * [purpose]
     *     passing necessary data to Presentation
     * ```
     */
    fun startPresentation(idBook: String, task :TaskDetailResponse?,
                          isModeReviewOnly :Boolean,bookContent :BooksContentsAllResponse) {

        // Hands the book, optional task and full contents to the use case, which the other methods
        // then work against.
        studyTopModeReviewUseCase.startUseCase(idBook, task, isModeReviewOnly,bookContent)
    }

    /**
     * ```
     * [purpose]
     *     changing search conditions that contains the category
     * ```
     */
    fun changeCategories(parentIndex :Int, newCategoryModels :List<CategoryModel>) {

        // Nothing reaches the use case if inject has not run or showCategories holds no value yet.
        vm?.showCategories?.let { showCategories ->

            val list = showCategories.value?.toMutableList()
            // toMutableList copies only the list, so the element at parentIndex is the same object
            // held by showCategories. Assigning categoryList changes it in place without posting a
            // new value.
            list?.let {
                // An out-of-range parentIndex makes getOrNull return null. Nothing is replaced,
                // but the selection below is still rebuilt and sent.
                it.getOrNull(parentIndex)?.let {vm ->
                    vm.categoryList = newCategoryModels
                }
                // Selections are gathered from every group, so the use case always gets the whole
                // selection. For example, two picks in group 0 and one in group 1 send three
                // filters.
                val categories = mutableListOf<FilterCategory>()
                it.forEach {
                    categories.addAll(CategoryModel.getSelectedCategories(it.categoryList))
                }
                studyTopModeReviewUseCase.changeCategories(categories)
            }
        }
    }

    /**
     * ```
     * [purpose]
     *     changing accuracy filter
     * ```
     */
    fun changeMaxAccuracy(accuracy: Int) {

        studyTopModeReviewUseCase.changeMaxAccuracy(accuracy)
    }

    /**
     * ```
     * [purpose]
     *     changing accuracy filter
     * ```
     */
    fun changeMinAccuracy(accuracy: Int) {

        studyTopModeReviewUseCase.changeMinAccuracy(accuracy)
    }

    /**
     * ```
     * [purpose]
     *     changing test type into narrow down
     * ```
     */
    fun changeNarrowDownTestId(idTest: String?) {

        studyTopModeReviewUseCase.changeNarrowDownTestId(idTest)
    }

    /**
     * ```
     * [purpose]
     *     changing date from last studied
     * ```
     */
    fun changeDaysFromLastStudied(days: Int) {

        studyTopModeReviewUseCase.changeDaysFromLastStudied(days)
    }

    /**
     * ```
     * [purpose]
     *     changing the review test type
     * ```
     */
    fun changeTestType(index: Int) {
        vm?.recommendTestTypes?.let { recommendTestTypes ->
            recommendTestTypes.value?.let {
                // The index is taken against the recommended test types current at the time of the
                // call. If that list is null, the call is ignored.
                studyTopModeReviewUseCase.changeTestType(FilterTestType(0, index, it))
                // The area stays hidden until the combined stream in inject emits categories
                // matching the new test type.
                output?.hideCategoryArea()
            }
        }
    }

    /**
     * ```
     * [purpose]
     *     changing the acquired status of question
     * ```
     */
    fun changeAcquireStatus(item :TestListItem, status :AcquiredStatusType) {
        // firstOrError takes the first idBook and task pair and completes. The use case then runs
        // on an io thread. The cast gives null when the stored task value is not a
        // TaskDetailResponse.
        Observables.combineLatest(
            store.idBook.asObservable(),
            store.taskDetailResponse.asObservable()
        )
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .subscribe { it ->

                studyTopModeReviewUseCase.changeAcquireStatus(item.uniqueKey, status, it.first, it.second as? TaskDetailResponse)
            }
            .addTo(disposables)
    }

    /**
     * ```
     * [purpose]
     *     changing the target acquired status
     * ```
     */
    fun changeTargetStatus(status: TargetAcquireStatus) {

        studyTopModeReviewUseCase.changeTargetStatus(status)
    }

    /**
     * ```
     * [purpose]
     *     clicking the item of the test list by user
     * ```
     */
    fun clickTestListRow(uniqueKey :String, isQuestionMode :Boolean) {

        // take(1) uses one snapshot of histories and filter per click. overview is read
        // synchronously inside map, not observed.
        Observables.combineLatest(store.displayHistories, store.filterCondition.asObservable())
            .map { (it, it2) ->
                Triple(it, store.overview.value, it2) }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (first, second, third) ->

                if (isQuestionMode) {
                    // histories from the clicked one onwards
                    val histories = first.dropWhile { it.focus_unique_key != uniqueKey }

                    // Keys are flattened in order. For example, histories [a,b],[c],[d,e] and a
                    // click on c give [c,d,e]. When no history has the clicked focus key, the list
                    // is empty.
                    val uniqueKeyList = mutableListOf<String>()
                    histories.forEach {
                        uniqueKeyList.addAll(it.unique_key_list)
                    }
                    // Study starts only when the filter has a test type and getContentsType
                    // returns a non-empty list, whose first entry is used; otherwise the click
                    // does nothing.
                    third.filterTestType.testType()?.let {
                        ContentsTestType.getContentsType(it.rating_test_type)?.firstOrNull()?.let {contentsType ->

                            output?.startStudy(uniqueKeyList, uniqueKey, second, contentsType)
                        }
                    }
                } else {
                    // Unlike question mode, this path uses the keys of all histories, not only
                    // those from the clicked one onward.
                    val history = mutableListOf<String>()
                    first.forEach { history.addAll(it.unique_key_list) }

                    // No screen is opened here; the selectedContentsStatus subscription in inject
                    // calls startExplanation.
                    studyTopModeReviewUseCase.fetchExplanationStatusList(history, uniqueKey)
                }

            }
            .addTo(disposables)
    }

    /**
     * ```
     * [purpose]
     *     changing question mode
     * ```
     */
    fun changeQuestionMode(isQuestionMode: Boolean, idBook: String) {

        // The book id is passed along with the mode; the change reaches the view through the
        // isQuestionMode subscription.
        studyTopModeReviewUseCase.changeQuestionMode(isQuestionMode, idBook)
    }

    /**
     * ```
     * [purpose]
     *     changing review way
     * ```
     */
    fun changeReviewWay(way: ReviewWayTypes) {

        studyTopModeReviewUseCase.changeReviewWay(way)
    }

    /**
     * ```
     * [purpose]
     *     changing number of questions that is marked as wrong answers
     * ```
     */
    fun changeWrongCount(count: Int) {

        // Review-way counters, like the filters above, are only forwarded; the use case decides
        // their effect.
        studyTopModeReviewUseCase.changeWrongCount(count)
    }

    /**
     * ```
     * [purpose]
     *     changing number of questions that is marked as unEasy answers
     * ```
     */
    fun changeUnEasyCount(count: Int) {

        studyTopModeReviewUseCase.changeUnEasyCount(count)
    }

    /**
     * ```
     * [purpose]
     *     binding the store to the view model and output
     * ```
     */
    fun inject(
        vm: StudyTopModeReviewViewModel, topVm: StudyTopViewModel,
        output: Output
    ) {
        // vm and output are also captured directly as parameters in the lambdas below, so those
        // subscriptions do not depend on the fields.
        this.vm = vm
        this.topVm = topVm
        this.output = output

        store.error
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each error emission opens a dialog; the value itself is ignored.
                output.showErrorDialog()
            }
            .addTo(disposables)

        store.recommendAccuracyRate
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                vm.postRecommendAccuracyRate(it)
            }
            .addTo(disposables)

        store.recommendTestTypeList
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                vm.postRecommendTestTypes(it)
            }
            .addTo(disposables)

        // distinctUntilChanged runs after observeOn, so equal consecutive conditions are dropped
        // on the main thread and not posted twice.
        store.filterCondition
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe {

                vm.postReviewFilterCondition(it)
            }
            .addTo(disposables)

        store.shuffleRequired
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postShuffleRequired(it)
            }
            .addTo(disposables)

        // Here duplicates are dropped before switching threads, so repeated equal values never
        // reach the main thread.
        store.isQuestionMode
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.postIsQuestionMode(it)
            }
            .addTo(disposables)

        // displayHistories is used as an observable directly, without asObservable.
        // clickTestListRow reads the same stream.
        store.displayHistories
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                vm.postReviewHistoryList(it)
            }
            .addTo(disposables)

        store.baseCount
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                vm.postReviewBaseCount(it)
            }
            .addTo(disposables)

        store.searchHitAmount
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                vm.postReviewSearchHitAmount(it)
            }
            .addTo(disposables)

        // Pairs each selection with the explanation list as it stands at that moment, or an empty
        // list when none exists. overview is read again on the main thread.
        store.selectedContentsStatus
            .asObservable()
            .map {
                (store.explanationStatusList.value ?: listOf()) to it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                output.startExplanation(it.first, it.second, store.overview.value)
            }
            .addTo(disposables)

        // Re-evaluated whenever the filter or the review list response changes.
        Observables.combineLatest(

            store.filterCondition.asObservable(), store.reviewListResponse.asObservable()
           )
            .filter {

                // The area is shown only when the filter's top test type equals the response's
                // test_type and categories exist. For example, a filter on another test type emits
                // nothing, so the area stays hidden.
                it.first.topTestType()?.test_type == it.second.test_type
                        && it.second.show_category_list.isNotEmpty()
            }
            .map {
                // Keying on selected categories and the category list lets distinctUntilChanged
                // skip rebuilding models when only other filter fields change, such as accuracy.
                Pair(it.first.filterCategories(), it.second.show_category_list) }
            .distinctUntilChanged()
            .map { ShowCategoryModel.createModels(it.second, it.first) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                output.showCategoryArea()
                vm.showCategories.postValue(it)
            }
            .addTo(disposables)

        // Runs before any subscription above delivers, because observeOn(mainThread) posts each
        // delivery to a later turn of the main looper. So the area starts hidden, and only a
        // matching emission shows it.
        output.hideCategoryArea()
    }

    /**
     * ```
     * [purpose]
     *     cleaning up before destroying
     * ```
     */
    fun extract() {

        // The use case is cleaned up before the subscriptions are disposed. After this, any method
        // that subscribes gets its subscription disposed immediately.
        studyTopModeReviewUseCase.extract()
        disposables.dispose()
    }
}
