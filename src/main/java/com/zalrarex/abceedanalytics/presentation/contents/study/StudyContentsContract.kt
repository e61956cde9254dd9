package com.zalrarex.abceedanalytics.presentation.contents.study

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse

/**
 * Contract between the question-study screen and its presenter.
 */
interface StudyContentsContract {

    interface Presenter {
        /**
         * Opens a referenced e-book page. cachedOverview is the overview the screen already holds
         * for idBook; null makes the presenter fetch it before the permission check.
         */
        fun goReferenceEbook(
            cachedOverview: BooksContentsOverViewResponse?,
            idBook: String,
            pageKey: String,
            focusedWord: String,
            focusedPhrase: String
        )
    }
}
