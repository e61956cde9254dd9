/*
 * Action carrying a new playback speed rate; its uid is the rate's string form, whatever
 * SpeedRate's toString gives.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MoviePhraseChangeSpeedRateAction(
    val rate: SpeedRate
) : FluxAction {
    override fun uid(): String {
        return rate.toString()
    }
}
