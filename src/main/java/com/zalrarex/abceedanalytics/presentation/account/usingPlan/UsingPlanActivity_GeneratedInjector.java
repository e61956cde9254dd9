/*
 * Implemented by the activity component; Hilt_UsingPlanActivity casts to it for injection.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan;

public interface UsingPlanActivity_GeneratedInjector {
  void injectUsingPlanActivity(UsingPlanActivity usingPlanActivity);
}
