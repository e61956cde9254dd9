/*
 * Runs FindCategoryBooksUseCase through UseCaseHandler for one top category id and one category
 * id. It reports back to the given fragment: the book list on success, or a bare error call on
 * failure.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3

import com.zalrarex.abceedanalytics.domain.usecase.book.FindCategoryBooksUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class CategoryMoreBooksPresenter(private val findCategoryBooksUseCase: FindCategoryBooksUseCase,
                                 val mUseCaseHandler: UseCaseHandler) {

    /**
     * The fragment is passed with each call and is not stored on the presenter.
     */
    fun findCategoryBooks(idTopCategory: String, idCategory: String, view: CategoryMoreBooksFragment) {
        val params = FindCategoryBooksUseCase.RequestValues(idTopCategory, idCategory)
        mUseCaseHandler.execute(findCategoryBooksUseCase, params, object : UseCase.UseCaseCallback<FindCategoryBooksUseCase.ResponseValue> {
            override fun onSuccess(response: FindCategoryBooksUseCase.ResponseValue) {
                val books = response.books
                view.onSuccessLoadCategories(books)
            }

            // The error type is not passed on to the fragment.
            override fun onError(errorType: UseCaseErrorType) {
                view.onErrorLoadCategories()
            }

        })


    }
}
