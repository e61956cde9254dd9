package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord;

/**
 * Hilt_BatchAddToMyWordActivity casts its component to this type to inject the activity.
 */
public interface BatchAddToMyWordActivity_GeneratedInjector {
  void injectBatchAddToMyWordActivity(BatchAddToMyWordActivity batchAddToMyWordActivity);
}
