/*
 * A FluxAction with no fields, so its type alone carries the whole message.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class VideoAssortBookmarkDeleteAction : FluxAction
