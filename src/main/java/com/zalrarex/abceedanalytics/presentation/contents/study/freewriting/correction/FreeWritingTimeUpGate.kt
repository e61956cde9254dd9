/*
 * One-shot flag: the first tryHandle after construction or reset returns true, and later calls
 * return false until reset.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

/**
 * フリーライティングの time up 処理が一度しか実行されないようにするゲート.
 */
class FreeWritingTimeUpGate {
    private var isHandled: Boolean = false

    fun reset() {
        isHandled = false
    }

    fun tryHandle(): Boolean {
        if (isHandled) return false
        isHandled = true
        return true
    }
}
