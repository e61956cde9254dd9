/*
 * Declares no members; it only names a pronunciation-training use case type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

interface MovieSimplePhraseTrainingPronounceUseCase {
}
