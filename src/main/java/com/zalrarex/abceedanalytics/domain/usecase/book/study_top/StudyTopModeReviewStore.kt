/*
 * Holds the state of a book's review-mode screen as observable RxProperty values, written through
 * commit methods and read by subscribers. A review list response is split into histories, base
 * count, hit count and overview. The histories are then combined with the shuffle seed into
 * displayHistories. Seed, filter, question mode, task, book id and selected status each have their
 * own setter.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.BookContentsReviewListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.History
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import kotlin.random.Random

class StudyTopModeReviewStore {
    // エラー
    val error: RxProperty<Exception> = RxProperty()
    /**
     * Pushes the exception to subscribers of error; nothing in this class reads it back.
     */
    fun commitFailure(exception: Exception) = error.setValue(exception)

    val idBook: RxProperty<String> = RxProperty()

    // TaskDetailResponse, or Unit when there is no task
    val taskDetailResponse: RxProperty<Any> =
        RxProperty()

    val recommendAccuracyRate: RxProperty<Float> = RxProperty()
    val recommendTestTypeList: RxProperty<List<RecommendTestType>> = RxProperty()

    val filterCondition: RxProperty<FilterCondition> = RxProperty()

    fun commitFilterCondition(condition: FilterCondition) =
        this.filterCondition.setValue(condition)

    val questionStatusList: RxProperty<List<ContentsQuestionStatus>> = RxProperty()

    /**
     * Written only by commitShuffleSeed, so it is true exactly when the committed seed is
     * non-zero.
     */
    val shuffleRequired = RxProperty<Boolean>()

    /**
     *
     * 検索結果
     *
     *
     * */
    val histories = RxProperty<List<History>>()

    /**
     * Private, so histories change only through commitReviewListResponse.
     */
    private fun commitHistories(histories: List<History>) = this.histories.setValue(histories)

    val shuffleSeed = RxProperty<Int>()
    val isQuestionMode = RxProperty<Boolean>()

    // Histories shuffled with the current seed; a seed of 0 keeps the original order
    val displayHistories: Observable<List<History>> =
        Observables.combineLatest(
            histories.asObservable(),
            shuffleSeed.asObservable()
        ) { list, seed ->
            if (seed != 0) {
                // Random(seed) is deterministic, so committing seed 7 twice for one list gives the
                // same order both times. combineLatest emits nothing until both histories and
                // shuffleSeed have emitted at least once.
                list.shuffled(Random(seed))
            } else {
                // Seed 0 passes the list through unchanged.
                list
            }
        }

    /**
     * Nullable, and set only through commitReviewListResponse.
     */
    val overview: RxProperty<BooksContentsOverViewResponse?> = RxProperty()
    private fun commitOverview(overview: BooksContentsOverViewResponse?) =
        this.overview.setValue(overview)

    fun commitQuestionMode(isQuestion: Boolean) =
        this@StudyTopModeReviewStore.isQuestionMode.setValue(isQuestion)

    fun commitQuestionStatusList(list: List<ContentsQuestionStatus>) {
        this.questionStatusList.setValue(list)
    }

    val baseCount: RxProperty<Int> = RxProperty()
    private fun commitBaseCount(baseCount: Int) = this.baseCount.setValue(baseCount)

    val searchHitAmount: RxProperty<Int> = RxProperty()
    private fun commitSearchHitAmount(searchHitAmount: Int) =
        this.searchHitAmount.setValue(searchHitAmount)

    val explanationStatusList: RxProperty<List<ContentsStatusViewModel>> = RxProperty()
    fun commitExplanationStatusList(list: List<ContentsStatusViewModel>) =
        this.explanationStatusList.setValue(list)

    // 選択中のステータス
    val selectedContentsStatus: RxProperty<ContentsStatusViewModel> = RxProperty()

    val reviewListResponse: RxProperty<BookContentsReviewListResponse?> = RxProperty()

    /**
     * Stores the raw response first, then copies its histories, base_count, result_count and
     * overview into their own properties, so each subscriber can follow a single value.
     */
    fun commitReviewListResponse(res: BookContentsReviewListResponse) {
        reviewListResponse.setValue(res)
        commitHistories(res.histories)
        commitBaseCount(res.base_count)
        commitSearchHitAmount(res.result_count)
        commitOverview(res.overview)
    }

    /**
     *
     * コミット
     *
     *
     * */

    fun commitRecommendTestTypeList(list: List<RecommendTestType>) {
        this.recommendTestTypeList.setValue(list)
    }

    fun commitRecommendAccuracyRate(rate: Float) {
        this.recommendAccuracyRate.setValue(rate)
    }

    /**
     * Keeps shuffleRequired in step with the seed. Seed 0 gives false and unshuffled
     * displayHistories; seed 42 gives true and a fixed shuffled order.
     */
    fun commitShuffleSeed(seed: Int) {
        this.shuffleSeed.setValue(seed)
        shuffleRequired.setValue(seed != 0)
    }

    fun commitTaskDetailResponse(task: TaskDetailResponse?) {
        // A null task is stored as Unit, so a missing task is still published as a value rather
        // than skipped.
        this.taskDetailResponse.setValue(task ?: Unit)
    }

    fun commitIdBook(idBook: String) {
        this.idBook.setValue(idBook)
    }

    fun commitSelectedStatus(contentsStatus: ContentsStatusViewModel) {
        this.selectedContentsStatus.setValue(contentsStatus)
    }
}
