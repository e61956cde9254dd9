/*
 * Contract through which Hilt_PlanComparisonActivity hands a PlanComparisonActivity over for
 * injection.
 */
package com.zalrarex.abceedanalytics.presentation.account.planCompare;

public interface PlanComparisonActivity_GeneratedInjector {
    void injectPlanComparisonActivity(PlanComparisonActivity planComparisonActivity);
}
