/*
 * Sets the presenter field of a SingleExplanationSvlChoiceFragment. It uses the same
 * SingleExplanationSpeechChoicePresenter type as the speech-choice fragment. injectMembers takes
 * one presenter from the provider per call and writes it through injectPresenter.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.single;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SingleExplanationSvlChoiceFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private SingleExplanationSvlChoiceFragment_MembersInjector(
      Provider presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider) {
    return new SingleExplanationSvlChoiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((SingleExplanationSvlChoiceFragment) instance);
  }

  public void injectMembers(SingleExplanationSvlChoiceFragment instance) {
    injectPresenter(instance, (SingleExplanationSpeechChoicePresenter) presenterProvider.get());
  }

  public static void injectPresenter(SingleExplanationSvlChoiceFragment instance,
      SingleExplanationSpeechChoicePresenter presenter) {
    // The field is written directly, so a second injection replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
