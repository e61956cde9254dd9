/*
 * Requests album-detail URLs from BookRepository for a list of album ids and passes the result to
 * the UseCase callback. A null request is reported as UNKNOWN without a repository call. Otherwise
 * the ids are passed on as given, a success is wrapped in ResponseValue, and the repository's
 * error type is forwarded unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrlResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetAlbumDetailsUrlUseCase(
	val rep: BookRepository
) : UseCase<GetAlbumDetailsUrlUseCase.RequestValues, GetAlbumDetailsUrlUseCase.ResponseValue>() {

	override fun executeUseCase(requestValues: RequestValues?) {
		if(requestValues == null) {
			useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
			return
		}
		rep.getAlbumsDetailUrl(
			id_albums = requestValues.id_albums,
			callback = object : BasicDataSource.Callback<AlbumsUrlResponse> {
				override fun onSuccess(response: AlbumsUrlResponse) {
					useCaseCallback?.onSuccess(ResponseValue(response))
				}

				override fun onError(errorType: UseCaseErrorType) {
					useCaseCallback?.onError(errorType)
				}
			})
	}

	class RequestValues(
		val id_albums: List<String>
	) : UseCase.RequestValues

	/**
	 * Holds the AlbumsUrlResponse exactly as the repository delivered it.
	 */
	class ResponseValue(val detail: AlbumsUrlResponse) : UseCase.ResponseValue
}
