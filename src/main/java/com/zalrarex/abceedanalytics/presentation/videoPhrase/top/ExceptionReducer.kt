/*
 * Turns a thrown error into a one-shot screen effect paired with an empty state: network failures,
 * missing learning levels and all other exceptions get distinct effects, while non-Exception
 * throwables are rethrown.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import com.zalrarex.abceedanalytics.data.exception.TechnicalExceptionData
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseBusinessExceptionData
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.UiState

/**
 * 例外エラーリデューサー
 */
object ExceptionReducer : Reducer<Throwable, UiState, VideoPhraseStudyTopViewModel.Effect> {
    override fun reduce(
        t: Throwable,
        state: UiState?,
    ): ReduceResult<UiState, VideoPhraseStudyTopViewModel.Effect> {
        return when (t) {
            is Exception -> {
                // Only a DomainException carries exception data; any other exception yields null
                // here and falls through to the generic Error effect.
                val domainExceptionData =
                    when (t) {
                        is DomainException -> t.exceptionData
                        else -> null
                    }

                // Example: a DomainException holding TechnicalExceptionData.Net gives NetworkError
                // with that data, one holding LearningLevelNotFound gives
                // LearningLevelChangeFailed, and a plain IllegalStateException gives Error(t).
                val effect =
                    when (domainExceptionData) {
                        is TechnicalExceptionData.Net -> 
                            VideoPhraseStudyTopViewModel.Effect.NetworkError(domainExceptionData)
                        is VideoPhraseBusinessExceptionData.LearningLevelNotFound ->
                            VideoPhraseStudyTopViewModel.Effect.LearningLevelChangeFailed
                        else ->
                            VideoPhraseStudyTopViewModel.Effect.Error(t)
                    }

                UiState.EMPTY.toReduceResult(
                    effect = effect,
                )
            }

            else -> {
                // Throwables that are not Exceptions propagate to the caller instead of becoming
                // an effect.
                throw t
            }
        }
    }
}
