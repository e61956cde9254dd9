/*
 * Holds the view model's fully qualified class name as a string key, and keepFieldType keeps a
 * typed reference to that class.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction;

public final class AudioRecognitionCorrectionResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AudioRecognitionCorrectionResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultViewModel";
}
