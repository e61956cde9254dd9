/*
 * Declares how a component injects fields into a DictDetailBaseFragment.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail;

public interface DictDetailBaseFragment_GeneratedInjector {
  void injectDictDetailBaseFragment(DictDetailBaseFragment dictDetailBaseFragment);
}
