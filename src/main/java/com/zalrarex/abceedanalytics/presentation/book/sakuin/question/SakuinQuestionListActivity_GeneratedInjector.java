/*
 * The activity component implements this, and Hilt_SakuinQuestionListActivity casts to it to
 * inject.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin.question;

public interface SakuinQuestionListActivity_GeneratedInjector {
  void injectSakuinQuestionListActivity(SakuinQuestionListActivity instance);
}
