/*
 * Immutable value holding startPos, endPos, a hint string and a list of suggestion strings.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

data class GrammarSuggest(val startPos:Int,val endPos:Int,val hint:String,val suggestion:List<String>) {
    fun init(startPos:Int,endPos:Int,hint:String,suggestion: List<String>){

    }
}
