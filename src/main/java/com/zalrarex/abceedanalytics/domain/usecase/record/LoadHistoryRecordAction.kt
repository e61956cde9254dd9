/*
 * Asks HistoryRecordUseCase to load the test record with recordId.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class LoadHistoryRecordAction(val recordId: String) : FluxAction
