/*
 * Action carrying a bug report on one AI explanation message; its uid joins the phrase and message
 * ids, e.g. "3:7".
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class AiExplanationBugReportAction(
    val phraseId: Int,
    val messageId: Int,
    val reportText: String,
    val email: String?,
) : FluxAction {

    override fun uid(): String {
        return "$phraseId:$messageId"
    }
}
