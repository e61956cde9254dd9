/*
 * Declares the one method through which the Hilt component injects AccountInfoListFragment.
 */
package com.zalrarex.abceedanalytics.presentation.account.list;

public interface AccountInfoListFragment_GeneratedInjector {
  void injectAccountInfoListFragment(AccountInfoListFragment accountInfoListFragment);
}
