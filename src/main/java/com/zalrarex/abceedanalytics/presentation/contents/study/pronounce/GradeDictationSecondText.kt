/*
 * Reads a pair's second element as text; a ClassCastException results if it is no CharSequence.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

object GradeDictationSecondText : Function1<Pair<Any, Any>, CharSequence> {
    override fun invoke(it: Pair<Any, Any>): CharSequence {
        return it.second as CharSequence
    }
}
