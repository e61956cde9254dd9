/*
 * Declares the one method that injects dependencies into a given CategoryExplanationSheetFragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation;

public interface CategoryExplanationSheetFragment_GeneratedInjector {
  void injectCategoryExplanationSheetFragment(
      CategoryExplanationSheetFragment categoryExplanationSheetFragment);
}
