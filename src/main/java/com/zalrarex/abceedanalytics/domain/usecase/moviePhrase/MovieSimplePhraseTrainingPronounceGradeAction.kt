/*
 * Flux action with no fields; receivers register by its class.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSimplePhraseTrainingPronounceGradeAction : FluxAction
