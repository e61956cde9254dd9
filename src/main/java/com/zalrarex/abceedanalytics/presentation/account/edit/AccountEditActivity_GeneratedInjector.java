/*
 * Declares the single method a component uses to inject an AccountEditActivity's fields.
 */
package com.zalrarex.abceedanalytics.presentation.account.edit;

public interface AccountEditActivity_GeneratedInjector {
  void injectAccountEditActivity(AccountEditActivity accountEditActivity);
}
