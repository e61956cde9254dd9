/*
 * Declares the method the generated component uses to inject an AccountLoginFragment.
 */
package com.zalrarex.abceedanalytics.presentation.account.login;

public interface AccountLoginFragment_GeneratedInjector {
  void injectAccountLoginFragment(AccountLoginFragment accountLoginFragment);
}
