/*
 * Lets a component inject the members of an AccountResetPasswordFragment instance.
 */
package com.zalrarex.abceedanalytics.presentation.account.reset;

public interface AccountResetPasswordFragment_GeneratedInjector {
  void injectAccountResetPasswordFragment(AccountResetPasswordFragment accountResetPasswordFragment);
}
