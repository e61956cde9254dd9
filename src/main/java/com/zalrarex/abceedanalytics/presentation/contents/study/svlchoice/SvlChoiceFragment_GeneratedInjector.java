/*
 * Contract a component implements so SvlChoiceFragment fields can be injected.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.svlchoice;

public interface SvlChoiceFragment_GeneratedInjector {
  void injectSvlChoiceFragment(SvlChoiceFragment svlChoiceFragment);
}
