/*
 * Action carrying a chosen subtitle mode; its uid is the mode's string form, so equal modes give
 * equal uids.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.ui.view.SubtitleMode

data class MoviePhraseChangeSubtitleModeAction(
    val mode: SubtitleMode
) : FluxAction {
    override fun uid(): String {
        return mode.toString()
    }
}
