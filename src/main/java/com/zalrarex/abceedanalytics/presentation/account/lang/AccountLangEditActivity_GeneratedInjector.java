/*
 * Entry point through which the Hilt component injects the language-edit activity.
 */
package com.zalrarex.abceedanalytics.presentation.account.lang;

public interface AccountLangEditActivity_GeneratedInjector {
  void injectAccountLangEditActivity(AccountLangEditActivity accountLangEditActivity);
}
