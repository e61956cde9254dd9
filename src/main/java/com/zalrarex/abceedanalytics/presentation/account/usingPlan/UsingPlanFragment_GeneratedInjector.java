/*
 * Implemented by the fragment component; Hilt_UsingPlanFragment casts to it to inject.
 */
package com.zalrarex.abceedanalytics.presentation.account.usingPlan;

public interface UsingPlanFragment_GeneratedInjector {
  void injectUsingPlanFragment(UsingPlanFragment usingPlanFragment);
}
