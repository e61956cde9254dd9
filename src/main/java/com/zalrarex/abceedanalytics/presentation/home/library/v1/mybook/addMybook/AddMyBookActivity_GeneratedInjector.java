package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook;

/**
 * Injects the members of {@link AddMyBookActivity}.
 */
public interface AddMyBookActivity_GeneratedInjector {
  /**
   * Hilt_AddMyBookActivity calls this at most once per activity, guarded by its injected flag.
   */
  void injectAddMyBookActivity(AddMyBookActivity addMyBookActivity);
}
