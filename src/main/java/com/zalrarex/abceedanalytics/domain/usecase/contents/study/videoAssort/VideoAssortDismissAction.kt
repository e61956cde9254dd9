/*
 * A field-less FluxAction; the type by itself is the signal.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class VideoAssortDismissAction : FluxAction
