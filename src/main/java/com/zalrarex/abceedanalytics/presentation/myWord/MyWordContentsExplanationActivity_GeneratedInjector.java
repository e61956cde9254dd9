/*
 * Lets the base activity's component inject a MyWordContentsExplanationActivity through one
 * method.
 */
package com.zalrarex.abceedanalytics.presentation.myWord;

public interface MyWordContentsExplanationActivity_GeneratedInjector {
  void injectMyWordContentsExplanationActivity(
      MyWordContentsExplanationActivity myWordContentsExplanationActivity);
}
