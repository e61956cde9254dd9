/*
 * Carries the name of a chosen category as a dispatched action.
 */
package com.zalrarex.abceedanalytics.domain.usecase.learning.fields

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class PredictionScoreCategorySelectedAction(val categoryName: String): FluxAction
