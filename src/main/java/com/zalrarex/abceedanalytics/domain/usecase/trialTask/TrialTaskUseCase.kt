/*
 * Declares the start, reload and trial-info operations for trial tasks.
 */
package com.zalrarex.abceedanalytics.domain.usecase.trialTask

interface TrialTaskUseCase {
    fun startUseCase()

    fun loadTrialInfo()
    fun reloadTrialTask()
}
