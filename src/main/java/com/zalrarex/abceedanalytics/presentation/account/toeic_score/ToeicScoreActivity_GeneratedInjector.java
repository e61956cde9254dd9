/*
 * Implemented by the activity component; Hilt_ToeicScoreActivity.inject() casts to it.
 */
package com.zalrarex.abceedanalytics.presentation.account.toeic_score;

public interface ToeicScoreActivity_GeneratedInjector {
  void injectToeicScoreActivity(ToeicScoreActivity toeicScoreActivity);
}
