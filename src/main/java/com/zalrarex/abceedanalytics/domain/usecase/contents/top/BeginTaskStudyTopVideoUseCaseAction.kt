/*
 * Flux action carrying a task id and the needNewStudy flag.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.top

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class BeginTaskStudyTopVideoUseCaseAction(val idTask: String, val needNewStudy: Boolean) : FluxAction
