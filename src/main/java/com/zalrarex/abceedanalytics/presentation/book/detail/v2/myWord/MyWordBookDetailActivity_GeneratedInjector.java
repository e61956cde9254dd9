/*
 * Lets a component inject a MyWordBookDetailActivity; Hilt_MyWordBookDetailActivity casts its
 * component to this type.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

public interface MyWordBookDetailActivity_GeneratedInjector {
  void injectMyWordBookDetailActivity(MyWordBookDetailActivity myWordBookDetailActivity);
}
