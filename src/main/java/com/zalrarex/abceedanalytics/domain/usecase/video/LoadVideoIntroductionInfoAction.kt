/*
 * A FluxAction holding an introduction id, which uid() returns unchanged as the action's
 * identifier.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

internal data class LoadVideoIntroductionInfoAction(
    val idIntroduction: String
) : FluxAction {

    override fun uid() = idIntroduction
}
