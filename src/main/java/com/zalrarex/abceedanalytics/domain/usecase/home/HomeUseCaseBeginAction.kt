/*
 * Flux action with no fields, so its type alone is the signal sent.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class HomeUseCaseBeginAction : FluxAction
