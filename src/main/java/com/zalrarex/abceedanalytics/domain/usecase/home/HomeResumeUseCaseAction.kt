/*
 * Flux action with no fields, so its type alone carries the signal.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class HomeResumeUseCaseAction: FluxAction
