/*
 * A flux action logging a movie detail action; its uid joins idBook and actionLog with a colon, so
 * one action on one book always gives one uid.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType

data class MovieDetailSendActionLogAction(val idBook: String, val actionLog: VideoDetailActionType) :
    FluxAction {
    override fun uid(): String = "$idBook:$actionLog"
}
