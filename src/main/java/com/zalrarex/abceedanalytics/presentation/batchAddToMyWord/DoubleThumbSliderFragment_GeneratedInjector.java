package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord;

/**
 * Hilt_DoubleThumbSliderFragment casts its component to this type to inject the fragment.
 */
public interface DoubleThumbSliderFragment_GeneratedInjector {
  void injectDoubleThumbSliderFragment(DoubleThumbSliderFragment doubleThumbSliderFragment);
}
