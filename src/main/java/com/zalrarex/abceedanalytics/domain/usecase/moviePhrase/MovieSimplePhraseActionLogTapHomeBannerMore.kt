/*
 * Declares a FluxAction with no fields, so only its type distinguishes instances.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSimplePhraseActionLogTapHomeBannerMore : FluxAction
