/*
 * Keeps a draft answer with its elapsed and update times, serializable through
 * kotlinx.serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.local

import kotlinx.serialization.Serializable

@Serializable
data class FreeWritingDraft(
    val idTask: String,
    val questionKey: String,
    val answer: String,
    val elapsedMSec: Long,
    val updatedAt: Long
) {
    /**
     * Both the task id and the question key must match; the answer and the times play no part in
     * the check.
     */
    fun isSameKey(idTask: String, questionKey: String): Boolean {
        return this.idTask == idTask && this.questionKey == questionKey
    }
}
