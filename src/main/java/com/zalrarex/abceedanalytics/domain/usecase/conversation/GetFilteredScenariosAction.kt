/*
 * A data class, so two actions with equal filter and purposeId compare equal; both fields default
 * to null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class GetFilteredScenariosAction(
    val filter: String? = null,
    val purposeId: Int? = null
): FluxAction
