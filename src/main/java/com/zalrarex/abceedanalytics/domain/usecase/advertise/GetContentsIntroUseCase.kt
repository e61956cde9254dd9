/*
 * Fetches contents-intro data from AdvertiseRepository for a string key and passes the outcome to
 * the UseCase callback. executeUseCase gives the repository an anonymous callback that wraps a
 * successful ContentsIntroResponse in ResponseValue and forwards any error type unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.advertise

import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.ContentsIntroResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetContentsIntroUseCase(
	val rep: AdvertiseRepository
) : UseCase<GetContentsIntroUseCase.RequestValues, GetContentsIntroUseCase.ResponseValue>() {

	override fun executeUseCase(requestValues: RequestValues?) {
		if(requestValues == null) {
			// A missing request is reported as UNKNOWN, and the repository is never called.
			useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
			return
		}
		rep.getContentsIntro(requestValues.info, object : BasicDataSource.Callback<ContentsIntroResponse> {
			override fun onSuccess(response: ContentsIntroResponse) {
				// useCaseCallback is nullable, so the result is dropped if no callback is set.
				useCaseCallback?.onSuccess(ResponseValue(response))
			}

			override fun onError(errorType: UseCaseErrorType) {
				useCaseCallback?.onError(errorType)
			}
		})
	}

	class RequestValues(val info: String) : UseCase.RequestValues

	class ResponseValue(val info: ContentsIntroResponse) : UseCase.ResponseValue
}
