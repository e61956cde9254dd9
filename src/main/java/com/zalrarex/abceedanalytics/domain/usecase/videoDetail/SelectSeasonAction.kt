/*
 * Flux action carrying the key of the season to select.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class SelectSeasonAction(
    val seasonKey: String
) : FluxAction
