/*
 * Carries no data; the type alone identifies this retry action.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class VideoAssortExplanationVideoFetchRetryAction : FluxAction
