/*
 * Declares the single method a component uses to inject an ExpiredPlansActivity's fields.
 */
package com.zalrarex.abceedanalytics.presentation.account.expiredPlan;

public interface ExpiredPlansActivity_GeneratedInjector {
  void injectExpiredPlansActivity(ExpiredPlansActivity expiredPlansActivity);
}
