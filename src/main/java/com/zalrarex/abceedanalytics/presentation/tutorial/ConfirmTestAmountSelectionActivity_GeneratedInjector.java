/*
 * Injection hook for ConfirmTestAmountSelectionActivity, implemented by the generated component.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial;

public interface ConfirmTestAmountSelectionActivity_GeneratedInjector {
  void injectConfirmTestAmountSelectionActivity(
      ConfirmTestAmountSelectionActivity confirmTestAmountSelectionActivity);
}
