/*
 * Declares the single entry point that fills the speech choice fragment's injected members.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice;

public interface SpeechChoiceFragment_GeneratedInjector {
  void injectSpeechChoiceFragment(SpeechChoiceFragment speechChoiceFragment);
}
