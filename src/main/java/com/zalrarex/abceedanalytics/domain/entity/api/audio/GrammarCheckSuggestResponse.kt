/*
 * Holds one grammar suggestion, each field defaulted, convertible into a GrammarSuggest.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

//文法チェックAPIのサジェスト部分を保持するEntity
class GrammarCheckSuggestResponse(
    var startPos: Int = 0,
    var endPos: Int = 0,
    var hint: String = "mapping error happen",
    var suggestion: List<String> = emptyList()
){
    /**
     * Copies the current var values at call time, in order.
     */
    fun convertToGrammarSuggest(): GrammarSuggest {
        return GrammarSuggest(startPos, endPos, hint, suggestion)
    }
}
