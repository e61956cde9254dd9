/*
 * Declares the single method a component uses to inject an ExpiredPlansFragment.
 */
package com.zalrarex.abceedanalytics.presentation.account.expiredPlan;

public interface ExpiredPlansFragment_GeneratedInjector {
  void injectExpiredPlansFragment(ExpiredPlansFragment expiredPlansFragment);
}
