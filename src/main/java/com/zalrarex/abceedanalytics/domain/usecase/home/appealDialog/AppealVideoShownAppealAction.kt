/*
 * Flux action carrying a book id, which also serves as its uid.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class AppealVideoShownAppealAction(
    val idBook: String
) : FluxAction {
    override fun uid() = idBook
}
