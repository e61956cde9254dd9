/*
 * An empty FluxAction that triggers UsingPlanUseCaseImpl's plan and constants load.
 */
package com.zalrarex.abceedanalytics.domain.usecase.usingPlan

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class UsingPlanPrepareAction: FluxAction
