/*
 * Declares the one hook through which the component fills an AccountInfoActivity's fields.
 */
package com.zalrarex.abceedanalytics.presentation.account.info;

public interface AccountInfoActivity_GeneratedInjector {
  void injectAccountInfoActivity(AccountInfoActivity accountInfoActivity);
}
