/*
 * Serializable link between a grammar suggestion and the word ids it covers within one text,
 * marked with a bad flag.
 */
package com.zalrarex.abceedanalytics.domain.model.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.GrammarSuggest

import java.io.Serializable
import java.util.UUID

data class GrammarCheckedRange (
    val suggestId: String,
    val textId: String,
    val suggest: GrammarSuggest,
    val wordIds: List<String>,
    var isBad: Boolean,
): Serializable {

    /**
     * Ignores this instance's fields and returns a new range with a random UUID as suggestId and
     * isBad set to true.
     */
    fun init(textId: String, wordIds: List<String>, suggest: GrammarSuggest): GrammarCheckedRange {
        val id = UUID.randomUUID().toString()
        return GrammarCheckedRange(
            id,
            textId,
            suggest,
            wordIds,
            true
        )
    }
}
