/*
 * An action carrying an integer phrase id; uid returns it as text, so 42 gives "42".
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieDetailSendActionLogOnePhraseClickAction(
    val onePhraseId: Int
) : FluxAction {
    override fun uid(): String {
        return onePhraseId.toString()
    }
}
