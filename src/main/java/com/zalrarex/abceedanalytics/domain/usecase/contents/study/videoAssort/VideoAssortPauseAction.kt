/*
 * Carries no data; its type alone identifies this FluxAction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class VideoAssortPauseAction : FluxAction
