/*
 * Flux action with no payload; equality is by identity.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSceneDeleteOldKeyAction : FluxAction
