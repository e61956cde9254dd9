/*
 * Declares the hook through which the fragment receives its injected members.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord;

public interface MyWordBookDetailChildFragment_GeneratedInjector {
  void injectMyWordBookDetailChildFragment(MyWordBookDetailChildFragment myWordBookDetailChildFragment);
}
