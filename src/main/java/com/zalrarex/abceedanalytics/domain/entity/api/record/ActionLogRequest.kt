/*
 * Batches many log entries under the single device id that sent them.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import java.io.Serializable

data class ActionLogRequest(
    val device_id: String,
    val logs: List<ActionLogData>
): Serializable
