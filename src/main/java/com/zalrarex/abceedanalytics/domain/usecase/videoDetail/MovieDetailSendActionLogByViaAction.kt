/*
 * An action holding a book id and a via; uid joins them as idBook, a colon, then via's string
 * form.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.utils.Via

data class MovieDetailSendActionLogByViaAction(
    val idBook: String,
    val via: Via
) : FluxAction {
    override fun uid(): String {
        return idBook + ":" + via
    }
}
