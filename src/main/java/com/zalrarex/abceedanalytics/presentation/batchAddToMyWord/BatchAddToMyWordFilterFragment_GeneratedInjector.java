package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord;

/**
 * Hilt_BatchAddToMyWordFilterFragment casts its component to this type to inject the fragment.
 */
public interface BatchAddToMyWordFilterFragment_GeneratedInjector {
  void injectBatchAddToMyWordFilterFragment(BatchAddToMyWordFilterFragment batchAddToMyWordFilterFragment);
}
