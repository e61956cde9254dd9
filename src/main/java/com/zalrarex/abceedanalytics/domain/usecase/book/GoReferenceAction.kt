/*
 * A Flux action carrying the focused word, the paragraph and a unique key.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class GoReferenceAction(val focusedWord: String, val focusedParagraph: String, val uniqueKey: String) : FluxAction
