/*
 * Action carrying book and test ids with learned and remaining content key lists.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class VideoAssortResultBaseBeginAction(
	val idBook: String,
	val idTest: String,
    val learnedContentUniqueKeyList: List<String>,
    val remainingContentUniqueKeyList: List<String>
) : FluxAction {
    /**
     * Joins the ids and list sizes with colons, so lists of equal length give equal keys; e.g.
     * book b, test t, 3 learned, 2 remaining gives b:t:3:2.
     */
    override fun uid(): String {
        return "$idBook:$idTest:${learnedContentUniqueKeyList.size}:${remainingContentUniqueKeyList.size}"
    }
}
