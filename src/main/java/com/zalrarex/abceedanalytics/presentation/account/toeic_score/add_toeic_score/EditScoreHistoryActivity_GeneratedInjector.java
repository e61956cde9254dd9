/*
 * Entry point on the activity component; Hilt_EditScoreHistoryActivity casts its component to this
 * to inject.
 */
package com.zalrarex.abceedanalytics.presentation.account.toeic_score.add_toeic_score;

public interface EditScoreHistoryActivity_GeneratedInjector {
  void injectEditScoreHistoryActivity(EditScoreHistoryActivity editScoreHistoryActivity);
}
