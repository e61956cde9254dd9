/*
 * Keeps book detail state in separate RxProperty fields, each assigned by one matching commit
 * method and by nothing else. The methods do no checks or merging, so a later commit simply
 * replaces the earlier value. A commit to one field leaves the others, including error, as they
 * were.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.detail

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.utils.RxProperty

class BookDetailStore {

    val error = RxProperty<Exception>()
    val bookDetail = RxProperty<BookDetailResponse>()

    // サブスクリプション
    val isUpdatedSubscription = RxProperty<Boolean>()

    // コンテンツ概要
    val overview = RxProperty<BooksContentsOverViewResponse>()

    // 受講開始
    val contentPrepared = RxProperty<Boolean>()

    // 受講履歴
    val historyList = RxProperty<List<TestRecordEntity>>()

    fun commitIsUpdatedSubscription(isUpdatedSubscription: Boolean) {
        this.isUpdatedSubscription.value = isUpdatedSubscription
    }

    fun commitFailure(exception: Exception) {
        this.error.value = exception
    }

    fun commitBookDetail(detail: BookDetailResponse) {
        this.bookDetail.value = detail
    }
    fun commitOverview(overview: BooksContentsOverViewResponse) {
        this.overview.value = overview
    }

    fun commitContentPrepared(isPrepared: Boolean) {
        this.contentPrepared.value = isPrepared
    }

    /**
     * Replaces the whole list in one assignment; an empty list is stored as it is.
     */
    fun commitHistoryList(list: List<TestRecordEntity>) {
        this.historyList.value = list
    }

}
