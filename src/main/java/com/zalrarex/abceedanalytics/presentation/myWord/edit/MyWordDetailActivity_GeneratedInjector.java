/*
 * Declares the one hook that fills in a MyWordDetailActivity's injected members.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit;

public interface MyWordDetailActivity_GeneratedInjector {
  void injectMyWordDetailActivity(MyWordDetailActivity myWordDetailActivity);
}
