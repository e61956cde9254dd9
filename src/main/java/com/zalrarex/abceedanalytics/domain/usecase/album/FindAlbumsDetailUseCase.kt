/*
 * Fetches album details for a book through BookRepository for the current user and passes the
 * result to the UseCase callback. executeUseCase first reads the account synchronously to get
 * id_user. It then passes that id with the request's book, album ids, class and task to
 * findAlbumsDetail. The repository callback wraps a success in ResponseValue and forwards errors
 * unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.album

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FindAlbumsDetailUseCase(
	val accountRep: AccountRepository,
	val rep: BookRepository
) : UseCase<FindAlbumsDetailUseCase.RequestValues, FindAlbumsDetailUseCase.ResponseValue>() {

	override fun executeUseCase(requestValues: RequestValues?) {
		if(requestValues == null) {
			useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
			return
		}
		// If the account or its id_user is null, no repository call is made, and neither onSuccess
		// nor onError is called.
		accountRep.syncGetAccountInfo()?.id_user?.let {
			rep.findAlbumsDetail(
				id_user = it,
				id_book = requestValues.id_book,
				id_album_list = requestValues.id_album_list,
				id_class = requestValues.id_class,
				id_task = requestValues.id_task,
				callback = object : BasicDataSource.Callback<AlbumsDetailResponse> {
					override fun onSuccess(response: AlbumsDetailResponse) {
						useCaseCallback?.onSuccess(ResponseValue(response))
					}

					override fun onError(errorType: UseCaseErrorType) {
						useCaseCallback?.onError(errorType)
					}
				})
		}
		
	}

	class RequestValues(
		val id_book: String,
		val id_album_list: List<String>,
		val id_class: String? = null,
		val id_task: String? = null
	) : UseCase.RequestValues

	class ResponseValue(val detail: AlbumsDetailResponse) : UseCase.ResponseValue
}
