/*
 * Returns a registered line's id, English text, feedback flag and task list.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkLineRegisterResponse(
    val id: Int,
    val english_text: String,
    val has_feedback: Boolean,
    val tasks: List<StandaloneFreeTalkTaskResource>
)
