/*
 * Removes one book from the user's my-list by wrapping its id in a one-element list for
 * deleteMyList. The call runs on the IO scheduler, and the result goes to the use-case callback as
 * an empty response or an error.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mybook

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class RemoveMyBookUseCase(
    val accountRepository: AccountRepository,
    val libraryRepository: LibraryRepository,
) : UseCase<RemoveMyBookUseCase.RequestValues, RemoveMyBookUseCase.ResponseValue>() {

    private val disposables = CompositeDisposable()

    override fun executeUseCase(requestValues: RequestValues?) {
        // If requestValues is null, nothing is subscribed and no callback fires.
        requestValues?.id_book?.let{ id_book ->
            val result = libraryRepository.deleteMyList(listOf(id_book))
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        useCaseCallback?.onSuccess(ResponseValue())
                    },
                    {
                        // Every failure maps to UNKNOWN, and the throwable is not passed on.
                        useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
                    }
                )
            disposables.add(result)
        }
    }

    class RequestValues(
        val id_book: String
    ) : UseCase.RequestValues

    class ResponseValue : UseCase.ResponseValue
}
