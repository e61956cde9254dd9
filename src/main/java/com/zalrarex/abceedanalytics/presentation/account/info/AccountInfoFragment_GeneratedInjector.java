/*
 * Declares the one hook through which the component fills an AccountInfoFragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.account.info;

public interface AccountInfoFragment_GeneratedInjector {
  void injectAccountInfoFragment(AccountInfoFragment accountInfoFragment);
}
