/*
 * Declares the one method that fills a StudyContentsBaseActivity's injected members.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study;

public interface StudyContentsBaseActivity_GeneratedInjector {
  void injectStudyContentsBaseActivity(StudyContentsBaseActivity activity);
}
