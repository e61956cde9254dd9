/*
 * A FluxAction with no payload; nothing but its class distinguishes it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class VideoAssortMemoReloadAction : FluxAction
