/*
 * Holds one trial task entry: its texts, a done flag and an sp_url string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask

data class TrialTask(
    val name_info: String,
    val description: String,
    val has_done: Boolean,
    val sp_url: String,
)
