/*
 * Flux action that changes the simple-movie study font size.
 */
package com.zalrarex.abceedanalytics.domain.usecase.simpleMovie

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass

data class SimpleMovieStudyChangeFontSizeAction(val size: FontSizeClass): FluxAction {
    /**
     * The size's string form serves as the id.
     */
    override fun uid(): String
        = size.toString()
}
