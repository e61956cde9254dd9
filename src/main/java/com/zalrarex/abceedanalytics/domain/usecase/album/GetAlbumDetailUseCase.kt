/*
 * Fetches the detail of one album from BookRepository and passes it to the UseCase callback. A
 * null request fails immediately with UNKNOWN. Otherwise the album id and the optional class and
 * task ids go to getAlbumDetail. A success is wrapped in ResponseValue, and an error type is
 * passed on unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album

import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetAlbumDetailUseCase(
	val rep: BookRepository,
) : UseCase<GetAlbumDetailUseCase.RequestValues, GetAlbumDetailUseCase.ResponseValue>() {
	override fun executeUseCase(requestValues: RequestValues?) {
		if (requestValues == null) {
			useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
			return
		}
		rep.getAlbumDetail(
			id_album = requestValues.id_album,
			id_class = requestValues.id_class,
			id_task = requestValues.id_task,
			allowMultipleCallbacks = false,
			object : BasicDataSource.Callback<AlbumDetailResponse> {
				override fun onSuccess(response: AlbumDetailResponse) {
					useCaseCallback?.onSuccess(ResponseValue(response))
				}

				override fun onError(errorType: UseCaseErrorType) {
					useCaseCallback?.onError(errorType)
				}
			},
		)
	}

	class RequestValues(
		val id_album: String,
		val id_class: String? = null,
		val id_task: String? = null,
	) : UseCase.RequestValues

	class ResponseValue(val detail: AlbumDetailResponse) : UseCase.ResponseValue
}
