/*
 * A payload-free FluxAction whose class is its only information.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class VideoAssortOldestKeyDeleteAction : FluxAction
