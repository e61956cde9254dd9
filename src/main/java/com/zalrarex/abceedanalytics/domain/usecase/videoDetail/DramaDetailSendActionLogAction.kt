/*
 * A flux action carrying a book id and the action type to log; unlike sibling actions here, it
 * declares no uid override.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType

data class DramaDetailSendActionLogAction(val idBook: String, val actionLog: VideoDetailActionType) :
    FluxAction
