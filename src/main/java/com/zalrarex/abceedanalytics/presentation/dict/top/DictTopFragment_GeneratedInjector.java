package com.zalrarex.abceedanalytics.presentation.dict.top;

// generatedComponent 메소드를 이용하여 참조하기 위한 인터페이스
public interface DictTopFragment_GeneratedInjector {
  /**
   * Hilt_DictTopFragment.inject() calls this at most once per fragment instance.
   */
  void injectDictTopFragment(DictTopFragment dictTopFragment);
}
