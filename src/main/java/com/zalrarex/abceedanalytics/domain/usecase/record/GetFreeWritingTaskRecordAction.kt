/*
 * Carries the task id whose free-writing records should be loaded.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class GetFreeWritingTaskRecordAction(val idTask: String) : FluxAction
