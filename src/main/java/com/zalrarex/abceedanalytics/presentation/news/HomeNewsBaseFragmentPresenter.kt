package com.zalrarex.abceedanalytics.presentation.news

import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsCategoriesResponse
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class HomeNewsBaseFragmentPresenter(private val newsContentsUseCase: NewsContentsUseCase) {

    /**
     * The news categories, one tab each. Delivered on the main thread so subscribers can build the
     * tabs directly.
     */
    fun findNewsCategories(): Observable<BooksNewsCategoriesResponse> {
        return newsContentsUseCase.findNewsCategories()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
