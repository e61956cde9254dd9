package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.LogTrialTaskType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class TrialInfo (
    var total_count: Int,
    @Contextual
    var expire_at: Date,
    var done_id_info_list: List<String>?

): java.io.Serializable {
    fun getDoneCount(): Int {
        return done_id_info_list?.count() ?: 0
    }

    fun isDoneTask(taskTask: LogTrialTaskType): Boolean {
        // Matches by the task's id string; a null list means no task counts as done.
        return done_id_info_list?.contains(taskTask.id) ?: false
    }

    // Folds the field hashes with factor 31; list entries are folded the same way, a null or empty list counts as 0
    override fun hashCode(): Int {
        return listOf(
            total_count.hashCode(),
            expire_at.hashCode(),
            done_id_info_list?.map { it.hashCode() }?.reduceOrNull { acc, hash -> acc * 31 + hash } ?: 0
        ).map { it }.reduce { acc, hash -> acc * 31 + hash }
    }

}
