/*
 * Declares how a component injects fields into a DictDetailBaseActivity.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail;

public interface DictDetailBaseActivity_GeneratedInjector {
  void injectDictDetailBaseActivity(DictDetailBaseActivity dictDetailBaseActivity);
}
