/*
 * Reads a pair's first element as text; a ClassCastException results if it is no CharSequence.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

object GradeDictationFirstText : Function1<Pair<Any, Any>, CharSequence> {
    override fun invoke(it: Pair<Any, Any>): CharSequence {
        return it.first as CharSequence
    }
}
