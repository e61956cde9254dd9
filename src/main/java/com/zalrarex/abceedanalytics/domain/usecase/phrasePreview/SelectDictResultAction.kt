/*
 * Carries the index of the chosen entry in the store's result list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.phrasePreview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class SelectDictResultAction(
    val position: Int
) : FluxAction
