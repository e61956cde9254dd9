/*
 * Component contract that injects a Part67ExplanationPageBaseFragment; its Hilt base class casts
 * the component to it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part67;

public interface Part67ExplanationPageBaseFragment_GeneratedInjector {
  void injectPart67ExplanationPageBaseFragment(Part67ExplanationPageBaseFragment part67ExplanationPageBaseFragment);
}
