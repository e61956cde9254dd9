/*
 * Wraps the repository's asynchronous album URL lookup as a use case. A request carrying a list of
 * albums goes to the repository, and the repository's callback is translated into the use case
 * callback: success becomes a ResponseValue, and an error type is forwarded as is.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrlResponse
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrls
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetAlbumDetailsUrlsUseCase(
    val rep: BookRepository
) : UseCase<GetAlbumDetailsUrlsUseCase.RequestValues, GetAlbumDetailsUrlsUseCase.ResponseValue>() {

    class RequestValues(val albums: List<AlbumsUrls>) : UseCase.RequestValues
    class ResponseValue(val detail: AlbumsUrlResponse) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        // A missing request is reported as UNKNOWN and the repository is never called.
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        // Both callback branches go through the nullable useCaseCallback, so results are dropped
        // silently when no callback is set.
        rep.getAlbumsDetailUrls(requestValues.albums, object : BasicDataSource.Callback<AlbumsUrlResponse> {
            override fun onSuccess(response: AlbumsUrlResponse) {
                useCaseCallback?.onSuccess(ResponseValue(response))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }
}
