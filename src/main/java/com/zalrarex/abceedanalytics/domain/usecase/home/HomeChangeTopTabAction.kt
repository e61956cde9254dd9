/*
 * Action holding the chosen top tab index, whose uid is that index as text.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class HomeChangeTopTabAction(
        val tabIndex: Int
) : FluxAction {
    override fun uid(): String {
        return tabIndex.toString()
    }
}
