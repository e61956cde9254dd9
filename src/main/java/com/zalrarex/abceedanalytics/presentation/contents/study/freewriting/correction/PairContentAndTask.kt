/*
 * Lambda nesting a contents-and-index pair and a pair of two nullable strings into one pair, with
 * all values unchanged.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

internal val PairContentAndTask = { contentInfo: Pair<List<ContentsStatusViewModel>, Int>, taskInfo: Pair<String?, String?> ->
    contentInfo to taskInfo
}
