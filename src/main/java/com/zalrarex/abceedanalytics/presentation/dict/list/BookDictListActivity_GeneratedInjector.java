package com.zalrarex.abceedanalytics.presentation.dict.list;

// generatedComponent 메소드를 이용하여 참조하기 위한 인터페이스
public interface BookDictListActivity_GeneratedInjector {
  /**
   * Hilt_BookDictListActivity.inject() calls this at most once per activity instance.
   */
  void injectBookDictListActivity(BookDictListActivity bookDictListActivity);
}
