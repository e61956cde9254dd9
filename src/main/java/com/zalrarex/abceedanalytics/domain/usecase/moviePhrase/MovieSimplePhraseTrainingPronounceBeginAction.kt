/*
 * Flux action without a payload; handlers match it by its class alone.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSimplePhraseTrainingPronounceBeginAction : FluxAction
