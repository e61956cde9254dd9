/*
 * Declares the one method through which the component injects a BrushUpPopupFragment's members.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy;

public interface BrushUpPopupFragment_GeneratedInjector {
  void injectBrushUpPopupFragment(BrushUpPopupFragment brushUpPopupFragment);
}
