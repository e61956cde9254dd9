/*
 * Hook on the fragment's component that Hilt_TrialTaskFragment.inject() calls to fill
 * TrialTaskFragment's fields.
 */
package com.zalrarex.abceedanalytics.presentation.home.trialTask;

public interface TrialTaskFragment_GeneratedInjector {
  void injectTrialTaskFragment(TrialTaskFragment trialTaskFragment);
}
