/*
 * Action carrying a chosen subtitle font size; its uid is that size's string form, so equal sizes
 * produce equal uids.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.VideoSubtitleFontSize

data class MoviePhraseChangeSubtitleFontSizeAction(
    val subFontSize: VideoSubtitleFontSize
) : FluxAction {
    override fun uid(): String {
        return subFontSize.toString()
    }
}
