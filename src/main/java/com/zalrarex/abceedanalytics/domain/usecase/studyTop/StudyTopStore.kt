/*
 * Holds the study top state as RxProperty values: the book's contents response, the per-content
 * view models and the last error. Each commit method only sets the matching property's value, with
 * no merging or validation.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

class StudyTopStore {
    /** 書籍コンテンツ */
    val bookContent = RxProperty<BooksContentsAllResponse>()
    /** コンテンツ一覧（ViewModel） */
    val contentList = RxProperty<List<ContentsStatusViewModel>>()
    /** エラー */
    val error = RxProperty<Exception>()

    fun commitBookContent(content: BooksContentsAllResponse) {
        bookContent.setValue(content)
    }

    fun commitContentList(list: List<ContentsStatusViewModel>) {
        contentList.setValue(list)
    }

    fun commitFailure(exception: Exception) {
        error.setValue(exception)
    }
}
