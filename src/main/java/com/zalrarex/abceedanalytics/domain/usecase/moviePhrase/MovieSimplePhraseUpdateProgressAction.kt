/*
 * Marker action implementing FluxAction that carries no data of its own.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSimplePhraseUpdateProgressAction : FluxAction
