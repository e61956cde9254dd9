/*
 * Carries selected text and optional source ids for the throttled dictionary lookup.
 */
package com.zalrarex.abceedanalytics.domain.usecase.phrasePreview

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class SelectionChangeAction(
    val text: String,
    val sourceIdBook: String?,
    val sourceUniqueKey: String?
) : FluxAction
