/*
 * Forwards the category lookup to the use case and moves delivery to the Android main thread so
 * subscribers can touch views. Which thread does the upstream work is left to the use case.
 */
package com.zalrarex.abceedanalytics.presentation.news

import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsByCategoryResponse
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class HomeNewsPageFragmentPresenter(private val newsContentsUseCase: NewsContentsUseCase) {

    fun findNewsByCategory(category_name: String): Observable<BooksNewsByCategoryResponse> {
        return newsContentsUseCase.findNewsByCategory(category_name)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
