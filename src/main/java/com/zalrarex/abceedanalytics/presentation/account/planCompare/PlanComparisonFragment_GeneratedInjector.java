/*
 * Contract through which Hilt_PlanComparisonFragment hands a PlanComparisonFragment over for
 * injection.
 */
package com.zalrarex.abceedanalytics.presentation.account.planCompare;

public interface PlanComparisonFragment_GeneratedInjector {
    void injectPlanComparisonFragment(PlanComparisonFragment planComparisonFragment);
}
