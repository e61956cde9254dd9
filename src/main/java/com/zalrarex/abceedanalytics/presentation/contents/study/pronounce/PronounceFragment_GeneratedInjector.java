/*
 * Declares the single method through which a PronounceFragment has its dependencies injected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce;

public interface PronounceFragment_GeneratedInjector {
  void injectPronounceFragment(PronounceFragment pronounceFragment);
}
