/*
 * Declares the single method through which a LabelSelectionFragment receives its injected members.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord;

public interface LabelSelectionFragment_GeneratedInjector {
  void injectLabelSelectionFragment(LabelSelectionFragment labelSelectionFragment);
}
