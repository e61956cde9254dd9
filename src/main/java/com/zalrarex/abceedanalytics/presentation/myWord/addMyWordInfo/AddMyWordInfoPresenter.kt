/*
 * Runs the word and phrase dictionary lookups through the UseCaseHandler and routes each outcome
 * to a success or failure method on the activity bound by inject. inject must come first, since
 * mView is lateinit and a callback before it would throw. The subscription status is read straight
 * from the account use case, without the handler.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo

import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class AddMyWordInfoPresenter(val findWordDictUseCase: GetBooksDictMeaningUseCase,
                             val findPhraseDictUseCase: GetBooksDictMeaningPhraseUseCase,
                                 val mAccountUsecase:SyncAccountManageUseCase,
                             val mUseCaseHandler: UseCaseHandler){

	private lateinit var mView: AddMyWordInfoActivity

	fun findPhreaseDict(
		word: String, idMeaning: String?){
		// idMeaning may be null and is passed to the request unchanged.
		val requestValues = GetBooksDictMeaningPhraseUseCase.RequestValues(
			word,
			idMeaning
		)

		mUseCaseHandler.execute(findPhraseDictUseCase, requestValues, object :
			UseCase.UseCaseCallback<GetBooksDictMeaningPhraseUseCase.ResponseValue> {
			override fun onSuccess(response: GetBooksDictMeaningPhraseUseCase.ResponseValue) {
				mView.onSuccessPhraseDict(response.res)
			}

			// The error type is dropped, so every failure kind reaches the same view method.
			override fun onError(errorType: UseCaseErrorType) {
				mView.onFailFindPhraseDict()
			}
		})
	}

	fun findWordDict(word: String){
		val requestValues = GetBooksDictMeaningUseCase.RequestValues(word)

		mUseCaseHandler.execute(findWordDictUseCase, requestValues, object : UseCase.UseCaseCallback<GetBooksDictMeaningUseCase.ResponseValue> {
			override fun onSuccess(response: GetBooksDictMeaningUseCase.ResponseValue) {
				mView.onSuccessFindWordDict(response.res)
			}

			override fun onError(errorType: UseCaseErrorType) {
				mView.onFailFindWordDict()
			}
		})
	}

	/**
	 * A plain property read, so the value is whatever the account use case holds when called.
	 */
	fun getSubscriptionStatus(): SubscriptionStatusResponse {
		return mAccountUsecase.subscriptionStatusResponse
	}

	fun inject(view:AddMyWordInfoActivity){
		mView = view
	}
}
