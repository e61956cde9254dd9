/*
 * Declares the hook a component implements to inject a MyWordDetailFragment.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit;

public interface MyWordDetailFragment_GeneratedInjector {
  void injectMyWordDetailFragment(MyWordDetailFragment myWordDetailFragment);
}
