/*
 * Data-less action signalling that scene playback has finished.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieScenePlayFinishAction : FluxAction
