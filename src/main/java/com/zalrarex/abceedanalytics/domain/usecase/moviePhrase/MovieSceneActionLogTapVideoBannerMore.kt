/*
 * Payload-free Flux action; as a plain class, two instances are never equal.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSceneActionLogTapVideoBannerMore : FluxAction
