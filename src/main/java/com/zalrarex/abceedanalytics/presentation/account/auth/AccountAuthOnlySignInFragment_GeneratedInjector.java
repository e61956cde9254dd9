/*
 * Interface that the fragment component implements, so inject() can fill
 * AccountAuthOnlySignInFragment's members.
 */
package com.zalrarex.abceedanalytics.presentation.account.auth;

public interface AccountAuthOnlySignInFragment_GeneratedInjector {
  void injectAccountAuthOnlySignInFragment(
      AccountAuthOnlySignInFragment accountAuthOnlySignInFragment);
}
