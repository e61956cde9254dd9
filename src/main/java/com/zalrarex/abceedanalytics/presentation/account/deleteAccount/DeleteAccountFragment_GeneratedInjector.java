/*
 * Contract that Hilt_DeleteAccountFragment.inject casts its component to and calls.
 */
package com.zalrarex.abceedanalytics.presentation.account.deleteAccount;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
