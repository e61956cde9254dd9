/*
 * Joins a content-info pair and a task-info pair into one nested Pair, in that order.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

internal object PairInfos : (Pair<*, *>, Pair<*, *>) -> Pair<Pair<*, *>, Pair<*, *>> {
    override fun invoke(
        contentInfo: Pair<*, *>,
        taskInfo: Pair<*, *>
    ) = Pair(contentInfo, taskInfo)
}
