/*
 * Flux action carrying the font size class chosen for display.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass

data class ChangeFontSizeAction(
    val fontSize: FontSizeClass
) : FluxAction
