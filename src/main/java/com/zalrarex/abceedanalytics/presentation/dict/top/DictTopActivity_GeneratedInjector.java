package com.zalrarex.abceedanalytics.presentation.dict.top;

// generatedComponent 메소드를 이용하여 참조하기 위한 인터페이스
public interface DictTopActivity_GeneratedInjector {
  /**
   * Hilt_DictTopActivity.inject() calls this at most once per activity instance.
   */
  void injectDictTopActivity(DictTopActivity dictTopActivity);
}
