/*
 * Declares the one method through which the Hilt component injects AccountInfoListActivity.
 */
package com.zalrarex.abceedanalytics.presentation.account.list;

public interface AccountInfoListActivity_GeneratedInjector {
  void injectAccountInfoListActivity(AccountInfoListActivity accountInfoListActivity);
}
