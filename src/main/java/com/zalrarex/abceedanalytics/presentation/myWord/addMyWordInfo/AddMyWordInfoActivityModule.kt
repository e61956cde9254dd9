/*
 * Builds the AddMyWordInfoPresenter from the word and phrase dictionary use cases, the account use
 * case and the use case handler, passing them straight to its constructor.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler

class AddMyWordInfoActivityModule{

	/**
	 * The returned presenter has no view yet; inject must be called before any lookup.
	 */
	fun provideAddMyWordInfoPresenter(findWordDictUseCase: GetBooksDictMeaningUseCase,
	                                      findPhraseDictUseCase: GetBooksDictMeaningPhraseUseCase,
	                                  accountUsecase: SyncAccountManageUseCase,
	                                      useCaseHandler: UseCaseHandler
	): AddMyWordInfoPresenter{
		return AddMyWordInfoPresenter(findWordDictUseCase, findPhraseDictUseCase, accountUsecase, useCaseHandler)
	}
}//class Module
