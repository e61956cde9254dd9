/*
 * Adds a book to the user's list through LibraryRepository and reports the result to the use case
 * callback on the Android main thread. Every failure reaches the callback as NEED_SUBSCRIPTION.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mybook

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.reactivex.rxjava3.kotlin.addTo

@Deprecated("")
class AddMyBookUseCase(private val libraryRepository: LibraryRepository, val accountRep: AccountRepository) : UseCase<AddMyBookUseCase.RequestValues, AddMyBookUseCase.ResponseValue>() {
    class RequestValues(val bookInfo: BookInfo) : UseCase.RequestValues
    class ResponseValue : UseCase.ResponseValue

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun executeUseCase(requestValues: RequestValues?) {
        // If the request, its bookInfo or its id_book is null, nothing is sent and no callback
        // ever fires.
        requestValues?.bookInfo?.id_book?.let {
            libraryRepository.addMyList(it)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        getUseCaseCallback()?.onSuccess(ResponseValue())
                    }, {
                        // The actual error is dropped, so network and server failures look the
                        // same as a missing subscription.
                        getUseCaseCallback()?.onError(UseCaseErrorType.NEED_SUBSCRIPTION)
                    }).addTo(disposables)
        }
    }
}
