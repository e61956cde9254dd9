/*
 * Flux action carrying the selected text string to be copied.
 */
package com.zalrarex.abceedanalytics.domain.usecase.phrasePreview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class CopySelectedTextAction(
    val text: String,
) : FluxAction
