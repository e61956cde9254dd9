/*
 * Pairs a dictation phrase's text with a flag marking it a choice.
 */
package com.zalrarex.abceedanalytics.domain.entity.business.study.dictation

data class DictationPhrase(
    val phrase: String,
    val isChoice: Boolean
)
