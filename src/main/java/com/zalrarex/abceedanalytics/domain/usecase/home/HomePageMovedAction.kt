/*
 * Flux action recording a home page move, with its user action type and a nullable test id and
 * solve type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.UserActionType

class HomePageMovedAction(
    val idTest: String?,
    val userActionType: UserActionType,
    val nameSolveType: String?
) : FluxAction
