/*
 * Declares the one callback through which a component fills an AmountSelectionFragment's injected
 * fields.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam;

public interface AmountSelectionFragment_GeneratedInjector {
  void injectAmountSelectionFragment(AmountSelectionFragment amountSelectionFragment);
}
