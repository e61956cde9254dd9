/*
 * Fetches grammar suggestions for a text through the repository's callback API and reports them to
 * the use case callback as GrammarSuggest values. Success and repository errors are both
 * forwarded, and a missing request fails as UNKNOWN.
 */
package com.zalrarex.abceedanalytics.domain.usecase.grammar

import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.audio.GrammarCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.GrammarSuggest
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class FetchGrammarCheckSuggestsUseCase(val rep: AudioRecognitionRepository) :
    UseCase<FetchGrammarCheckSuggestsUseCase.RequestValues, FetchGrammarCheckSuggestsUseCase.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValues?) {
        // A null request fails before any repository call, so onError is the only callback
        // invoked.
        requestValues ?: run {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        rep.fetchSuggests(requestValues.text, object : BasicDataSource.Callback<GrammarCheckResponse> {
            override fun onSuccess(response: GrammarCheckResponse) {
                // Each suggest is converted in list order; the safe call drops the result if no
                // callback is set.
                useCaseCallback?.onSuccess(ResponseValue(response.suggests.map { it.convertToGrammarSuggest() }))
            }

            override fun onError(errorType: UseCaseErrorType) {
                useCaseCallback?.onError(errorType)
            }
        })
    }

    class RequestValues(val text: String) : UseCase.RequestValues
    class ResponseValue(val res: List<GrammarSuggest>) : UseCase.ResponseValue
}
