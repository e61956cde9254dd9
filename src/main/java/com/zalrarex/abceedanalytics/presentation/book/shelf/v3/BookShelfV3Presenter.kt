/*
 * Loads all books through GetAllBookV3UseCase on UseCaseHandler and forwards the result to a
 * BookShelfViewModel: the top category list on success, an exception on failure. inject must be
 * called before a callback fires, because vm is lateinit.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3

import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookTopCategory
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAllBookV3UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class BookShelfV3Presenter(
        val mBookUsecase: GetAllBookV3UseCase,
        val mUseCaseHandler: UseCaseHandler
) {

    private lateinit var vm: BookShelfViewModel

    fun inject(vm: BookShelfViewModel) {
        this.vm = vm
    }

    fun loadBooks() {
        val params = GetAllBookV3UseCase.RequestValues()
        mUseCaseHandler.execute(mBookUsecase, params, object :
                UseCase.UseCaseCallback<GetAllBookV3UseCase.ResponseValue> {
            override fun onSuccess(response: GetAllBookV3UseCase.ResponseValue) {
                // Copies the response list into a new list, so the view model holds its own list
                // object.
                val list: MutableList<BookTopCategory> = mutableListOf()
                list.addAll(response.top_category_list)
                vm.postTopCategories(list)
            }

            override fun onError(errorType: UseCaseErrorType) {
                // Only the error type's enum name survives, as the message of the Exception.
                vm.postException(Exception(errorType.name))
            }
        })
    }

}
