/*
 * Action carrying a single input character for the writing answer.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class InputCharAction(
    val input: Char
): FluxAction
