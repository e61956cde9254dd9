package com.zalrarex.abceedanalytics.domain.usecase.book.mybook

import D8.e_2
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

@e_2
class AddMyBookUseCase(private val libraryRepository: LibraryRepository, val accountRep: AccountRepository) : UseCase<AddMyBookUseCase.RequestValues, AddMyBookUseCase.ResponseValue>() {
    class RequestValues(val bookInfo: BookInfo) : UseCase.RequestValues
    class ResponseValue : UseCase.ResponseValue

    private val disposables = f8.a_2()

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request, bookInfo or id_book does nothing, and neither callback fires.
        requestValues?.bookInfo?.id_book?.let {
            z8.a_2.a(libraryRepository.addMyList(it)
                    .w0(e8.a_2.c())
                    .P0({
                        getUseCaseCallback()?.onSuccess(ResponseValue())
                    }, {
                        // Every failure is reported as NEED_SUBSCRIPTION, whatever error was
                        // actually raised.
                        getUseCaseCallback()?.onError(UseCaseErrorType.NEED_SUBSCRIPTION)
                    }), disposables)
        }
    }
}
