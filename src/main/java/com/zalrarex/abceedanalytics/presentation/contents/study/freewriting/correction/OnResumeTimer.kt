package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.lifecycle.asFlow

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Waits for the first timer value published by the view model.
 */
internal suspend fun onResumeTimer(fragment: FreeWritingCorrectionFragment): FreeWritingCorrectionViewModel.TimerValue =
    fragment.vm.timerValue.asFlow().filterNotNull().first()
