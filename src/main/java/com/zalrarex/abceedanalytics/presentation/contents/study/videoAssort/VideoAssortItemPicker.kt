/*
 * Pairs the first list of a triple with the element of the third list at the given index.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

/**
 * 先頭のリストと、指定インデックスの要素の組を生成
 */
object VideoAssortItemPicker : Function1<Triple<List<*>, Int, List<*>>, Pair<List<*>, Any?>> {

    override fun invoke(values: Triple<List<*>, Int, List<*>>): Pair<List<*>, Any?> {

        val (list, currentIndex, status) = values
        // Throws if currentIndex is outside the third list; the first list is returned as it is.
        return list to status[currentIndex]
    }
}
