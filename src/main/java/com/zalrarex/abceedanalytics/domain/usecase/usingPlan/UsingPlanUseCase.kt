/*
 * Declares no members, and the implementation works through a dispatcher-registered handler.
 */
package com.zalrarex.abceedanalytics.domain.usecase.usingPlan

interface UsingPlanUseCase {

}
