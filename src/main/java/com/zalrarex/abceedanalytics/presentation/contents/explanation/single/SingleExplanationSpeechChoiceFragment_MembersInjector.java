package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import H7.b_2;

import S7.f_2;

/**
 * Unchecked cast below: another type throws ClassCastException.
 */
public final class SingleExplanationSpeechChoiceFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private SingleExplanationSpeechChoiceFragment_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new SingleExplanationSpeechChoiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((SingleExplanationSpeechChoiceFragment) instance);
  }

  public void injectMembers(SingleExplanationSpeechChoiceFragment instance) {
    // One provider call per injection. Sharing across fragments depends on that provider.
    injectPresenter(instance, (SingleExplanationSpeechChoicePresenter) presenterProvider.get());
  }

  public static void injectPresenter(SingleExplanationSpeechChoiceFragment instance,
      SingleExplanationSpeechChoicePresenter presenter) {
    // Writes the field directly, so it must not be private.
    instance.presenter = presenter;
  }
}
