/*
 * One task of a situation, with its text and whether it is cleared.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkTaskResource(
    val id: Int,
    val contents: String,
    val is_cleared: Boolean,
)
