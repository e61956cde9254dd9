package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.choiceMybook;

/**
 * Injects the members of {@link ChoiceMyBookIconActivity}.
 */
public interface ChoiceMyBookIconActivity_GeneratedInjector {
  /**
   * Hilt_ChoiceMyBookIconActivity calls this at most once per activity, guarded by its injected
   * flag.
   */
  void injectChoiceMyBookIconActivity(ChoiceMyBookIconActivity choiceMyBookIconActivity);
}
