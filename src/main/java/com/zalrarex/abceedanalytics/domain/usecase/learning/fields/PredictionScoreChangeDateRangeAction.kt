/*
 * Carries a day count used to change the shown date range.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learning.fields

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class PredictionScoreChangeDateRangeAction(val days: Int): FluxAction
