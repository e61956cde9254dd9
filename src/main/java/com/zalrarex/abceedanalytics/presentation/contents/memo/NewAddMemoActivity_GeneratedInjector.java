/*
 * Contract the component implements so that Hilt_NewAddMemoActivity.inject can hand over the
 * activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.memo;

public interface NewAddMemoActivity_GeneratedInjector {
  void injectNewAddMemoActivity(NewAddMemoActivity newAddMemoActivity);
}
