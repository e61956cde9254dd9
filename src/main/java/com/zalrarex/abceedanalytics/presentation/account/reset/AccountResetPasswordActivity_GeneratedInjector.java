/*
 * Lets a component inject the members of an AccountResetPasswordActivity instance.
 */
package com.zalrarex.abceedanalytics.presentation.account.reset;

public interface AccountResetPasswordActivity_GeneratedInjector {
  void injectAccountResetPasswordActivity(AccountResetPasswordActivity accountResetPasswordActivity);
}
