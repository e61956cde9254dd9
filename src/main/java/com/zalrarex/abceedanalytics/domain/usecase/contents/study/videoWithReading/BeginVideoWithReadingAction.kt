/*
 * Action that starts the reading video for a movie key; a null key gives the uid "null".
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BeginVideoWithReadingAction(val movieUniqueKey: String?) : FluxAction {
    override fun uid(): String {
        return movieUniqueKey.toString()
    }
}
