/*
 * Declares the single method a component uses to inject an AccountEditV3Fragment.
 */
package com.zalrarex.abceedanalytics.presentation.account.edit;

public interface AccountEditV3Fragment_GeneratedInjector {
  void injectAccountEditV3Fragment(AccountEditV3Fragment accountEditV3Fragment);
}
