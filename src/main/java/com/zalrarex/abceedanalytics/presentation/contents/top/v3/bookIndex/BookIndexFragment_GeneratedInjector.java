/*
 * Hook that the component implements to inject a BookIndexFragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.bookIndex;

public interface BookIndexFragment_GeneratedInjector {
  void injectBookIndexFragment(BookIndexFragment bookIndexFragment);
}
