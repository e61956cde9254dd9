/*
 * Flux action carrying a deny flag. Its uid is that flag as text, either "true" or "false".
 */
package com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class AppealVideoChangeAppealDenyAction(
    val isDeny: Boolean
) : FluxAction {
    override fun uid() = isDeny.toString()
}
