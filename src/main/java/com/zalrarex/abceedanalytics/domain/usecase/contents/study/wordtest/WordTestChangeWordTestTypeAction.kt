/*
 * Flux action that carries a newly chosen WordTestType for the word test.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.WordTestType

data class WordTestChangeWordTestTypeAction(val wordTestType: WordTestType) : FluxAction
