/*
 * Action carrying a record id, book and test ids and remaining content keys.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class VideoAssortResultBaseByIdRecordBeginAction(
    val idRecord: String,
	val idBook: String,
	val idTest: String,
	val remainingContentUniqueKeyList: List<String>
) : FluxAction {

    /**
     * Key is book:test:record; the remaining key list never enters it.
     */
    override fun uid(): String {
        return "$idBook:$idTest:$idRecord"
    }
}
