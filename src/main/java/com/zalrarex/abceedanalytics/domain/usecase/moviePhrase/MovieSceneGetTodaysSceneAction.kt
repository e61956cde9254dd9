/*
 * Payload-free Flux action; a plain class, so equality is by identity.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSceneGetTodaysSceneAction : FluxAction
