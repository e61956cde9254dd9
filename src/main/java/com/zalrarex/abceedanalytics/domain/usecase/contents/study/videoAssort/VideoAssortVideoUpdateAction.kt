/*
 * Action with no data; as a plain class, instances compare by identity.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class VideoAssortVideoUpdateAction : FluxAction
