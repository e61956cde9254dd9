/*
 * Entry point that Hilt_AccountDarkModeEditActivity.inject() casts its component to.
 */
package com.zalrarex.abceedanalytics.presentation.account.darkmode;

public interface AccountDarkModeEditActivity_GeneratedInjector {
  void injectAccountDarkModeEditActivity(AccountDarkModeEditActivity accountDarkModeEditActivity);
}
