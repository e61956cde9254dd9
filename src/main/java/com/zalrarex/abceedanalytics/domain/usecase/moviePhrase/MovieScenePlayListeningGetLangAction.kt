/*
 * Data-less action requesting the current listening language.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieScenePlayListeningGetLangAction: FluxAction
