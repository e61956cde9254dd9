/*
 * A data-class FluxAction with a required scenario id and an isFromOnboarding flag, neither of
 * which has a default.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class UpdateSelectedScenariosAction(val scenarioId: Int, val isFromOnboarding: Boolean): FluxAction
