/*
 * Loads the saved review filter condition for a book, or for the focused top tab, and combines it
 * with the question statuses flagged 1. It then asks the book repository for a review list and
 * commits the result to the store. startUseCase seeds the store with the recommended test types,
 * book id, task, shuffle seed and question mode. Each UI-event method reads the current condition
 * from the store, copies it with one field changed and passes it to changeFilterCondition, which
 * saves it and fetches the list again. Every subscription goes into one CompositeDisposable, which
 * extract disposes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.ModeReviewRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.RequestCategory
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.ReviewCondition
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.modeReview.ModeReviewWorkType
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.modeReview.TargetAcquireStatus
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date

class StudyTopModeReviewUseCaseImpl(
        private val modeReviewRep: ModeReviewRepository,
        private val accountRep: AccountRepository,
        private val contentsRep: ContentsRepository,
        private val store: StudyTopModeReviewStore,
        private val bookRep: BookRepository,
) : StudyTopModeReviewUseCase {

    /**
     * Shared by every stream in this class. Once it is disposed, RxJava disposes any subscription
     * added to it straight away, so nothing started after extract keeps running.
     */
    private val disposables = CompositeDisposable()

    override fun extract() {
        disposables.dispose()
    }

    override fun startUseCase(idBook: String, task: TaskDetailResponse?, isModeReviewOnly: Boolean, bookContent: BooksContentsAllResponse) {
        val currentTopFocusTab = accountRep.getTopFocusedTab()
        // The key for the saved filter condition depends on idBook. A blank idBook falls back to
        // the focused tab's id; otherwise the book id is used. changeFilterCondition applies the
        // same rule, so reads and writes hit the same entry.
        val metaIdTab = if (idBook.isBlank()) {
            currentTopFocusTab?.id_tab.orEmpty()
        } else idBook

        // In review-only mode the recommendations come from ratings cached for the focused tab's
        // id and type, giving an empty list when nothing is cached. Otherwise they come from the
        // book content's recommend_test_types.
        val recommendRatingList = if (isModeReviewOnly) {
            val idTab = currentTopFocusTab?.id_tab.orEmpty()
            val tabType = currentTopFocusTab?.tab_type?.rawValue.orEmpty()
            val localRccommendTestTypeList = accountRep.findRatingFromCache(idTab, tabType)
            localRccommendTestTypeList?.recommended_rating_list?.map { RecommendTestType(it) } ?: emptyList()
        } else {
            bookContent.recommend_test_types.map { RecommendTestType(it) }
        }
        store.commitRecommendTestTypeList(recommendRatingList)
        store.commitRecommendAccuracyRate(bookContent.recommend_accuracy_rate)

        // 保存済みのフィルター条件と状態1の問題ステータスを組み合わせる
        Observable.combineLatest(
                modeReviewRep.readFilterCondition(metaIdTab)
                        // テスト種別が未設定の場合はおすすめのテスト種別を設定する
                        .map {
                            // When a saved condition has no test types, its filterTestType is
                            // replaced by one built from the recommended list, with both integer
                            // arguments set to 0. The condition later written back therefore
                            // carries the recommendations.
                            if (it.filterTestType.testTypes.isEmpty()) {
                                it.copy(filterTestType = FilterCondition.FilterTestType(0, 0, recommendRatingList))
                            } else it
                        },
                contentsRep.selectFromContentsQuestionStatus(1),
                { condition: FilterCondition, list: List<ContentsQuestionStatus> ->
                    Pair(condition, list)
                })
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val condition = it.first
                    val list = it.second
                    // The primary keys of the flagged statuses, used to reset exactly those rows
                    // to 0 before the review list is requested.
                    val uniqueKeyList = list.map { it.primary_key }
                    // 取得した問題ステータスを状態0に戻す
                    contentsRep.updateContentsQuestionStatus(0, uniqueKeyList)

                    // changeFilterCondition reads idBook and taskDetailResponse from the store.
                    // startUseCase commits those at its end, after setting up this stream on the
                    // io scheduler.
                    store.commitFilterCondition(condition)
                    store.commitQuestionStatusList(list)
                    // The list is passed in directly, so the request does not depend on the store
                    // already holding it.
                    changeFilterCondition(condition, list)
                }, { logError(it); store.commitFailure(it as Exception) })
                .addTo(disposables)

        modeReviewRep.readShuffleSeed().subscribe { store.commitShuffleSeed(it) }.addTo(disposables)

        // The work type is stored per book. Only Study maps to question mode true; any other value
        // commits false.
        modeReviewRep.readModeReviewWorkType(idBook).run {
            store.commitQuestionMode(this == ModeReviewWorkType.Study)
        }
        store.commitIdBook(idBook)
        store.commitTaskDetailResponse(task)
    }

    /**
     * Returns without doing anything if there is no stored user basic response. It also returns if
     * no list is passed and none is in the store. Otherwise it writes the condition under the same
     * key rule as startUseCase, commits it, and adds a new review-list request to the disposables.
     */
    private fun changeFilterCondition(condition: FilterCondition, questionStatusList: List<ContentsQuestionStatus>? = null) {
        val userId = accountRep.readSharedUserBasicResponse()?.id_user ?: return
        val idBook = store.idBook.value ?: ""
        val taskInfo = store.taskDetailResponse.value as? TaskDetailResponse
        val questionList = questionStatusList ?: store.questionStatusList.value ?: return

        val metaIdTab = if (idBook.isBlank()) accountRep.getTopFocusedTab()?.id_tab.orEmpty() else idBook
        modeReviewRep.writeFilterCondition(metaIdTab, condition)
        store.commitFilterCondition(condition)

        // Fields are mapped as follows: a blank idBook is sent as null, and the task id is null
        // when there is no task. use_forget_curve is true only for ReviewWayTypes.ForgetCurve.
        // Categories are sent only when filterCategories returns a non-null list.
        bookRep.createBookContentsReviewList(taskInfo?.task_info?.id_task, idBook.takeIf { it.isNotBlank() }, userId, condition.idTest, condition.filterTestType.testType()?.test_type, condition.minAccuracy, condition.maxAccuracy,
                ReviewCondition(
                        use_forget_curve = condition.reviewWay == ReviewWayTypes.ForgetCurve,
                        last_studied_range = condition.daysFromLastStudied,
                        wrong_count = condition.wrongCount,
                        uneasy_count = condition.unEasyCount,
                        target_status = condition.targetStatus.value
                ),
                questionList,
                condition.filterCategories()?.map { RequestCategory(it) }
        )
        .subscribeOn(Schedulers.io())
        .subscribe({
            store.commitReviewListResponse(it)
        }, {
            logError(it)
            store.commitFailure(it as Exception)
        }).addTo(disposables)

    }

    // region UI-Event
    override fun changeReviewWay(way: ReviewWayTypes) {
        // Every change method follows one pattern. It does nothing until a condition has been
        // committed, and it also does nothing when the new value equals the current one. This
        // avoids a redundant save and request.
        val condition = store.filterCondition.value ?: return
        if (condition.reviewWay == way) return
        changeFilterCondition(condition.copy(reviewWay = way))
    }

    override fun changeTargetStatus(status: TargetAcquireStatus) {
        val condition = store.filterCondition.value ?: return
        if (condition.targetStatus == status) return
        changeFilterCondition(condition.copy(targetStatus = status))
    }

    override fun changeDaysFromLastStudied(days: Int) {
        val condition = store.filterCondition.value ?: return
        if (condition.daysFromLastStudied == days) return
        changeFilterCondition(condition.copy(daysFromLastStudied = days))
    }

    override fun changeUnEasyCount(count: Int) {
        val condition = store.filterCondition.value ?: return
        if (condition.unEasyCount == count) return
        changeFilterCondition(condition.copy(unEasyCount = count))
    }

    override fun changeWrongCount(count: Int) {
        val condition = store.filterCondition.value ?: return
        if (condition.wrongCount == count) return
        changeFilterCondition(condition.copy(wrongCount = count))
    }

    override fun changeMaxAccuracy(accuracy: Int) {
        val condition = store.filterCondition.value ?: return
        if (condition.maxAccuracy == accuracy) return
        changeFilterCondition(condition.copy(maxAccuracy = accuracy))
    }

    override fun changeMinAccuracy(accuracy: Int) {
        val condition = store.filterCondition.value ?: return
        if (condition.minAccuracy == accuracy) return
        changeFilterCondition(condition.copy(minAccuracy = accuracy))
    }

    override fun changeTestType(filterTestType: FilterCondition.FilterTestType) {
        val condition = store.filterCondition.value ?: return
        // Only the selected test_type strings are compared. A new FilterTestType with the same
        // selected type but other contents is ignored.
        if (condition.filterTestType.testType()?.test_type == filterTestType.testType()?.test_type) return
        changeFilterCondition(condition.copy(filterTestType = filterTestType))
    }

    override fun changeQuestionMode(isQuestion: Boolean, idBook: String) {
        // The mode is saved for the given book and committed. startUseCase reads it back and turns
        // Study into true.
        val modeReviewWorkType = if (isQuestion) ModeReviewWorkType.Study else ModeReviewWorkType.Explanation
        modeReviewRep.writeModeReviewWorkType(modeReviewWorkType, idBook = idBook)
        store.commitQuestionMode(isQuestion)
    }

    override fun changeShuffleMode(isShuffleRequired: Boolean) {
        val seed = if (isShuffleRequired) {
            // With shuffle on, the seed is the hash of the current time, which changes with each
            // call. With shuffle off, 0 is written and committed.
            Date().hashCode()
        } else 0
        modeReviewRep.writeShuffleSeed(seed)
        store.commitShuffleSeed(seed)
    }

    override fun changeAcquireStatus(uniqueKey: String, status: AcquiredStatusType, idBook: String, task: TaskDetailResponse?) {
        // Takes the first emission from fetchStatusList. Missing account info or user id yields an
        // empty Observable, so firstOrError fails and the error handler commits a failure.
        fetchStatusList(listOf(uniqueKey))
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Only the first returned status is updated. If the list is empty, nothing is
                    // written.
                    val r = it.firstOrNull()?.copy(acquire_status = status)
                    r?.let { it1 -> contentsRep.updateContentsStatus(it1, task = task) }
                }, {
                    logError(it)
                    store.commitFailure(it as Exception)
                }).addTo(disposables)

    }

    override fun changeNarrowDownTestId(idTest: String?) {
        val condition = store.filterCondition.value ?: return
        if (condition.idTest == idTest) return
        changeFilterCondition(condition.copy(idTest = idTest))
    }

    override fun changeCategories(filterCategories: List<FilterCategory>) {
        val condition = store.filterCondition.value ?: return
        // Categories are kept per test type. The map is copied and only the currently selected
        // type's entry is replaced. For example, {A: [c1]} with B selected becomes {A: [c1], B:
        // filterCategories}. If no type is selected, the map is unchanged, but a save and request
        // still happen because there is no equality check.
        val map = condition.filterCategoriesMap.toMutableMap()

        condition.filterTestType.testType()?.let { map[it.test_type] = filterCategories }
        changeFilterCondition(condition.copy(filterCategoriesMap = map))
    }
    // endregion

    private fun fetchStatusList(
            uniqueKeyList: List<String>
    ): Observable<List<ContentsStatusViewModel>> {
        // Returns an empty Observable when account info is null or id_user is null, since
        // return@let null makes the let result null. Statuses from the response are passed to the
        // conversion.
        return accountRep.syncGetAccountInfo()?.let { accountViewModel ->
            bookRep.findContentsQuestions(accountViewModel.id_user ?: return@let null, uniqueKeyList, 0, false, 1, null)
                    .map {
                        contentsRep.convertQuestionsToContentStatus(
                                question_list = it.question_list ?: emptyList(),
                                test_type = "",
                                containMultiTestType = true,
                                task = null,
                                statusList = it.content_status_list
                        )
                    }
        } ?: return Observable.empty<List<ContentsStatusViewModel>>()
    }

    /**
     * Uses the same query as fetchStatusList, plus the selected key and 10. It does nothing when
     * account info or the user id is missing.
     */
    override fun fetchExplanationStatusList(uniqueKeyList: List<String>, selectedUniqueKey: String) {
        accountRep.syncGetAccountInfo()?.let { accountViewModel ->
            bookRep.findContentsQuestions(accountViewModel.id_user ?: return@let, uniqueKeyList, 0, false, 1, null, selectedUniqueKey, 10)
                    .doOnNext {
                        try {
                            // Server statuses are written to local storage before conversion. A
                            // failure here is sent to CrashReporter and the stream carries on.
                            contentsRep.updateLocalContentStatus(it.content_status_list)
                        } catch (e: Exception) {
                            CrashReporter.recordException(e)
                        }
                    }
                    .map {
                        // Unlike fetchStatusList, this conversion passes no statusList, even
                        // though the response's statuses were just stored locally.
                        contentsRep.convertQuestionsToContentStatus(
                                question_list = it.question_list ?: emptyList(),
                                test_type = "",
                                containMultiTestType = true,
                                task = null
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe({ serverStatusList ->
                        store.commitExplanationStatusList(serverStatusList)
                        // The selected status is committed only when the returned list contains
                        // the selected key. Otherwise the previous selection stays.
                        serverStatusList.firstOrNull { it.uniqueId == selectedUniqueKey }?.let {
                            store.commitSelectedStatus(it)
                        }
                    }, {
                        logError(it)
                        store.commitFailure(it as Exception)
                    }).addTo(disposables)
        }
    }

}
