/*
 * A FluxAction carrying the recommend mode's isTraining flag.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class SelectRecommendMode(val isTraining: Boolean) : FluxAction
