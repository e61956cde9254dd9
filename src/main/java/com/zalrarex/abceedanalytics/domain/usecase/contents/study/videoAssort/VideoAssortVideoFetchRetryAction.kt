/*
 * Action with no data, signalling that the video fetch is retried.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class VideoAssortVideoFetchRetryAction : FluxAction
