/*
 * Declares the method the generated component uses to inject an AccountLoginActivity.
 */
package com.zalrarex.abceedanalytics.presentation.account.login;

public interface AccountLoginActivity_GeneratedInjector {
  void injectAccountLoginActivity(AccountLoginActivity accountLoginActivity);
}
