/*
 * Sync outcome: Synced carries whether anything was updated, and Failed carries nothing.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

internal sealed class TaskAnalyzeSyncResult {
    data class Synced(val updated: Boolean) : TaskAnalyzeSyncResult()
    object Failed : TaskAnalyzeSyncResult()
}
