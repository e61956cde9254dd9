/*
 * Single-instance action with no payload, so every dispatch passes the same object.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learning.fields

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object PredictionScoreLoadDataAction: FluxAction
