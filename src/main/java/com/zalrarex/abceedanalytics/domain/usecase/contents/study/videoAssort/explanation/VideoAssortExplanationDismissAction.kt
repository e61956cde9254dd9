/*
 * Flux action with no payload, signalling that the explanation page is being dismissed.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class VideoAssortExplanationDismissAction : FluxAction
