/*
 * Same class-name string as the BindsModule key holder, used here for KeyModule's provide binding
 * so both entries share one key.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction;

public final class AudioRecognitionCorrectionResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AudioRecognitionCorrectionResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultViewModel";
}
