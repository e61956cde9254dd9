/*
 * Action carrying a whole word of input as one string.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class InputWordAction(
    val word: String
): FluxAction
