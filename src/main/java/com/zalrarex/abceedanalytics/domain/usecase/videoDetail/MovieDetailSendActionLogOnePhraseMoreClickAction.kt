/*
 * An action carrying one test id string, which uid returns unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieDetailSendActionLogOnePhraseMoreClickAction(
    val idTest: String
) : FluxAction {
    override fun uid(): String {
        return idTest
    }
}
