/*
 * Builds a Pair of a test type and a nullable flag. A null flag is kept as null in the pair.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import com.zalrarex.abceedanalytics.domain.value.PhraseCheckTestType

val PhraseCheckTypeFlagPairFactory = { phraseCheckTestType: PhraseCheckTestType, flag: Boolean? -> Pair(phraseCheckTestType, flag) }
