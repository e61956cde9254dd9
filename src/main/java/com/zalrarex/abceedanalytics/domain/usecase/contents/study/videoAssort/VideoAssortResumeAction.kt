/*
 * A no-field FluxAction; nothing but its type is passed along.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class VideoAssortResumeAction : FluxAction
