/*
 * Declares the one method through which the Hilt component injects AccountStorageFragment.
 */
package com.zalrarex.abceedanalytics.presentation.account.list;

public interface AccountStorageFragment_GeneratedInjector {
  void injectAccountStorageFragment(AccountStorageFragment accountStorageFragment);
}
