/*
 * A flux action logging a drama detail by entry route, whose uid joins idBook and via with a
 * colon, so one book and via always give one uid.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.utils.Via

data class DramaDetailSendActionLogByViaAction(val idBook: String, val via: Via) : FluxAction {
    override fun uid(): String = "$idBook:$via"
}
