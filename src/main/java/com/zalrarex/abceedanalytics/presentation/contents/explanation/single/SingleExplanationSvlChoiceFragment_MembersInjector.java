package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import H7.b_2;

import S7.f_2;

/**
 * Takes a SingleExplanationSpeechChoicePresenter, the same presenter type the speech-choice
 * fragment uses.
 */
public final class SingleExplanationSvlChoiceFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private SingleExplanationSvlChoiceFragment_MembersInjector(
      f_2 presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      f_2 presenterProvider) {
    return new SingleExplanationSvlChoiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Unchecked cast: any other type throws ClassCastException.
    injectMembers((SingleExplanationSvlChoiceFragment) instance);
  }

  public void injectMembers(SingleExplanationSvlChoiceFragment instance) {
    injectPresenter(instance, (SingleExplanationSpeechChoicePresenter) presenterProvider.get());
  }

  public static void injectPresenter(SingleExplanationSvlChoiceFragment instance,
      SingleExplanationSpeechChoicePresenter presenter) {
    // Direct field write, so the field must stay package-visible.
    instance.presenter = presenter;
  }
}
