package com.zalrarex.abceedanalytics.domain.entity.api.record

import kotlinx.serialization.Serializable

/**
 * Serialization reads the primary constructor, so result is written as the Int code, never the
 * Boolean.
 */
@Serializable
data class ActionLogDetailVideoLevelCheck(
    val question_id: Int,
    val result: Int?
) {

    // true is sent as 1, false as 2, and a missing answer as null
    constructor(questionId: Int, result: Boolean?) : this(questionId, if (result == true) {
        1
    } else if (result == false) {
        2
    } else {
        null
    } )
}
