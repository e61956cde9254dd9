/*
 * Loads a feed from AdvertiseRepository for a FeedRequest and passes the result to the UseCase
 * callback. A null request fails at once with UNKNOWN. Otherwise the repository's successful
 * response is wrapped in ResponseValue, and its error type is passed through unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.advertise

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedRequest
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedResponse
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class GetFeedUseCase(
	val rep: AdvertiseRepository,
	val accountRep: AccountRepository,
) : UseCase<GetFeedUseCase.RequestValues, GetFeedUseCase.ResponseValue>() {
	override fun executeUseCase(requestValues: RequestValues?) {
		if (requestValues == null) {
			useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
			return
		}

		rep.getFeeds(
			requestValues.info,
			object : BasicDataSource.Callback<FeedResponse> {
				override fun onSuccess(response: FeedResponse) {
					useCaseCallback?.onSuccess(ResponseValue(response))
				}

				override fun onError(errorType: UseCaseErrorType) {
					useCaseCallback?.onError(errorType)
				}
			},
		)
	}

	/**
	 * Carries the FeedRequest that is handed to getFeeds exactly as given.
	 */
	class RequestValues(val info: FeedRequest) : UseCase.RequestValues

	/**
	 * Wraps the FeedResponse exactly as the repository returned it.
	 */
	class ResponseValue(val info: FeedResponse) : UseCase.ResponseValue
}
