package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * Video top画面開始
 */
class VideoTopBeginAction : FluxAction
