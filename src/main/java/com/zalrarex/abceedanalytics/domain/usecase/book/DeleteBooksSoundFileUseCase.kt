/*
 * A use case that takes a book's detail and an Android context, walks the book's test list, and
 * removes up to three folders on disk for each test. For each test it then marks the contents as
 * not downloaded in the book repository. A missing request gets UNKNOWN on the callback, and
 * success is reported once, after every test has been handled.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import android.content.Context

import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.SoundUtils

import java.io.File

/**
 * Deletes each test's downloaded audio and contents folders for one book, then clears each test's
 * downloaded flag.
 */
class DeleteBooksSoundFileUseCase(
    val bookRep: BookRepository
) : UseCase<DeleteBooksSoundFileUseCase.RequestValues, DeleteBooksSoundFileUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // With no request nothing is deleted and no flag changes.
        if(requestValues == null){
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
        }else {
            requestValues.bookDetail.test_list.forEach { exam ->
                val soundDir = File(SoundUtils.getAbsoluteSoundFileBasePath(requestValues.bookDetail.id_book, exam.id_test))
                // The exists check means deleteDirectory runs only on folders that are present, so
                // a test that was never downloaded passes straight through to the flag reset.
                if(soundDir.exists()){
                    CommonUtils.deleteDirectory(soundDir)
                }
                // This path needs the context, which is why RequestValues carries one.
                val privateSoundDir = File(SoundUtils.getPrivateAbsoluteSoundFileBasePath(requestValues.context, requestValues.bookDetail.id_book, exam.id_test))
                if(privateSoundDir.exists()){
                    CommonUtils.deleteDirectory(privateSoundDir)
                }
                // Unlike the two sound paths, this one is keyed by the test id alone, with no book
                // id.
                val contentsDir = File(SoundUtils.getAbsoluteContentsFileBasePath(requestValues.context, exam.id_test))
                if(contentsDir.exists()){
                    CommonUtils.deleteDirectory(contentsDir)
                }
                // Clears the downloaded flag of the test whose folders were just deleted.
                exam.let {
                    // This runs even when none of the three folders existed.
                    bookRep.setContentsDownloaded(it.id_test, false)
                }
            }

            // An empty test_list leads straight here, so success is sent without touching disk or
            // repository.
            useCaseCallback?.onSuccess(ResponseValue())
        }
    }

    class RequestValues(
        val bookDetail: BookDetailResponse,
        val context: Context
    ) : UseCase.RequestValues
    class ResponseValue : UseCase.ResponseValue
}
