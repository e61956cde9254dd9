/*
 * Declares the one hook that fills in an AddMyWordInfoActivity's injected members.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo;

public interface AddMyWordInfoActivity_GeneratedInjector {
  void injectAddMyWordInfoActivity(AddMyWordInfoActivity addMyWordInfoActivity);
}
